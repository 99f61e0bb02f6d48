/*
 * Implements the activity_route binding by forwarding one TitleBarViewModel into the included
 * toolbar binding. setViewModel and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, pushes the model into the toolbar when
 * either bit is set, and then runs the toolbar's own pending bindings. hasPendingBindings,
 * invalidateAll and setLifecycleOwner also act on the toolbar, so the pair behaves as one unit.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;

public class ActivityRouteBindingImpl extends ActivityRouteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the included toolbar and 2 the list
        // found by R.id.list. mapBindings must be called with the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // dirty flag bits: 0x1L viewModel, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public ActivityRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ToolbarBinding) bindings[1]
            , (com.example.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough, because executeBindings tests 0x1 or 0x2, so a full
            // invalidate still pushes viewModel into the toolbar.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.basepresenter is the only id handled here, and setViewModel notifies the same id. Any
        // other id returns false and changes nothing.
        if (BR.basepresenter == variableId) {
            setViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so executeBindings reads the new
        // value. No registration is made, so later property changes on the model do not trigger a
        // rebind here.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. For example, bits 0x2 from construction
            // and 0x1 from setViewModel give 0x3, which passes the mask once, and a set during the
            // pass earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            this.toolbarLayout.setViewModel(this.viewModel);
        }
        // This runs on every pass, so the toolbar's own pending changes are applied even when no
        // bit here was dirty.
        executeBindingsOn(toolbarLayout);
    }
}
