/*
 * Implements the invoice history binding over a LinearLayout root at slot 0, with the included
 * toolbar layout at slot 1 and the R.id.list recycler at slot 2. The title bar view model is the
 * only variable. setViewModel registers it as observed field 0, sets bit 0 and requests a rebind,
 * and onFieldChange sets the same bit when the model announces a change to all of its properties.
 * executeBindings snapshots and clears the flags under the lock, passes the model to the toolbar
 * binding when bit 0 or 1 is set, then flushes the toolbar's own pending work.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public class InvoiceHistoryBindingImpl extends InvoiceHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 3 matches the binding array. setIncludes on index 0, the root, says the include
        // tagged "toolbar" fills slot 1 with a binding of R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // R.id.list goes to slot 2, which the private constructor casts to XRecyclerView.
        sViewsWithIds.put(R.id.list, 2);
    }

    // Bit 0: the view model changed; bit 1: every binding is invalid.
    private long dirtyFlags = -1;
    @Nullable
    private final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;

    public InvoiceHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root, the toolbar include and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view model is exposed under BR.basepresenter; any other id leaves state untouched
        // and returns false, so callers can tell it was not handled.
        if (BR.basepresenter == variableId) {
            setViewModel((TitleBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is flushed from executeBindings, so its unapplied changes count as pending
        // here even when this binding's flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets only the all-invalid bit. executeBindings tests against 0x3, so this still
            // pushes the model; the toolbar is invalidated too so its own pass reruns.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private InvoiceHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot that setViewModel registers as index
        // 0.
        super(bindingComponent, root, 1
                , (XRecyclerView) bindings[2]
        );
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TitleBarViewModel viewModel) {
        // Moves the observer on slot 0 from the previous model to the new one, so later changes on
        // this model reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its basepresenter variable changed.
        notifyPropertyChanged(BR.basepresenter);
        // Schedules executeBindings rather than running it now, so several sets before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar so both bindings observe under one
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one registered; returning true is what makes the base class
                // request a rebind.
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TitleBarViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding all-properties id that notifyChange sends.
            // Single-property notifications fall through to false and cause no rebind here.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarViewModel viewModel = this.viewModel;
        // After construction the flags are 2, and 2 & 3 = 2, so the model, null or not, is pushed
        // once. After a set only bit 0 is on, and 1 & 3 = 1, so it is pushed again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Runs on every pass, even with no local bits set, so work pending in the toolbar alone is
        // still applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
