/*
 * Passes the title-bar view model into the included toolbar binding and keeps the two in step. The
 * model is observed as local field 0 and the toolbar as field 1. Their changes, setViewModel and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits, hands the model to the toolbar when bit 0x1 or 0x4 is set, then always runs
 * the toolbar's own pending bindings. The lifecycle owner and pending-work checks are forwarded to
 * the toolbar in the same way.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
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

public class CityOrderListBindingImpl extends CityOrderListBinding  {

    /**
     * There are three slots: the root in 0, the toolbar include in 1, and the list view in 2,
     * found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes R.layout.toolbar into slot 1 under the tag "toolbar".
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list2, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the basepresenter id is recognised; any other id stores nothing and returns false.
        if (BR.basepresenter == variableId) {
            setViewModel((TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Also reports pending work when only the toolbar has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    /**
     * Sets only the full-rebind bit and invalidates the toolbar as well, so both redraw on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public CityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed slots for the model (0) and the toolbar (1).
        super(bindingComponent, root, 2
            , (XRecyclerView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable TitleBarViewModel ViewModel) {
        // Moves observation to the new model before storing it, so the model's change notices
        // reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    /**
     * Passes the owner down, so the included toolbar observes with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Unknown ids return false, so no rebind is queued.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TitleBarViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A toolbar change sets 0x2. executeBindings does not test that bit, but it runs
     * executeBindingsOn(toolbar) on every pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.jiujiucar.base.TitleBarViewModel viewModel = this.viewModel;

        // 0x5 is the model bit or the full-rebind bit. The same model object, even null, is passed
        // to the toolbar on each such pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        // Runs unconditionally, so the toolbar applies its own dirty state within this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty bits: 0x1 viewModel, 0x2 toolbar, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
