/*
 * Binds the city booking layout. The car model fills the start, end, time, car type, passenger,
 * tag and price texts and the second phone field; the driver info fills the name, plate line,
 * photo and call icon; the title bar model goes to the included toolbar binding. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits and rewrites only the views whose inputs changed. Only the car model is
 * observed, so edits inside the other objects show only after their setter is called again.
 * Thirteen numbered click listeners all land in onItemClick, which forwards to the ActionHandler
 * current at click time.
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
import android.support.v7.content.res.AppCompatResources;
import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;
import com.jalrivex.jiujiucar.utils.TimeUtils;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;

/**
 * Booking form of a city ride: start and end, time, car type, passenger count, tags, a second
 * passenger phone, the price, and the driver once one is dispatched.
 */
public class ActivityCityPlaceOrderBindingImpl extends ActivityCityPlaceOrderBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: 0 is the root LinearLayout, 1 is the included toolbar layout, and 2
        // to 25 are the views with ids listed below. mapBindings fills the array, and the private
        // constructor reads it by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        // Each view with an id is found by its R.id and stored at the slot given here; these slot
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.button2, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.imageView6, 13);
        sViewsWithIds.put(R.id.imageView7, 14);
        sViewsWithIds.put(R.id.linearLayout2, 15);
        sViewsWithIds.put(R.id.button3, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.textView5, 20);
        sViewsWithIds.put(R.id.textView6, 21);
        sViewsWithIds.put(R.id.textView7, 22);
        sViewsWithIds.put(R.id.textView8, 23);
        sViewsWithIds.put(R.id.textView9, 24);
        sViewsWithIds.put(R.id.view, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    // dirty flag bits: 0x1L baseViewModel, 0x2L cityCarModel, 0x4L cityPrice, 0x8L acrossCityDriverInfo, 0x10L cityCarOrder, 0x20L actionHandler, 0x40L full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and collects the 26 views, then the private
     * constructor takes them by slot.
     */
    public ActivityCityPlaceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityCityPlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the car model, registered as field 0
        // in setCarModel, uses it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (View) bindings[25]
            );
        // Slot 0, the root, is the only slot not handed to the parent constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests run
        // through this binding's pass.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Each listener carries a fixed number from 1 to 13 that becomes the sourceId in
        // onItemClick; they are built once and attached in the first full pass.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback9 = new IndexedClickListener(this, 9);
        mCallback10 = new IndexedClickListener(this, 10);
        mCallback11 = new IndexedClickListener(this, 11);
        mCallback12 = new IndexedClickListener(this, 12);
        mCallback13 = new IndexedClickListener(this, 13);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every branch of executeBindings tests bit 0x40, so this one bit rebuilds all views
            // and reattaches the listeners; the toolbar is invalidated too because its bindings
            // are separate.
            mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags hold 0x40, so a new binding reports pending work until
            // its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar binding uses the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id; for example, setVariable(BR.presenter, handler) with id 90
        // reaches setActionHandler. An id not listed returns false with nothing stored, and a
        // value of the wrong type for a listed id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.basepresenter == variableId) {
            setTitleBarViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else if (BR.citycarModel == variableId) {
            setCarModel((com.jalrivex.jiujiucar.model.CityCarModel) variable);
        }
        else if (BR.cityprice == variableId) {
            setCityPrice((com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse.CityPrice) variable);
        }
        else if (BR.driver == variableId) {
            setDriverInfo((com.jalrivex.jiujiucar.model.response.AcrossCityDriverInfo) variable);
        }
        else if (BR.cityorder == variableId) {
            setCityCarOrder((com.jalrivex.jiujiucar.model.response.CityCarOrder) variable);
        }
        else if (BR.presenter == variableId) {
            setActionHandler((com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBarViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel baseViewModel) {
        // The model is not registered for observation; only calling this setter again re-runs the
        // line that passes it to the toolbar binding.
        this.baseViewModel = baseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setCarModel(@Nullable com.jalrivex.jiujiucar.model.CityCarModel cityCarModel) {
        // Registers the new model as observed field 0, replacing the old one, before storing it,
        // so its property changes reach onFieldChange case 0; passing null just stops observing.
        updateRegistration(0, cityCarModel);
        this.cityCarModel = cityCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.citycarModel);
        super.requestRebind();
    }

    @Override
    public void setCityPrice(@Nullable com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse.CityPrice cityPrice) {
        this.cityPrice = cityPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cityprice);
        super.requestRebind();
    }

    @Override
    public void setDriverInfo(@Nullable com.jalrivex.jiujiucar.model.response.AcrossCityDriverInfo acrossCityDriverInfo) {
        this.acrossCityDriverInfo = acrossCityDriverInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.driver);
        super.requestRebind();
    }

    @Override
    public void setCityCarOrder(@Nullable com.jalrivex.jiujiucar.model.response.CityCarOrder cityCarOrder) {
        this.cityCarOrder = cityCarOrder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cityorder);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(@Nullable com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler actionHandler) {
        // Bit 0x20 re-runs the car model branch because the car type text is a name looked up
        // through this handler; click dispatch needs no rebind, since onItemClick reads the field
        // at click time.
        this.actionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any property change of an observed variable rebinds the views that read it
        switch (localFieldId) {
            // Field 0 is the car model; marking 0x2 re-runs the whole car model branch, and
            // returning true tells the base class to schedule a rebind. fieldId is not checked, so
            // any notified property counts.
            case 0:
                synchronized(this) {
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
            // Flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x1L | 0x40L)) != 0) {
            // Passes the title bar model on; the toolbar binding's own executeBindings runs at the
            // end of this method.
            this.toolbarBinding.setViewModel(this.baseViewModel);
        }
        if ((dirtyFlags & (0x2L | 0x20L | 0x40L)) != 0) {
            com.jalrivex.jiujiucar.model.CityCarModel carModel = this.cityCarModel;
            com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
            // Every text starts null and the phone field starts GONE, so with no car model the
            // form is blanked rather than left showing old values.
            String startText = null;
            String endText = null;
            String timeText = null;
            String carTypeText = null;
            String peopleText = null;
            String tagText = null;
            String priceText = null;
            int secondPhoneVisibility = View.GONE;
            if (carModel != null) {
                startText = carModel.getStartLocation();
                endText = carModel.getEndLocation();
                // time is in seconds, 0 while none is picked
                timeText = carModel.getTime() != 0 ? TimeUtils.formatMonthDayTime(carModel.getTime()) : null;
                // The car type text needs both the handler and a non-null cartype; otherwise it is
                // cleared.
                if (handler != null && carModel.getCartype() != null) {
                    carTypeText = handler.getCarTypeName(carModel.getCartype());
                }
                // Zero passengers or a zero price leaves the view empty; a nonzero value gets 人 or
                // 元 appended to its string form.
                peopleText = carModel.getPeoplenum() != 0 ? carModel.getPeoplenum() + "人" : null;
                tagText = carModel.getTag();
                priceText = carModel.getPrice() != 0 ? carModel.getPrice() + "元" : null;
                // The second passenger phone field is shown only while isShowTwoPerson is true.
                secondPhoneVisibility = carModel.isShowTwoPerson() ? View.VISIBLE : View.GONE;
            }
            TextViewBindingAdapter.setText(this.textView8, startText);
            TextViewBindingAdapter.setText(this.textView9, endText);
            TextViewBindingAdapter.setText(this.textView2, timeText);
            TextViewBindingAdapter.setText(this.textView3, carTypeText);
            TextViewBindingAdapter.setText(this.textView4, peopleText);
            TextViewBindingAdapter.setText(this.textView, tagText);
            TextViewBindingAdapter.setText(this.textView5, priceText);
            this.editText.setVisibility(secondPhoneVisibility);
        }
        if ((dirtyFlags & (0x8L | 0x40L)) != 0) {
            com.jalrivex.jiujiucar.model.response.AcrossCityDriverInfo driverInfo = this.acrossCityDriverInfo;
            String plateText = null;
            if (driverInfo != null) {
                // Joins plate, colour and brand with single spaces, treats nulls as empty and
                // trims only the ends. Plate A1 with colour and brand null gives "A1  " and then
                // "A1"; plate null, colour red and brand null gives "red". A missing middle part
                // leaves two spaces inside.
                plateText = ((driverInfo.getPlate_number() == null ? "" : driverInfo.getPlate_number())
                        + " " + (driverInfo.getVehicleColour() == null ? "" : driverInfo.getVehicleColour())
                        + " " + (driverInfo.getBrand() == null ? "" : driverInfo.getBrand())).trim();
            }
            TextViewBindingAdapter.setText(this.textView6, driverInfo != null ? driverInfo.getFullname() : null);
            TextViewBindingAdapter.setText(this.textView7, plateText);
            // Without a driver, the photo loader gets a null url along with the default head image
            // drawable.
            ImageBindingAdapters.loadCircleImage(this.imageView5, driverInfo != null ? driverInfo.getHeadimgurl() : null, AppCompatResources.getDrawable(this.imageView5.getContext(), R.drawable.default_headimage));
            // The call icon is shown only when there is a driver, matching case 13 of onItemClick,
            // which also needs one.
            this.imageView.setVisibility(driverInfo != null ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only in a full pass: they are final and read the handler when
        // clicked, so later variable changes do not need them reattached.
        if ((dirtyFlags & 0x40L) != 0) {
            this.button.setOnClickListener(mCallback1);
            this.imageView3.setOnClickListener(mCallback2);
            this.textView3.setOnClickListener(mCallback3);
            this.button2.setOnClickListener(mCallback4);
            this.textView.setOnClickListener(mCallback5);
            this.checkBox.setOnClickListener(mCallback6);
            this.imageView2.setOnClickListener(mCallback7);
            this.textView9.setOnClickListener(mCallback8);
            this.imageView6.setOnClickListener(mCallback9);
            this.linearLayout.setOnClickListener(mCallback10);
            this.linearLayout2.setOnClickListener(mCallback11);
            this.button3.setOnClickListener(mCallback12);
            this.imageView.setOnClickListener(mCallback13);
        }
        // Runs the toolbar's pending bindings last, after this pass has handed it the current
        // title bar model.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Tapping textView3, for example, runs mCallback3 and arrives here with sourceId 3, which
        // calls pickCarType, the same as imageView3 with sourceId 2. Each case reads the handler
        // at click time and ignores the click while it is null.
        switch(sourceId) {
            case 1: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.pickTime();
                }
                break;
            }
            case 2: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.pickCarType();
                }
                break;
            }
            case 3: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.pickCarType();
                }
                break;
            }
            case 4: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.pickPeopleNum();
                }
                break;
            }
            case 5: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.pickTags();
                }
                break;
            }
            // The phone field follows isShowTwoPerson, not the checkBox itself, so it changes only
            // when the car model does.
            case 6: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.toggleTwoPerson();
                }
                break;
            }
            // Sources 7 (imageView2) and 8 (textView9) both open the location picker.
            case 7: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.openLocationPicker();
                }
                break;
            }
            case 8: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.openLocationPicker();
                }
                break;
            }
            case 9: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.shareOrder();
                }
                break;
            }
            // Sources 10 and 11 come from the two LinearLayouts: linearLayout opens the pay dialog
            // and linearLayout2 cancels the order.
            case 10: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.showPayDialog();
                }
                break;
            }
            case 11: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.cancelOrder();
                }
                break;
            }
            case 12: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.placeOrder();
                }
                break;
            }
            case 13: {
                com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler handler = this.actionHandler;
                com.jalrivex.jiujiucar.model.response.AcrossCityDriverInfo driverInfo = this.acrossCityDriverInfo;
                // Needs both a handler and a driver; the phone is passed on as the driver info
                // returns it, with no null check here.
                if (handler != null && driverInfo != null) {
                    handler.callPhone(driverInfo.getPhone());
                }
                break;
            }
        }
    }
}
