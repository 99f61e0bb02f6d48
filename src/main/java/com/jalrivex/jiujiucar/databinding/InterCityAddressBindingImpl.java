/*
 * Binds the inter-city address screen: a CityCarModel supplies the start and end location texts
 * and the sub-line visibility, a TitleBarViewModel is passed to the included toolbar binding, and
 * a click handler receives taps on the start, end and order views. Setters and observable change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Taps go through
 * three IndexedClickListener instances that report an index to onItemClick, which forwards them to
 * whatever handler is set at tap time.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.ui.InterCityAddressActivity;

public class InterCityAddressBindingImpl extends InterCityAddressBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Describes one include, the toolbar layout, which sits inside the root view (slot 0) and is
     * bound into slot 5 of the 14-slot bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; each id maps to its slot, from 6 to 13, in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root layout from slot 0; it is located and untagged but never bound.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Order view from slot 4. executeBindings sets its visibility and attaches mCallback3, so a
     * tap on it reaches onOrderClick.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mCallback3, mCallback2 and mCallback1 report index 3, 2 and 1 to onItemClick, and are
     * attached to the order view, end and start respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bit flags of pending binding work
    private long mDirtyFlags = -1L;
    static {
        // 14 is the total slot count: five tagged views (0 to 4), the include (5) and eight views
        // found by id (6 to 13).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{com.jalrivex.jiujiucar.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.rg, 6);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.rtl, 7);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.rt2, 8);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.l1, 9);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.iv1, 10);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.view, 11);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.iv2, 12);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.gridview, 13);
    }
    public InterCityAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 14-slot array before the private
        // constructor runs, so that constructor can assign every final view field from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids of the generated BR class
        switch(variableId) {
            // Any other id returns false, which tells the caller this layout has no such variable;
            // a value of the wrong type fails the cast with a ClassCastException.
            case 23:
                setCityCar((CityCarModel) variable);
                return true;
            case 90:
                setHandler((InterCityAddressActivity.AddressClickHandler) variable);
                return true;
            case 7:
                setPresenter((TitleBarViewModel) variable);
                return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock guards only mDirtyFlags; the included toolbar is asked outside it, so pending
        // work in the toolbar alone also makes this return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x80 instead of OR-ing drops any finer bits. 0x80 is part of every
                // mask that executeBindings tests, so the next pass refreshes every view and
                // reattaches the listeners.
                mDirtyFlags = 128L;
        }
        // The toolbar is invalidated too, so its views refresh during the executeBindingsOn call
        // at the end of this binding's pass.
        includedBinding.invalidateAll();
        requestRebind();
    }
    private InterCityAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 is the toolbar binding, 1 the CityCarModel
        // and 2 the TitleBarViewModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.GridView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view is located keeps it from being taken for a binding tag
        // later.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.subLine.setTag(null);
        this.end.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        // Runs last, after every view field is set, because the rebind it requests reads those
        // fields. It also replaces the initial -1 flags with just 0x80.
        invalidateAll();
    }
    @Override
    public void setCityCar(@Nullable CityCarModel CityCar) {
        // Observes the model under local field 1, so its property changes reach onChangeModel; any
        // model held before in that slot stops being observed.
        updateRegistration(1, CityCar);
        this.cityCar = CityCar;
        synchronized(this) {
            // 0x2 is in every model mask (0xb2, 0xa2, 0xc2, 0x92), so a new model refreshes start,
            // end, the sub-line and the order view together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.citycarModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable InterCityAddressActivity.AddressClickHandler Handler) {
        // The handler is not observed, and its bit 0x8 is tested by no mask in executeBindings.
        // Taps pick up the new value directly.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TitleBarViewModel Presenter) {
        // Observed under local field 2. A change sets 0x4, which together with 0x80 forms the 0x84
        // mask that pushes the presenter into the toolbar.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so it follows the same lifecycle as this
        // binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed; false causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModel((CityCarModel) object, fieldId);
            case 2 :
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings tests 0x1; the toolbar's own work runs through
                // executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(CityCarModel Model, int fieldId) {
        // Property ids set narrower bits (startLocation 0x10, endLocation 0x20, showSubLine 0x40),
        // so one property change refreshes only its own views; _all falls back to the whole-model
        // bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.startLocation) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.endLocation) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showSubLine) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TitleBarViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works with one model and one
        // presenter even if a setter runs meanwhile.
        com.jalrivex.jiujiucar.model.CityCarModel cityCarModel = this.cityCar;
        int cityCarModelshowSubLineViewVISIBLEViewGONE = 0;
        java.lang.String cityCarModelgetEndLocation = null;
        com.jalrivex.jiujiucar.base.TitleBarViewModel presenter = this.presenter;
        java.lang.String cityCarModelstartLocation = null;
        boolean cityCarModelshowSubLine = false;
        boolean cityCarModelstartLocationIsNull = false;
        boolean cityCarModelgetEndLocationIsNull = false;
        // Starts out true and is recomputed only when the 0xb2 mask matches.
        boolean locationIsNull = true;
        int mboundView4Visibility = 0;
        // 0xf2 is the union of the model masks: 0x2 model, 0x10 start, 0x20 end, 0x40 sub-line and
        // 0x80 full refresh.
        if ((dirtyFlags & 0xf2L) != 0) {

                    if ((dirtyFlags & 0xb2L) != 0) {
                            if (cityCarModel != null) {
                                // read cityCarModel.startLocation
                                cityCarModelstartLocation = cityCarModel.getStartLocation();
                            }

                        // A null model leaves start null, so this is true.
                        cityCarModelstartLocationIsNull = (cityCarModelstartLocation) == (null);
                            if((dirtyFlags & 0xb2L) != 0) {
                                if(cityCarModelstartLocationIsNull) {
                                        // Bits above 0x80 live only in this local copy. 0x1000
                                        // means start is non-null and asks for end to be read
                                        // below; 0x2000 means start is null.
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                            }
                    }
                    if ((dirtyFlags & 0xa2L) != 0) {

                            if (cityCarModel != null) {
                                // read cityCarModel.endLocation
                                cityCarModelgetEndLocation = cityCarModel.getEndLocation();
                            }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {

                            if (cityCarModel != null) {
                                // read cityCarModel.showSubLine
                                cityCarModelshowSubLine = cityCarModel.isShowSubLine();
                            }
                        if((dirtyFlags & 0xc2L) != 0) {
                            if(cityCarModelshowSubLine) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read cityCarModel.showSubLine ? View.VISIBLE : View.GONE
                        cityCarModelshowSubLineViewVISIBLEViewGONE = ((cityCarModelshowSubLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // End is read here whenever start is non-null. For example, dirty 0x10 with a non-null
        // start sets 0x1000, so end is fetched even though 0x20 was not dirty.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (cityCarModel != null) {
                    // read cityCarModel.endLocation
                    cityCarModelgetEndLocation = cityCarModel.getEndLocation();
                }

            cityCarModelgetEndLocationIsNull = (cityCarModelgetEndLocation) == (null);
        }
        if((dirtyFlags & 0xb2L) != 0) {

                // With a null start, end stays unread and its null flag stays false, but start
                // alone already makes locationIsNull true.
                locationIsNull = cityCarModelstartLocationIsNull || cityCarModelgetEndLocationIsNull;
                if((dirtyFlags & 0xb2L) != 0) {
                    if(locationIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The visibility applied from this branch is View.GONE whatever locationIsNull is;
                // outside the branch the value stays 0 and is not applied.
                mboundView4Visibility = android.view.View.GONE;
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // Listeners are attached only on a full refresh (0x80), and the constructor's
        // invalidateAll makes the first pass one.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView4.setOnClickListener(mCallback3);
            this.end.setOnClickListener(mCallback2);
            this.start.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The value is View.VISIBLE or View.GONE, and a null model gives View.GONE.
            this.subLine.setVisibility(cityCarModelshowSubLineViewVISIBLEViewGONE);
        }
        // 0x84 matches when the presenter changed or on a full refresh.
        if ((dirtyFlags & 0x84L) != 0) {
                this.includedBinding.setViewModel(presenter);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // A null model or a null endLocation sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.end, cityCarModelgetEndLocation);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.start, cityCarModelstartLocation);
        }
        // Runs the toolbar's pending bindings in this same pass, after its view model has been set
        // above.
        android.databinding.ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            com.jalrivex.jiujiucar.ui.InterCityAddressActivity.AddressClickHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A click with no handler set is ignored. Start and end both call onLocationClick with the
        // clicked view, so that view is what tells them apart.
        switch(sourceId) {
            case 1: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLocationClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLocationClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Index 3 comes from the order view, and unlike the location cases the clicked
                    // view is not passed on.
                    handler.onOrderClick();
                }
                break;
            }
        }
    }
}
