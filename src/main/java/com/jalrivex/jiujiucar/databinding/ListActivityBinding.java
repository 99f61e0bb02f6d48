/*
 * Binds a list screen whose root layout includes a toolbar layout, and passes a single title bar
 * view model on to that included toolbar binding. setViewModel or setVariable store the model, set
 * a dirty bit and request a rebind. executeBindings then hands the model to the toolbar and runs
 * the toolbar's own pending bindings. Dirty bits live in mDirtyFlags and are guarded by the
 * instance lock: 0x1 means the model changed, and 0x2 means everything must be rebound.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public class ListActivityBinding extends com.jalrivex.jiujiucar.databinding.AcrossCityVouchersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, carries one include named toolbar, whose binding lands in slot 1. The
        // 3 is the bound-view count that is also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.jalrivex.jiujiucar.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no expression, so it is found by id and stored in slot 2,
        // which the private constructor hands to the superclass.
        sViewsWithIds.put(R.id.list, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ToolbarBinding toolbarBinding;
    /**
     * Starts as all ones, so a binding is pending until the constructor's invalidateAll replaces
     * the value with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListActivityBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull android.view.View root) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the basepresenter id is accepted. Any other id returns false, so the caller knows
        // the variable was not consumed here.
        if (BR.basepresenter == variableId) {

            setViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have work pending in the included toolbar, so the toolbar's
        // state counts as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 is enough because executeBindings tests the mask 0x3,
            // which covers both this bit and the model bit.
            mDirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    private ListActivityBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel uses as slot 0. bindings[2] is
        // the list view that was mapped by id.
        super(bindingComponent, root, 1
            , (com.example.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.toolbarBinding = (com.jalrivex.jiujiucar.databinding.ToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the toolbar receives the model even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel viewModel) {
        // Moves the slot 0 observation to the new model. A null model only clears the slot.
        updateRegistration(0, viewModel);
        this.baseInfo = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TitleBarViewModel ModelViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. Single-property
        // notifications return false and trigger no rebind here.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock. A setter racing with this call sets its
            // bit afterwards, and that bit is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.jiujiucar.base.TitleBarViewModel baseInfo = this.baseInfo;

        // If [dirtyFlags & 3L] is True
        if ((dirtyFlags & 0x3L) != 0) {
            // Pass the title model on to the included toolbar
            toolbarBinding.setViewModel(baseInfo);
        }

        // Runs after setViewModel, so the toolbar binds the model it was just given in this same
        // pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
