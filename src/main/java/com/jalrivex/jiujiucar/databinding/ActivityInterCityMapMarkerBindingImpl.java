/*
 * Implements the binding for the inter-city map marker screen, whose base class declares the views
 * and three variables: a TitleBarViewModel, a CityCarModel and an
 * InterCityMapMarkerActivity.SubmitHandler. Setters mark bits in mDirtyFlags and request a rebind.
 * The CityCarModel is also observed as field 0, so a change inside it sets its bit through
 * onFieldChange. executeBindings passes the view model to the included titleBar and fills
 * startCityText from the model. On a full rebind it also attaches the single click listener, whose
 * click reaches onSubmit through onItemClick.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;

public class ActivityInterCityMapMarkerBindingImpl extends ActivityInterCityMapMarkerBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root LinearLayout is 0, the toolbar include inside it is 1, and the
        // five views found by id fill 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startCityText, 2);
        sViewsWithIds.put(R.id.endCityText, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.set_div_att, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag bits: 0x1L mPresenter, 0x2L mCarModel, 0x4L mListener, 0x8L full rebind
    private long mDirtyFlags = -1L;

    public ActivityInterCityMapMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityInterCityMapMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, while the argument order is the base constructor's, so
        // the toolbar from slot 1 comes last. The 1 is the single observed field, the
        // CityCarModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.amap.api.maps.MapView) bindings[5]
            , (com.jalrivex.jiujiucar.weidget.spinneredittext.SpinnerEditText) bindings[6]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Index 1 is the only case that onItemClick handles.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit replaces any others; all three branches of executeBindings test
            // it.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // basepresenter selects setPresenter, citycarModel selects setCarModel and presenter
        // selects setListener. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.basepresenter == variableId) {
            setPresenter((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else if (BR.citycarModel == variableId) {
            setCarModel((com.jalrivex.jiujiucar.model.CityCarModel) variable);
        }
        else if (BR.presenter == variableId) {
            setListener((com.jalrivex.jiujiucar.ui.InterCityMapMarkerActivity.SubmitHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setCarModel(@Nullable com.jalrivex.jiujiucar.model.CityCarModel carModel) {
        // Moves observation to the new model, so only it can trigger onFieldChange; passing null
        // only stops observing.
        updateRegistration(0, carModel);
        this.mCarModel = carModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.citycarModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.jalrivex.jiujiucar.ui.InterCityMapMarkerActivity.SubmitHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any property change of an observed variable rebinds the views that read it
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Field 0 is the CityCarModel, whose bit is 0x2; returning true makes the
                    // change schedule a rebind.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set while binding are handled in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
            this.titleBar.setViewModel(this.mPresenter);
        }
        if ((dirtyFlags & (0x2L | 0x8L)) != 0) {
            // the chosen point's address; onSubmit refuses to go on while it is empty
            com.jalrivex.jiujiucar.model.CityCarModel carModel = this.mCarModel;
            // With no model set, null is passed and startCityText is cleared.
            TextViewBindingAdapter.setText(this.startCityText, carModel != null ? carModel.getEndLocation() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only endCityText gets a listener; mCallback1 routes its click to case 1 in
            // onItemClick.
            this.endCityText.setOnClickListener(mCallback1);
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is read once into a local; with no handler set, the click is
                // dropped.
                com.jalrivex.jiujiucar.ui.InterCityMapMarkerActivity.SubmitHandler handler = this.mListener;
                if (handler != null) {
                    handler.onSubmit();
                }
                break;
            }
        }
    }
}
