/*
 * Implements the vouchers binding over a LinearLayout root at slot 0, with the included toolbar
 * binding at slot 1 and the R.id.list recycler at slot 2. The view model is the only variable.
 * setViewModel observes it as local field 0, sets bit 0 and requests a rebind, and an
 * all-properties change on the model sets the same bit through onFieldChange. executeBindings
 * takes and clears the flags under the lock, forwards the model to the toolbar whenever bit 0 or 1
 * is set, and then always flushes the toolbar.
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

public class VouchersBindingImpl extends VouchersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 3 for the root, toolbar and list slots. Index 0, the root, owns the include tagged
        // "toolbar", which goes into slot 1 as an R.layout.toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The list occupies slot 2, read back as XRecyclerView in the private constructor.
        sViewsWithIds.put(R.id.list, 2);
    }

    // Bit 0: the view model changed; bit 1: every binding is invalid.
    private long dirtyFlags = -1;
    @Nullable
    private final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;

    public VouchersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches the slot count: the root, the toolbar include and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.basepresenter is recognised; other ids return false and change nothing.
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
        // Pending work in the toolbar counts as pending here, because this binding's pass is what
        // flushes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the all-invalid bit, which the 0x3 mask in executeBindings still catches; the
            // toolbar is invalidated as well so both redo a full pass.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private VouchersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, used for the view model.
        super(bindingComponent, root, 1
                , (XRecyclerView) bindings[2]
        );
        this.toolbar = (ToolbarBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // it.
        setContainedBinding(toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TitleBarViewModel viewModel) {
        // Swaps the slot 0 observer to the new model so its changes arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the basepresenter variable change.
        notifyPropertyChanged(BR.basepresenter);
        // Defers the actual view update to executeBindings; repeated sets before the frame share
        // one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any other slot returns false, and there is no other since localFieldCount is 1.
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TitleBarViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // 0 is the all-properties id sent by notifyChange; notifications for single properties
            // return false and trigger nothing.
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
            // Taking and zeroing the flags inside the lock keeps bits set by a concurrent change
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarViewModel viewModel = this.viewModel;
        // Initial flags are -1, and -1 & 3 = 3; after invalidateAll 2 & 3 = 2; after setViewModel
        // 1 & 3 = 1. Each case is nonzero, so the model reaches the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        // Unconditional, so changes pending only inside the toolbar are still applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
