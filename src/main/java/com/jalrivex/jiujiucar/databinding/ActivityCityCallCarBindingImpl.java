/*
 * Binds a layout whose root holds only an included toolbar. A car model, an action handler and a
 * title-bar view model can be set, but only setBaseViewModel registers an observer, marks a dirty
 * bit and requests a rebind. executeBindings passes that model to the toolbar. Observable slots 0
 * to 2 map to the car model, the title-bar model and the toolbar binding; their whole-object
 * changes set bits 0x1, 0x2 and 0x4, and 0x10 is the full-refresh bit. The toolbar also receives
 * every invalidate, pending-binding check and lifecycle owner passed here.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;

public class ActivityCityCallCarBindingImpl extends CityCallCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root layout and index 1 the toolbar include inside it. No view
        // is looked up by id, hence the null id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityCityCallCarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCityCallCarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 of onFieldChange. The toolbar binding at
        // index 1 is stored by the parent class.
        super(bindingComponent, root, 3
            , (com.jalrivex.jiujiucar.databinding.ToolbarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and falls inside the 0x12 mask in executeBindings,
                // so the first pass after construction always pushes the title-bar model.
                mDirtyFlags = 0x10L;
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
        // Ids are checked in this order, and an id matching none returns false. Each branch casts,
        // so a value of the wrong type throws ClassCastException.
        if (BR.citycarModel == variableId) {
            setCityCarModel((com.jalrivex.jiujiucar.model.CityCarModel) variable);
        }
        else if (BR.presenter == variableId) {
            setCallCarHandler((com.jalrivex.jiujiucar.ui.CityCallCarActivity.CarActionHandler) variable);
        }
        else if (BR.basepresenter == variableId) {
            setBaseViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityCarModel(@Nullable com.jalrivex.jiujiucar.model.CityCarModel CityCarModel) {
        // Stores the value only, with no dirty bit, observer registration or rebind request.
        this.cityCarModel = CityCarModel;
    }
    @Override
    public void setCallCarHandler(@Nullable com.jalrivex.jiujiucar.ui.CityCallCarActivity.CarActionHandler CallCarHandler) {
        this.callCarHandler = CallCarHandler;
    }
    @Override
    public void setBaseViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel BaseViewModel) {
        // Moves slot 1's listener to the new model, so its whole-object changes come back through
        // onChangePresenter. A null model only removes the old listener.
        updateRegistration(1, BaseViewModel);
        this.baseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // localFieldId is the slot index that was given to updateRegistration. A false return, as
        // for an unknown slot, tells the base class not to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalrivex.jiujiucar.model.CityCarModel) object, fieldId);
            case 1 :
                return onChangePresenter((com.jalrivex.jiujiucar.base.TitleBarViewModel) object, fieldId);
            case 2 :
                return onChangeToolbar((com.jalrivex.jiujiucar.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalrivex.jiujiucar.model.CityCarModel CityCarModel, int fieldId) {
        // Only a whole-object notification marks a bit; a property-level notification returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.jalrivex.jiujiucar.base.TitleBarViewModel BaseViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrivex.jiujiucar.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter on another thread during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the changed variables.
        com.jalrivex.jiujiucar.base.TitleBarViewModel basePresenter = baseViewModel;

        // 0x12 is the title-bar model bit 0x2 plus the full-refresh bit 0x10, and bits 0x1 and 0x4
        // do not reach this push. For example, a model change alone gives 0x2, and 0x2 & 0x12 =
        // 0x2, so the toolbar is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setViewModel(basePresenter);
        }
        // Flushes the toolbar's pending bindings in this pass, including the model just set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
