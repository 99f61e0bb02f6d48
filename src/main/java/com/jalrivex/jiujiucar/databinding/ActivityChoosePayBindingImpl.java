/*
 * Binds a layout holding an included toolbar, a custom radio group and two radio buttons, and
 * forwards one title-bar view model into the toolbar. Setters and observed changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the lock, and it pushes the model to the toolbar only when bit 0x1 or 0x2 is set. Every
 * invalidate, pending-binding check and lifecycle owner change is passed on to the toolbar as
 * well.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;

public class ActivityChoosePayBindingImpl extends Way2PayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 5 matches mapBindings below. Index 0 is the root, which carries the toolbar
        // include at index 1, and indices 2 to 4 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chose_group, 2);
        sViewsWithIds.put(R.id.zhifubao, 3);
        sViewsWithIds.put(R.id.weixin, 4);
    }
    // views
    @Nullable
    private final com.jalrivex.jiujiucar.databinding.ToolbarBinding toolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityChoosePayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0, the title-bar model, is used.
        // bindings[4] (the weixin id) is passed before bindings[3] (the zhifubao id), so the
        // parent's parameter order decides which field gets which button.
        super(bindingComponent, root, 1
            , (com.jalrivex.jiujiucar.weidget.CustomRadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.toolbar = (com.jalrivex.jiujiucar.databinding.ToolbarBinding) bindings[1];
        // Registers the toolbar as a contained binding, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the model (still null at
        // this point) into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit and falls inside the 0x3
                // test in executeBindings, so earlier single bits need not be kept.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing, which tells the caller the variable was
        // not taken. A value of the wrong type throws ClassCastException at the cast.
        if (BR.basepresenter == variableId) {
            setBaseViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel BaseViewModel) {
        // Moves observation slot 0 from the previous model to this one, so the new model's change
        // events arrive in onFieldChange as localFieldId 0. A null model only drops the old
        // listener.
        updateRegistration(0, BaseViewModel);
        this.baseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.jalrivex.jiujiucar.base.TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.jalrivex.jiujiucar.base.TitleBarViewModel BaseViewModel, int fieldId) {
        // Only a whole-object change counts here, because the toolbar is handed the object and not
        // its fields. A single-property notification returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during the binding pass then sets
        // its bit afresh, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the changed variables.
        com.jalrivex.jiujiucar.base.TitleBarViewModel basePresenter = baseViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setViewModel(basePresenter);
        }
        // Runs the toolbar's pending bindings now, so the model set above reaches the toolbar's
        // views in this pass rather than waiting for the toolbar's own schedule.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
