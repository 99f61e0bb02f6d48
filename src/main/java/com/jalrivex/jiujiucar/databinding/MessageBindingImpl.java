/*
 * Pushes the title-bar view model into a privately held, included toolbar binding. The model is
 * the only observed field, local slot 0. setViewModel, a model change notice and invalidateAll
 * each set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the bits,
 * hands the model to the toolbar when any bit in 0x3 is set, then always runs the toolbar's
 * pending bindings. Lifecycle owner and pending-work checks are forwarded to the toolbar.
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

public class MessageBindingImpl extends MessageBinding  {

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
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @Nullable
    private final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Only the basepresenter id is recognised; any other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * Here 0x2 is the full-rebind bit; the toolbar is invalidated as well, so both redraw on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public MessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, for the model; the toolbar is held but not
        // observed.
        super(bindingComponent, root, 1
            , (XRecyclerView) bindings[2]
            );
        this.toolbar = (ToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its container, before the root's tag is cleared
        // and set.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable TitleBarViewModel ViewModel) {
        // Moves observation to the new model before storing it, so its change notices reach
        // onChangeViewModel.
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
     * Only slot 0 is handled; other ids return false and queue no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.jiujiucar.base.TitleBarViewModel viewModel = this.viewModel;

        // 0x3 is the model bit or the full-rebind bit, so the first pass and every model change
        // push the model to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        // Runs unconditionally, so the toolbar applies its own dirty state within this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty bits: 0x1 viewModel, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
