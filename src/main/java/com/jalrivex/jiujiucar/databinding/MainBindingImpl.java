/*
 * Binds the main screen's layout to three variables (a MainActivity.MainClickHandler, a
 * RealMoneyResponse and a MainViewModel) and to two included layouts that receive the same view
 * model. Setters and observable-change callbacks only set bits in a long dirty mask and request a
 * rebind. executeBindings later snapshots and clears that mask, reads only the values whose bits
 * are set, and writes text, visibility and enabled state only to the views those bits cover.
 * Clicks on 25 views go through IndexedClickListener instances, whose index onItemClick maps to a
 * handler method. A text watcher pushes edits of the thank-money field back into the view model.
 * The constructor ends with invalidateAll, so the first pass binds every view and wires the
 * listeners.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.MainViewModel;
import com.jalrivex.jiujiucar.model.response.RealMoneyResponse;
import com.jalrivex.jiujiucar.ui.MainActivity;

/**
 * Implements ItemClickCallback so that each IndexedClickListener built in the constructor reports
 * back to onItemClick here. The fields it reads (mClickHandler, mRealMoney, mViewModel) and the
 * views it writes to without declaring them here come from ContentMainBinding.
 */
public class MainBindingImpl extends ContentMainBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Describes the two included layouts. Slot 0 holds mark_layout at slot 51, and slot 19 holds
     * layout_driver_info at slot 52. mapBindings stores their bindings in those slots, and the
     * constructor casts them to MarkLayoutBinding and DriverInfoBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 53 through 68. The constructor passes several of these
     * (mapview, rg, the tag_ check boxes, the dot images) straight to the superclass without
     * binding anything to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 69 must match the size handed to mapBindings in the public constructor: slots 51 and 52
        // are the includes and 53 to 68 the id-mapped views, so 69 covers the highest index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(0, new String[]{"mark_layout"}, new int[]{51}, new int[]{com.jalrivex.jiujiucar.R.layout.mark_layout});
        sIncludes.setIncludes(19, new String[]{"layout_driver_info"}, new int[]{52}, new int[]{com.jalrivex.jiujiucar.R.layout.layout_driver_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.mapview, 53);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.top_dian_green, 54);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.top_dian_red, 55);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.rg, 56);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.realTime, 57);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.reservationTime, 58);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.dian_green, 59);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.dian_red, 60);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.button_line, 61);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.textView4, 62);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.textView3, 63);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.tag_pet, 64);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.tag_women, 65);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.tag_luggage, 66);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.tag_anytimedepart, 67);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.tag_ontimedepart, 68);
    }

    // Two-way binding: writes the thank-money input back into the view model
    private InverseBindingListener thankmoneyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read from the view at change time. If no view model is set yet, the
            // typed text is not stored anywhere but in the view itself.
            String thankmoney = TextViewBindingAdapter.getTextString(thankMoneyInput);
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setThankmoney(thankmoney);
            }
        }
    };
    /**
     * Low dirty bits, one per input: 0x1 realMoney, 0x2 viewModel, 0x4 click handler, 0x8 through
     * 0x400000 one bit per view model property as assigned in onChangeViewModel, and 0x800000 for
     * a full rebind. Starting at -1L marks everything dirty until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask for the high half. No setter ever sets bits here, so after invalidateAll it
     * stays 0. executeBindings uses its local copy to record branch choices, such as whether
     * realmoney was null.
     */
    private long mDirtyFlagsHigh = -1L;

    /**
     * Binding of the included mark_layout. It gets the same view model and is invalidated, checked
     * for pending work, given the lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final MarkLayoutBinding markLayout;
    @NonNull
    private final RelativeLayout topLayout;
    @NonNull
    private final ImageView topIcon;
    @NonNull
    private final TextView cityText;
    @NonNull
    private final LinearLayout topBarLayout;
    /**
     * Binding of the included driver info layout. Besides the view model, it receives the click
     * handler as its listener whenever bit 0x4 is dirty.
     */
    @Nullable
    private final DriverInfoBinding driverInfo;
    @NonNull
    private final LinearLayout callLayout;
    @NonNull
    private final LinearLayout timeLayout;
    @NonNull
    private final TextView reserveTimeText;
    @NonNull
    private final RelativeLayout rightDetailLayout;
    @NonNull
    private final TextView rightDetailText;
    @NonNull
    private final LinearLayout maymoneyLayout;
    @NonNull
    private final TextView maymoneyText;
    @NonNull
    private final TextView zhuanCarText;
    @NonNull
    private final TextView businessCarText;
    @NonNull
    private final TextView callButtonText;
    @NonNull
    private final LinearLayout reservationCallLayout;
    @NonNull
    private final TextView maymoneyPriceText;
    @NonNull
    private final TextView zhuanCarPriceText;
    @NonNull
    private final TextView businessCarPriceText;
    @NonNull
    private final TextView reservationTipText;
    @NonNull
    private final LinearLayout thankFeeLayout;
    @NonNull
    private final TextView thankFeeText;
    @NonNull
    private final TextView thankFeeHintText;
    @NonNull
    private final RelativeLayout topRightLayout;
    @NonNull
    private final TextView destinationText;
    /**
     * Each of these click listeners is an IndexedClickListener built with this object as callback
     * and its own index from 1 to 25. The number in the field name is that index, and onItemClick
     * switches on it. They are attached to views only in the full-rebind block of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback23;

    /**
     * mapBindings walks the inflated root and fills a 69-slot array using sIncludes and
     * sViewsWithIds. The private constructor then reads each view out of that array by its slot
     * number.
     */
    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers: slot 0 for
        // RealMoneyResponse and slot 1 for MainViewModel, matching the updateRegistration calls
        // and the cases in onFieldChange. The remaining arguments hand the superclass the views it
        // exposes, each cast from its slot.
        super(bindingComponent, root, 2
            , (TextView) bindings[18]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[61]
            , (TextView) bindings[1]
            , (CheckBox) bindings[46]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[59]
            , (ImageView) bindings[60]
            , (EditText) bindings[45]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (MapView) bindings[53]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[40]
            , (RadioButton) bindings[57]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (RadioButton) bindings[58]
            , (RadioGroup) bindings[56]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[48]
            , (TabLayout) bindings[9]
            , (CheckBox) bindings[67]
            , (CheckBox) bindings[66]
            , (CheckBox) bindings[68]
            , (CheckBox) bindings[64]
            , (CheckBox) bindings[65]
            , (TextView) bindings[63]
            , (TextView) bindings[62]
            , (TextView) bindings[35]
            , (ImageView) bindings[54]
            , (ImageView) bindings[55]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views. The same
        // is done for every tagged view below, including the ones stored in local fields.
        this.positionButtonText.setTag(null);
        this.driverInfoLayout.setTag(null);
        this.rescueText.setTag(null);
        this.thankFeeCheckBox.setTag(null);
        this.headerFirstText.setTag(null);
        this.headerSecondText.setTag(null);
        this.thankMoneyInput.setTag(null);
        this.optionTwoText.setTag(null);
        this.endAddressText.setTag(null);
        this.optionFourText.setTag(null);
        // Included bindings come from slots 51 and 52. setContainedBinding registers each as a
        // child of this binding.
        this.markLayout = (MarkLayoutBinding) bindings[51];
        setContainedBinding(this.markLayout);
        this.topLayout = (RelativeLayout) bindings[10];
        this.topLayout.setTag(null);
        this.topIcon = (ImageView) bindings[11];
        this.topIcon.setTag(null);
        this.cityText = (TextView) bindings[12];
        this.cityText.setTag(null);
        this.topBarLayout = (LinearLayout) bindings[13];
        this.topBarLayout.setTag(null);
        this.driverInfo = (DriverInfoBinding) bindings[52];
        setContainedBinding(this.driverInfo);
        this.callLayout = (LinearLayout) bindings[20];
        this.callLayout.setTag(null);
        this.timeLayout = (LinearLayout) bindings[21];
        this.timeLayout.setTag(null);
        this.reserveTimeText = (TextView) bindings[22];
        this.reserveTimeText.setTag(null);
        this.rightDetailLayout = (RelativeLayout) bindings[23];
        this.rightDetailLayout.setTag(null);
        this.rightDetailText = (TextView) bindings[26];
        this.rightDetailText.setTag(null);
        this.maymoneyLayout = (LinearLayout) bindings[27];
        this.maymoneyLayout.setTag(null);
        this.maymoneyText = (TextView) bindings[30];
        this.maymoneyText.setTag(null);
        this.zhuanCarText = (TextView) bindings[32];
        this.zhuanCarText.setTag(null);
        this.businessCarText = (TextView) bindings[34];
        this.businessCarText.setTag(null);
        this.callButtonText = (TextView) bindings[36];
        this.callButtonText.setTag(null);
        this.reservationCallLayout = (LinearLayout) bindings[37];
        this.reservationCallLayout.setTag(null);
        this.maymoneyPriceText = (TextView) bindings[39];
        this.maymoneyPriceText.setTag(null);
        this.zhuanCarPriceText = (TextView) bindings[41];
        this.zhuanCarPriceText.setTag(null);
        this.businessCarPriceText = (TextView) bindings[43];
        this.businessCarPriceText.setTag(null);
        this.reservationTipText = (TextView) bindings[44];
        this.reservationTipText.setTag(null);
        this.thankFeeLayout = (LinearLayout) bindings[47];
        this.thankFeeLayout.setTag(null);
        this.thankFeeText = (TextView) bindings[49];
        this.thankFeeText.setTag(null);
        this.thankFeeHintText = (TextView) bindings[50];
        this.thankFeeHintText.setTag(null);
        this.topRightLayout = (RelativeLayout) bindings[6];
        this.topRightLayout.setTag(null);
        this.destinationText = (TextView) bindings[8];
        this.destinationText.setTag(null);
        this.startAddressText.setTag(null);
        this.container.setTag(null);
        this.businessCarLayout.setTag(null);
        this.businessCarReserveLayout.setTag(null);
        this.maymoneyCarLayout.setTag(null);
        this.maymoneyReserveLayout.setTag(null);
        this.zhuanCarLayout.setTag(null);
        this.zhuanCarReserveLayout.setTag(null);
        this.optionOneText.setTag(null);
        this.realMoneyText.setTag(null);
        this.optionThreeText.setTag(null);
        this.topPositionLayout.setTag(null);
        this.moneyStyleText.setTag(null);
        this.tabs.setTag(null);
        this.moneyDetailText.setTag(null);
        this.currentPositionText.setTag(null);
        this.markPriceText.setTag(null);
        // Associates the root view with this binding object so that the binding can be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback17 = new IndexedClickListener(this, 17);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback18 = new IndexedClickListener(this, 18);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback11 = new IndexedClickListener(this, 11);
        mCallback14 = new IndexedClickListener(this, 14);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback16 = new IndexedClickListener(this, 16);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback15 = new IndexedClickListener(this, 15);
        mCallback9 = new IndexedClickListener(this, 9);
        mCallback21 = new IndexedClickListener(this, 21);
        mCallback12 = new IndexedClickListener(this, 12);
        mCallback24 = new IndexedClickListener(this, 24);
        mCallback10 = new IndexedClickListener(this, 10);
        mCallback25 = new IndexedClickListener(this, 25);
        mCallback13 = new IndexedClickListener(this, 13);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback19 = new IndexedClickListener(this, 19);
        mCallback22 = new IndexedClickListener(this, 22);
        mCallback20 = new IndexedClickListener(this, 20);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback23 = new IndexedClickListener(this, 23);
        // Marks everything dirty and requests a rebind. The first executeBindings pass therefore
        // sets all texts and visibilities and attaches all 25 click listeners and the thank-money
        // text watcher.
        invalidateAll();
    }

    /**
     * Forces a full rebind. 0x800000 is part of every mask tested in executeBindings, so setting
     * only that bit makes each block run once. The included bindings are invalidated too, because
     * they keep their own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
                // Clearing the high mask matters for hasPendingBindings, which would otherwise
                // keep reporting the initial -1L.
                mDirtyFlagsHigh = 0L;
        }
        markLayout.invalidateAll();
        driverInfo.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before the next frame share one pass.
        requestRebind();
    }

    /**
     * Reports pending work when either mask still has bits set or either included binding has its
     * own pending work. The mask checks run under the same lock the setters use; the child checks
     * run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsHigh != 0) {
                return true;
            }
        }
        if (markLayout.hasPendingBindings()) {
            return true;
        }
        if (driverInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable set by id to its typed setter. A value of the wrong type for a known id
     * throws ClassCastException at the cast. An unknown id returns false, so the caller can tell
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.presenter == variableId) {
                setClickHandler((MainActivity.MainClickHandler) variable);
            }
            else if (BR.realmoney == variableId) {
                setRealMoney((RealMoneyResponse) variable);
            }
            else if (BR.mianViewModel == variableId) {
                setViewModel((MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The click handler is stored without updateRegistration, so only assigning a new handler
     * marks bit 0x4. The handler feeds the maymoney style texts, the reservation time formatting,
     * the driver info listener and every click in onItemClick.
     */
    @Override
    public void setClickHandler(@Nullable MainActivity.MainClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Informs observers of this binding that the variable changed. It does not update views;
        // the rebind request does that.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setRealMoney(@Nullable RealMoneyResponse RealMoney) {
        // Registering in slot 0 stops listening to any previous RealMoneyResponse and starts
        // listening to the new one, so its notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, RealMoney);
        this.mRealMoney = RealMoney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.realmoney);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Registers the view model in slot 1 so that its property notifications reach
        // onChangeViewModel. Bit 0x2 is part of almost every mask in executeBindings, so a new
        // view model refreshes nearly the whole screen and is also handed to both included
        // bindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mianViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to both included bindings, so their rebinding follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        markLayout.setLifecycleOwner(lifecycleOwner);
        driverInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object notifies a change. localFieldId is the slot given to
     * updateRegistration, so 0 is the RealMoneyResponse and 1 the view model. Returning true tells
     * the base class that a rebind is needed; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRealMoney((RealMoneyResponse) object, fieldId);
            case 1 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. A notification that names a single
     * property of RealMoneyResponse returns false and leaves the views unchanged.
     */
    private boolean onChangeRealMoney(RealMoneyResponse RealMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Maps each changed view model property id to its dirty bit
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        // A whole-object change sets bit 0x2, which is in every view model-dependent mask, instead
        // of setting each property bit one by one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showtopposition) {
            // showtopposition
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showRealMonye) {
            // showRealMonye
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.currentPosition) {
            // currentPosition
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.destination) {
            // destination
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.showTypelayout) {
            // showTypelayout
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showPositionlayout) {
            // showPositionlayout
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            // city
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.realtime) {
            // realtime
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.reservationtime) {
            // reservationtime
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.showComfire) {
            // showComfire
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showCalllayout) {
            // showCalllayout
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.maymoney) {
            // maymoney
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.mark_price) {
            // mark_price
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.zhuanCarMayMoney) {
            // zhuanCarMayMoney
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.businessCarMayMoney) {
            // businessCarMayMoney
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.callbuttonString) {
            // callbuttonString
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.showReservationCallUi) {
            // showReservationCallUi
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.showThankFee) {
            // showThankFee
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.thankmoney) {
            // thankmoney
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.showcancle) {
            // showcancle
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // A property id not listed above returns false, so that notification triggers no rebind.
        return false;
    }

    /**
     * Runs on each rebind in three phases. It computes every value whose mask has a set bit,
     * writes only to views whose masks are dirty, then runs the included bindings. Each mask ORs
     * 0x800000 (full rebind) with the variable and property bits a view depends on. For example,
     * 0x800806L is full rebind plus reservationtime (0x800), click handler (0x4) and view model
     * (0x2).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsHigh;
        // Snapshots and clears both masks under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsHigh = mDirtyFlagsHigh;
            mDirtyFlagsHigh = 0;
        }
        MainActivity.MainClickHandler clickHandler = mClickHandler;
        RealMoneyResponse realMoney = mRealMoney;
        MainViewModel viewModel = mViewModel;
        // 0x800001L is the realMoney bit or a full rebind. realmoney stays null when the response
        // object is null, which later selects the count_money label.
        long realMoneyDirty = dirtyFlags & 0x800001L;
        String realmoney;
        boolean hasRealmoney;
        if (realMoneyDirty != 0) {
            if (realMoney != null) {
                realmoney = realMoney.getRealmoney();
            } else {
                realmoney = null;
            }
            hasRealmoney = realmoney != null;
            if (realMoneyDirty != 0) {
                // Records in the local high mask whether realmoney was present: 2 when non-null, 1
                // when null. Bit 2 is tested before the real_money label is built.
                dirtyFlagsHigh |= hasRealmoney ? 2L : 1L;
            }
        } else {
            realmoney = null;
            hasRealmoney = false;
        }
        boolean hasMaymoney;
        boolean hasBusinessCarMayMoney;
        int realMoneyVisibility;
        String maymoneyStyle;
        String maymoneyDetail;
        int reservationCallUiVisibility;
        int topPositionVisibility;
        int topRightVisibility;
        int typeLayoutVisibility;
        int cancelVisibility;
        String callbuttonString;
        boolean showPositionlayout;
        boolean hasZhuanCarMayMoney;
        String thankmoney;
        long reservationtime;
        String markPrice;
        int markPriceVisibility;
        int confirmVisibility;
        int cityVisibility;
        int positionLayoutVisibility;
        String destination;
        int thankFeeVisibility;
        int callLayoutVisibility;
        boolean hasReservationtime;
        String businessCarMayMoney;
        String zhuanCarMayMoney;
        String maymoney;
        String currentPosition;
        // 0xfffffeL is every low bit except 0x1. A change limited to realMoney therefore skips all
        // view model and click handler reads and takes the defaults in the else branch.
        if ((dirtyFlags & 0xfffffeL) != 0) {
            // Each block below follows one pattern. It masks the property bit with 0x800000 and
            // 0x2, reads the getter only when dirty, treats a null view model as false, null or
            // zero, and maps booleans to VISIBLE or GONE. Here 0xc00002L is full rebind,
            // showcancle (0x400000) and view model.
            long cancelDirty = dirtyFlags & 0xc00002L;
            if (cancelDirty != 0) {
                boolean showcancle;
                if (viewModel != null) {
                    showcancle = viewModel.isShowcancle();
                } else {
                    showcancle = false;
                }
                if (cancelDirty != 0) {
                    // These large constants set local bits above the 24 setter bits to remember
                    // which branch was taken. They never reach mDirtyFlags, because dirtyFlags is
                    // a local copy. Some are tested further down, as 0x80000000L is before
                    // formatTime.
                    dirtyFlags |= showcancle ? 144115188075855872L : 72057594037927936L;
                }
                cancelVisibility = showcancle ? View.VISIBLE : View.GONE;
            } else {
                cancelVisibility = 0;
            }
            long callLayoutDirty = dirtyFlags & 0x802002L;
            if (callLayoutDirty != 0) {
                boolean showCalllayout;
                if (viewModel != null) {
                    showCalllayout = viewModel.isShowCalllayout();
                } else {
                    showCalllayout = false;
                }
                if (callLayoutDirty != 0) {
                    dirtyFlags |= showCalllayout ? 35184372088832L : 17592186044416L;
                }
                callLayoutVisibility = showCalllayout ? View.VISIBLE : View.GONE;
            } else {
                callLayoutVisibility = 0;
            }
            // The call button text is read only when a view model is present; otherwise
            // callButtonText receives null.
            if ((dirtyFlags & 0x840002L) != 0 && viewModel != null) {
                callbuttonString = viewModel.getCallbuttonString();
            } else {
                callbuttonString = null;
            }
            long realMoneyShowDirty = dirtyFlags & 0x800012L;
            if (realMoneyShowDirty != 0) {
                boolean showRealMonye;
                if (viewModel != null) {
                    showRealMonye = viewModel.isShowRealMonye();
                } else {
                    showRealMonye = false;
                }
                if (realMoneyShowDirty != 0) {
                    dirtyFlags |= showRealMonye ? 33554432L : 16777216L;
                }
                realMoneyVisibility = showRealMonye ? View.VISIBLE : View.GONE;
            } else {
                realMoneyVisibility = 0;
            }
            long zhuanCarDirty = dirtyFlags & 0x810002L;
            if (zhuanCarDirty != 0) {
                if (viewModel != null) {
                    zhuanCarMayMoney = viewModel.getZhuanCarMayMoney();
                } else {
                    zhuanCarMayMoney = null;
                }
                // True when the value is null or anything other than "", and false only for "". A
                // null value is excluded later by the != null test. Example: "35" gives true and
                // "" gives false; null gives true here but still counts as unavailable later.
                hasZhuanCarMayMoney = !(zhuanCarMayMoney != null ? zhuanCarMayMoney.equals("") : false);
                if (zhuanCarDirty != 0) {
                    if (hasZhuanCarMayMoney) {
                        // High bit 0x80 records a usable zhuan value and 0x40 an empty one. Only
                        // 0x80 is tested, when zhuanCarAvailable is computed.
                        dirtyFlagsHigh |= 0x80L;
                    } else {
                        dirtyFlagsHigh |= 0x40L;
                    }
                }
            } else {
                hasZhuanCarMayMoney = false;
                zhuanCarMayMoney = null;
            }
            if ((dirtyFlags & 0xa00002L) != 0 && viewModel != null) {
                thankmoney = viewModel.getThankmoney();
            } else {
                thankmoney = null;
            }
            long markPriceDirty = dirtyFlags & 0x808002L;
            if (markPriceDirty != 0) {
                double markPriceValue;
                if (viewModel != null) {
                    markPriceValue = viewModel.getMark_price();
                } else {
                    markPriceValue = 0.0;
                }
                // The label is the yue string, then the double as Java prints it, then the yuan
                // string. A mark price of 12.5 puts "12.5" between the two resource strings, and
                // 12 puts "12.0" there.
                String markPricePrefix = markPriceText.getResources().getString(com.jalrivex.jiujiucar.R.string.yue) + markPriceValue;
                boolean noMarkPrice = markPriceValue == 0.0;
                if (markPriceDirty != 0) {
                    dirtyFlags |= noMarkPrice ? 8796093022208L : 4398046511104L;
                }
                markPrice = markPricePrefix + markPriceText.getResources().getString(com.jalrivex.jiujiucar.R.string.yuan);
                // A price of exactly 0.0, which is also the value used when the view model is
                // null, hides the mark price text. Any other value shows it.
                markPriceVisibility = noMarkPrice ? View.GONE : View.VISIBLE;
            } else {
                markPrice = null;
                markPriceVisibility = 0;
            }
            long thankFeeDirty = dirtyFlags & 0x900002L;
            if (thankFeeDirty != 0) {
                boolean showThankFee;
                if (viewModel != null) {
                    showThankFee = viewModel.isShowThankFee();
                } else {
                    showThankFee = false;
                }
                if (thankFeeDirty != 0) {
                    dirtyFlags |= showThankFee ? 549755813888L : 274877906944L;
                }
                thankFeeVisibility = showThankFee ? View.VISIBLE : View.GONE;
            } else {
                thankFeeVisibility = 0;
            }
            // The click handler bit is in this mask because the label comes from
            // clickHandler.formatTime, so assigning a new handler re-formats the time.
            long reservationDirty = dirtyFlags & 0x800806L;
            if (reservationDirty != 0) {
                if (viewModel != null) {
                    reservationtime = viewModel.getReservationtime();
                } else {
                    reservationtime = 0L;
                }
                // A reservation time of 0L counts as unset, which later selects the chosetime
                // prompt instead of a formatted time.
                hasReservationtime = reservationtime != 0L;
                if (reservationDirty != 0) {
                    if (hasReservationtime) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                hasReservationtime = false;
                reservationtime = 0L;
            }
            long confirmDirty = dirtyFlags & 0x801002L;
            if (confirmDirty != 0) {
                boolean showComfire;
                if (viewModel != null) {
                    showComfire = viewModel.isShowComfire();
                } else {
                    showComfire = false;
                }
                if (confirmDirty != 0) {
                    dirtyFlags |= showComfire ? 36028797018963968L : 18014398509481984L;
                }
                confirmVisibility = showComfire ? View.VISIBLE : View.GONE;
            } else {
                confirmVisibility = 0;
            }
            // 0x804006L adds the click handler bit to the maymoney bit, because the style and
            // detail texts come from the handler's styleOriginText and styleDetailText. With no
            // handler, both texts are null.
            if ((dirtyFlags & 0x804006L) != 0) {
                if (viewModel != null) {
                    maymoney = viewModel.getMaymoney();
                } else {
                    maymoney = null;
                }
                if (clickHandler != null) {
                    maymoneyStyle = clickHandler.styleOriginText(maymoney);
                    maymoneyDetail = clickHandler.styleDetailText(maymoney);
                } else {
                    maymoneyStyle = null;
                    maymoneyDetail = null;
                }
                // Availability uses the narrower mask 0x804002L, which leaves out the handler bit.
                // A handler change alone recomputes only the style texts and writes nothing about
                // availability.
                long maymoneyDirty = dirtyFlags & 0x804002L;
                if (maymoneyDirty != 0) {
                    hasMaymoney = !(maymoney != null ? maymoney.equals("") : false);
                    if (maymoneyDirty != 0) {
                        if (hasMaymoney) {
                            dirtyFlagsHigh |= 0x200L;
                        } else {
                            dirtyFlagsHigh |= 0x100L;
                        }
                    }
                } else {
                    hasMaymoney = false;
                }
            } else {
                maymoney = null;
                hasMaymoney = false;
                maymoneyStyle = null;
                maymoneyDetail = null;
            }
            long businessCarDirty = dirtyFlags & 0x820002L;
            if (businessCarDirty != 0) {
                if (viewModel != null) {
                    businessCarMayMoney = viewModel.getBusinessCarMayMoney();
                } else {
                    businessCarMayMoney = null;
                }
                hasBusinessCarMayMoney = !(businessCarMayMoney != null ? businessCarMayMoney.equals("") : false);
                if (businessCarDirty != 0) {
                    if (hasBusinessCarMayMoney) {
                        dirtyFlagsHigh |= 0x20L;
                    } else {
                        dirtyFlagsHigh |= 0x10L;
                    }
                }
            } else {
                businessCarMayMoney = null;
                hasBusinessCarMayMoney = false;
            }
            long reservationCallUiDirty = dirtyFlags & 0x880002L;
            if (reservationCallUiDirty != 0) {
                boolean showReservationCallUi;
                if (viewModel != null) {
                    showReservationCallUi = viewModel.isShowReservationCallUi();
                } else {
                    showReservationCallUi = false;
                }
                if (reservationCallUiDirty != 0) {
                    dirtyFlags |= showReservationCallUi ? 536870912L : 268435456L;
                }
                reservationCallUiVisibility = showReservationCallUi ? View.VISIBLE : View.GONE;
            } else {
                reservationCallUiVisibility = 0;
            }
            if ((dirtyFlags & 0x800042L) != 0 && viewModel != null) {
                destination = viewModel.getDestination();
            } else {
                destination = null;
            }
            long topPositionDirty = dirtyFlags & 0x80000aL;
            if (topPositionDirty != 0) {
                boolean showtopposition;
                if (viewModel != null) {
                    showtopposition = viewModel.isShowtopposition();
                } else {
                    showtopposition = false;
                }
                if (topPositionDirty != 0) {
                    // Two branch bits are set at once because showtopposition drives two views
                    // that are hidden in different ways.
                    dirtyFlags |= showtopposition ? (0x200000000L | Long.MIN_VALUE) : (0x100000000L | 4611686018427387904L);
                }
                // When showtopposition is false, topPositionLayout becomes INVISIBLE and keeps its
                // space, while topRightLayout becomes GONE and collapses. Both show when it is
                // true.
                topPositionVisibility = showtopposition ? View.VISIBLE : View.INVISIBLE;
                topRightVisibility = showtopposition ? View.VISIBLE : View.GONE;
            } else {
                topPositionVisibility = 0;
                topRightVisibility = 0;
            }
            long typeLayoutDirty = dirtyFlags & 0x800082L;
            if (typeLayoutDirty != 0) {
                boolean showTypelayout;
                if (viewModel != null) {
                    showTypelayout = viewModel.isShowTypelayout();
                } else {
                    showTypelayout = false;
                }
                if (typeLayoutDirty != 0) {
                    dirtyFlags |= showTypelayout ? 9007199254740992L : 4503599627370496L;
                }
                typeLayoutVisibility = showTypelayout ? View.VISIBLE : View.GONE;
            } else {
                typeLayoutVisibility = 0;
            }
            long cityDirty = dirtyFlags & 0x800202L;
            if (cityDirty != 0) {
                String city;
                if (viewModel != null) {
                    city = viewModel.getCity();
                } else {
                    city = null;
                }
                boolean isHaikou;
                if (city != null) {
                    isHaikou = city.equals(cityText.getResources().getString(com.jalrivex.jiujiucar.R.string.haikou));
                } else {
                    isHaikou = false;
                }
                if (cityDirty != 0) {
                    dirtyFlags |= isHaikou ? 2199023255552L : 1099511627776L;
                }
                cityVisibility = View.GONE;
            } else {
                cityVisibility = 0;
            }
            if ((dirtyFlags & 0x800022L) != 0 && viewModel != null) {
                currentPosition = viewModel.getCurrentPosition();
            } else {
                currentPosition = null;
            }
            // 0x800502L includes the realtime bit 0x400 along with showPositionlayout 0x100,
            // because the time row below depends on both.
            long positionLayoutDirty = dirtyFlags & 0x800502L;
            if (positionLayoutDirty != 0) {
                if (viewModel != null) {
                    showPositionlayout = viewModel.isShowPositionlayout();
                } else {
                    showPositionlayout = false;
                }
                if (positionLayoutDirty != 0) {
                    if (showPositionlayout) {
                        // This bit records that showPositionlayout is true, and it is the only
                        // gate for reading isrealtime further down.
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                // positionLayoutVisibility is recomputed only when showPositionlayout, the view
                // model or a full rebind is dirty. A realtime change alone leaves it 0 and skips
                // the write to the six position views.
                if ((dirtyFlags & 0x800102L) != 0) {
                    dirtyFlags |= showPositionlayout ? 2305843009213693952L : 1152921504606846976L;
                }
                if ((dirtyFlags & 0x800102L) != 0) {
                    positionLayoutVisibility = showPositionlayout ? View.VISIBLE : View.GONE;
                } else {
                    positionLayoutVisibility = 0;
                }
            } else {
                showPositionlayout = false;
                positionLayoutVisibility = 0;
            }
        } else {
            // Defaults for a pass where only realMoney changed. In that case every view write
            // below is skipped except the real money text, because no other mask overlaps bit 0x1
            // alone.
            reservationtime = 0L;
            maymoney = null;
            cityVisibility = 0;
            destination = null;
            thankmoney = null;
            callLayoutVisibility = 0;
            positionLayoutVisibility = 0;
            showPositionlayout = false;
            thankFeeVisibility = 0;
            hasReservationtime = false;
            hasZhuanCarMayMoney = false;
            zhuanCarMayMoney = null;
            markPriceVisibility = 0;
            markPrice = null;
            currentPosition = null;
            confirmVisibility = 0;
            cancelVisibility = 0;
            callbuttonString = null;
            hasMaymoney = false;
            businessCarMayMoney = null;
            hasBusinessCarMayMoney = false;
            realMoneyVisibility = 0;
            maymoneyStyle = null;
            maymoneyDetail = null;
            reservationCallUiVisibility = 0;
            topPositionVisibility = 0;
            topRightVisibility = 0;
            typeLayoutVisibility = 0;
        }
        String formattedReservationTime;
        // formatTime runs only when bit 0x80000000L shows a non-zero reservation time was read and
        // a handler exists. Otherwise the formatted value is null.
        if ((dirtyFlags & 0x80000000L) != 0 && clickHandler != null) {
            formattedReservationTime = clickHandler.formatTime(reservationtime);
        } else {
            formattedReservationTime = null;
        }
        // Each car type counts as available only when its has-bit is set in the high mask and its
        // value is non-null, so null and "" are both unavailable. Example: businessCarMayMoney
        // "48" sets 0x20 and is non-null, so it is available; "" sets 0x10 instead.
        boolean maymoneyAvailable = (dirtyFlagsHigh & 0x200L) != 0 && maymoney != null;
        boolean businessCarAvailable = (dirtyFlagsHigh & 0x20L) != 0 && businessCarMayMoney != null;
        boolean zhuanCarAvailable = (dirtyFlagsHigh & 0x80L) != 0 && zhuanCarMayMoney != null;
        boolean notRealtime;
        // isrealtime is read only when showPositionlayout was true. A false result is what lets
        // the time row show.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            notRealtime = !(viewModel != null ? viewModel.isrealtime() : false);
        } else {
            notRealtime = false;
        }
        String realMoneyLabel;
        // With realmoney present (high bit 2), the label is the real_money text, then the value,
        // then the rmb_yuan text. For example, a value of "20" sits between those two resource
        // strings.
        if ((dirtyFlagsHigh & 2L) != 0) {
            String realMoneyPrefix = realMoneyText.getResources().getString(com.jalrivex.jiujiucar.R.string.real_money) + realmoney;
            realMoneyLabel = realMoneyPrefix + realMoneyText.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
        } else {
            realMoneyLabel = null;
        }
        // When the reservation mask is dirty, a non-zero time shows the handler's formatted text
        // and zero shows the chosetime prompt. A non-zero time with no handler shows null.
        String reservationTimeLabel = (dirtyFlags & 0x800806L) != 0
                ? hasReservationtime ? formattedReservationTime : reserveTimeText.getResources().getString(com.jalrivex.jiujiucar.R.string.chosetime) : null;
        long timeLayoutDirty = dirtyFlags & 0x800502L;
        int timeLayoutVisibility;
        if (timeLayoutDirty != 0) {
            // The time row needs both conditions. With showPositionlayout false, it is GONE
            // whatever isrealtime returns. With it true, the row is VISIBLE only when isrealtime
            // is false.
            if (!showPositionlayout) {
                notRealtime = false;
            }
            if (timeLayoutDirty != 0) {
                dirtyFlags |= notRealtime ? 34359738368L : 17179869184L;
            }
            timeLayoutVisibility = notRealtime ? View.VISIBLE : View.GONE;
        } else {
            timeLayoutVisibility = 0;
        }
        // A null realmoney replaces the label with the count_money text. When this mask is clean,
        // the label is null and the view is not written.
        if ((dirtyFlags & 0x800001L) != 0) {
            if (!hasRealmoney) {
                realMoneyLabel = realMoneyText.getResources().getString(com.jalrivex.jiujiucar.R.string.count_money);
            }
        } else {
            realMoneyLabel = null;
        }
        long businessEnableDirty = dirtyFlags & 0x820002L;
        boolean businessCarEnabled;
        if (businessEnableDirty != 0) {
            // A null or empty business price makes both business car layouts disabled and their
            // texts show nocar.
            if (!hasBusinessCarMayMoney) {
                businessCarAvailable = false;
            }
            if (businessEnableDirty != 0) {
                dirtyFlags |= businessCarAvailable
                        ? (0x8000000L | 0x2000000000L | 140737488355328L)
                        : (0x4000000L | 0x1000000000L | 70368744177664L);
            }
            businessCarEnabled = businessCarAvailable;
        } else {
            businessCarEnabled = false;
            businessCarAvailable = false;
        }
        long zhuanEnableDirty = dirtyFlags & 0x810002L;
        boolean zhuanCarEnabled;
        if (zhuanEnableDirty != 0) {
            if (!hasZhuanCarMayMoney) {
                zhuanCarAvailable = false;
            }
            if (zhuanEnableDirty != 0) {
                dirtyFlags |= zhuanCarAvailable
                        ? (0x2000000000000L | 576460752303423488L)
                        : (0x1000000000000L | 288230376151711744L);
            }
            zhuanCarEnabled = zhuanCarAvailable;
        } else {
            zhuanCarEnabled = false;
            zhuanCarAvailable = false;
        }
        // Unlike the other two car types, the maymoney block sets no branch bits here;
        // maymoneyEnabled is simply the availability result.
        long maymoneyEnableDirty = dirtyFlags & 0x804002L;
        boolean maymoneyEnabled;
        if (maymoneyEnableDirty != 0) {
            if (!hasMaymoney) {
                maymoneyAvailable = false;
            }
            maymoneyEnabled = maymoneyAvailable;
        } else {
            maymoneyEnabled = false;
            maymoneyAvailable = false;
        }
        long businessTextDirty = dirtyFlags & 0x820002L;
        String businessCarPrice;
        if (businessTextDirty != 0) {
            // When available, the price text shows the money value; otherwise it shows the nocar
            // string.
            if (businessCarAvailable) {
                businessCarPrice = businessCarMayMoney;
            } else {
                businessCarPrice = businessCarPriceText.getResources().getString(com.jalrivex.jiujiucar.R.string.nocar);
            }
            // businessCarMayMoney is reused as the text for businessCarText. It keeps the money
            // value when available and becomes nocar otherwise, so both business texts show the
            // same value in either case.
            if (!businessCarAvailable) {
                businessCarMayMoney = businessCarText.getResources().getString(com.jalrivex.jiujiucar.R.string.nocar);
            }
        } else {
            businessCarPrice = null;
            businessCarMayMoney = null;
        }
        // The zhuan texts follow the same rule with the roles swapped: zhuanCarValue goes to
        // zhuanCarText and zhuanCarMayMoney to zhuanCarPriceText.
        long zhuanTextDirty = dirtyFlags & 0x810002L;
        String zhuanCarValue;
        if (zhuanTextDirty != 0) {
            if (zhuanCarAvailable) {
                zhuanCarValue = zhuanCarMayMoney;
            } else {
                zhuanCarValue = zhuanCarText.getResources().getString(com.jalrivex.jiujiucar.R.string.nocar);
            }
            if (!zhuanCarAvailable) {
                zhuanCarMayMoney = zhuanCarPriceText.getResources().getString(com.jalrivex.jiujiucar.R.string.nocar);
            }
        } else {
            zhuanCarValue = null;
            zhuanCarMayMoney = null;
        }
        String maymoneyPrice;
        if (maymoneyEnableDirty != 0) {
            if (maymoneyAvailable) {
                maymoneyPrice = maymoney;
            } else {
                maymoneyPrice = maymoneyPriceText.getResources().getString(com.jalrivex.jiujiucar.R.string.nocar);
            }
            // maymoney is overwritten with nocar only for the text view. The style and detail
            // texts were already computed from the original value above.
            if (!maymoneyAvailable) {
                maymoney = maymoneyText.getResources().getString(com.jalrivex.jiujiucar.R.string.nocar);
            }
        } else {
            maymoney = null;
            maymoneyPrice = null;
        }
        // Listeners and the text watcher are attached only on a full rebind, which comes from
        // invalidateAll. Ordinary property changes never reattach them.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.positionButtonText.setOnClickListener(this.mCallback10);
            this.rescueText.setOnClickListener(this.mCallback1);
            this.thankFeeCheckBox.setOnClickListener(this.mCallback23);
            this.headerFirstText.setOnClickListener(this.mCallback2);
            this.headerSecondText.setOnClickListener(this.mCallback3);
            this.thankMoneyInput.setOnClickListener(this.mCallback22);
            // Attaching thankmoneyListener as the after-change hook makes each edit of
            // thankMoneyInput call setThankmoney on the view model. Together with the setText
            // below, this forms the two-way binding.
            TextViewBindingAdapter.setTextWatcher(this.thankMoneyInput, null, null, null, thankmoneyListener);
            this.optionTwoText.setOnClickListener(this.mCallback7);
            this.endAddressText.setOnClickListener(this.mCallback13);
            this.optionFourText.setOnClickListener(this.mCallback9);
            this.topIcon.setOnClickListener(this.mCallback4);
            this.cityText.setOnClickListener(this.mCallback5);
            this.timeLayout.setOnClickListener(this.mCallback11);
            this.rightDetailText.setOnClickListener(this.mCallback14);
            this.callButtonText.setOnClickListener(this.mCallback18);
            this.thankFeeText.setOnClickListener(this.mCallback24);
            this.thankFeeHintText.setOnClickListener(this.mCallback25);
            this.startAddressText.setOnClickListener(this.mCallback12);
            this.businessCarLayout.setOnClickListener(this.mCallback17);
            this.businessCarReserveLayout.setOnClickListener(this.mCallback21);
            this.maymoneyCarLayout.setOnClickListener(this.mCallback15);
            this.maymoneyReserveLayout.setOnClickListener(this.mCallback19);
            this.zhuanCarLayout.setOnClickListener(this.mCallback16);
            this.zhuanCarReserveLayout.setOnClickListener(this.mCallback20);
            this.optionOneText.setOnClickListener(this.mCallback6);
            this.optionThreeText.setOnClickListener(this.mCallback8);
        }
        // The showPositionlayout visibility is applied to six views at once, including the call
        // layout and the right detail layout.
        if ((dirtyFlags & 0x800102L) != 0) {
            this.positionButtonText.setVisibility(positionLayoutVisibility);
            this.topLayout.setVisibility(positionLayoutVisibility);
            this.topIcon.setVisibility(positionLayoutVisibility);
            this.topBarLayout.setVisibility(positionLayoutVisibility);
            this.callLayout.setVisibility(positionLayoutVisibility);
            this.rightDetailLayout.setVisibility(positionLayoutVisibility);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the text is
        // unchanged. Echoing back a value the user just typed therefore does not reset the field
        // or run the watcher again.
        if ((dirtyFlags & 0xa00002L) != 0) {
            TextViewBindingAdapter.setText(this.thankMoneyInput, thankmoney);
        }
        // The thank-money input, the reservation tip and the thank-fee layout all share the
        // showThankFee visibility.
        if ((dirtyFlags & 0x900002L) != 0) {
            this.thankMoneyInput.setVisibility(thankFeeVisibility);
            this.reservationTipText.setVisibility(thankFeeVisibility);
            this.thankFeeLayout.setVisibility(thankFeeVisibility);
        }
        if ((dirtyFlags & 0x800042L) != 0) {
            TextViewBindingAdapter.setText(this.endAddressText, destination);
            TextViewBindingAdapter.setText(this.destinationText, destination);
        }
        // Both included bindings receive the view model whenever it is replaced or fully rebound.
        // Their own property bindings then run in executeBindingsOn at the end.
        if ((dirtyFlags & 0x800002L) != 0) {
            this.markLayout.setViewModel(viewModel);
            this.driverInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x800202L) != 0) {
            this.cityText.setVisibility(cityVisibility);
        }
        // Gated on bit 0x4, so only a new handler or a full rebind replaces the driver info
        // listener.
        if ((dirtyFlags & 0x800004L) != 0) {
            this.driverInfo.setListener(clickHandler);
        }
        if ((dirtyFlags & 0x800502L) != 0) {
            this.timeLayout.setVisibility(timeLayoutVisibility);
        }
        if ((dirtyFlags & 0x800806L) != 0) {
            TextViewBindingAdapter.setText(this.reserveTimeText, reservationTimeLabel);
        }
        if ((dirtyFlags & 0x801002L) != 0) {
            this.rightDetailText.setVisibility(confirmVisibility);
        }
        // maymoneyLayout visibility follows showCalllayout, not any maymoney property.
        if ((dirtyFlags & 0x802002L) != 0) {
            this.maymoneyLayout.setVisibility(callLayoutVisibility);
        }
        // Each car type has a normal and a reserve layout. Both are enabled or disabled together
        // from the same availability result.
        if (maymoneyEnableDirty != 0) {
            TextViewBindingAdapter.setText(this.maymoneyText, maymoney);
            TextViewBindingAdapter.setText(this.maymoneyPriceText, maymoneyPrice);
            this.maymoneyCarLayout.setEnabled(maymoneyEnabled);
            this.maymoneyReserveLayout.setEnabled(maymoneyEnabled);
        }
        if (zhuanTextDirty != 0) {
            TextViewBindingAdapter.setText(this.zhuanCarText, zhuanCarValue);
            TextViewBindingAdapter.setText(this.zhuanCarPriceText, zhuanCarMayMoney);
            this.zhuanCarLayout.setEnabled(zhuanCarEnabled);
            this.zhuanCarReserveLayout.setEnabled(zhuanCarEnabled);
        }
        if (businessTextDirty != 0) {
            TextViewBindingAdapter.setText(this.businessCarText, businessCarMayMoney);
            TextViewBindingAdapter.setText(this.businessCarPriceText, businessCarPrice);
            this.businessCarLayout.setEnabled(businessCarEnabled);
            this.businessCarReserveLayout.setEnabled(businessCarEnabled);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
            TextViewBindingAdapter.setText(this.callButtonText, callbuttonString);
        }
        if ((dirtyFlags & 0x880002L) != 0) {
            this.reservationCallLayout.setVisibility(reservationCallUiVisibility);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.thankFeeHintText.setVisibility(cancelVisibility);
        }
        // Both top views share the showtopposition mask but receive the separate visibilities
        // computed above.
        if ((dirtyFlags & 0x80000aL) != 0) {
            this.topRightLayout.setVisibility(topRightVisibility);
            this.topPositionLayout.setVisibility(topPositionVisibility);
        }
        // The current position goes to both startAddressText and currentPositionText, just as
        // destination goes to endAddressText and destinationText.
        if ((dirtyFlags & 0x800022L) != 0) {
            TextViewBindingAdapter.setText(this.startAddressText, currentPosition);
            TextViewBindingAdapter.setText(this.currentPositionText, currentPosition);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            TextViewBindingAdapter.setText(this.realMoneyText, realMoneyLabel);
        }
        if ((dirtyFlags & 0x800012L) != 0) {
            this.realMoneyText.setVisibility(realMoneyVisibility);
        }
        if ((dirtyFlags & 0x804006L) != 0) {
            TextViewBindingAdapter.setText(this.moneyStyleText, maymoneyStyle);
            TextViewBindingAdapter.setText(this.moneyDetailText, maymoneyDetail);
        }
        if ((dirtyFlags & 0x800082L) != 0) {
            this.tabs.setVisibility(typeLayoutVisibility);
        }
        if ((dirtyFlags & 0x808002L) != 0) {
            TextViewBindingAdapter.setText(this.markPriceText, markPrice);
            this.markPriceText.setVisibility(markPriceVisibility);
        }
        // Included bindings run after this binding's own writes, each applying whatever its own
        // dirty state requires.
        executeBindingsOn(markLayout);
        executeBindingsOn(driverInfo);
    }

    /**
     * Receives the index of the IndexedClickListener that fired and calls the matching
     * MainClickHandler method. When no handler is set, the click is ignored. The view itself is
     * passed on only for the two address texts.
     */
    @Override
    public final void onItemClick(int id, View view)  {
        switch(id) {
            case 1: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Index 1 is rescueText. It passes a fixed string literal rather than any
                    // bound value.
                    clickHandler.callRescue("110");
                }
                break;
            }
            case 2: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onHeaderFirstClick();
                }
                break;
            }
            case 3: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onHeaderSecondClick();
                }
                break;
            }
            case 4: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onTopIconClick();
                }
                break;
            }
            case 5: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onCityClick();
                }
                break;
            }
            case 6: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onOptionOneClick();
                }
                break;
            }
            case 7: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onOptionTwoClick();
                }
                break;
            }
            case 8: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onOptionThreeClick();
                }
                break;
            }
            case 9: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onOptionFourClick();
                }
                break;
            }
            case 10: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPositionButtonClick();
                }
                break;
            }
            case 11: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.chooseTime();
                }
                break;
            }
            case 12: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Indexes 12 and 13 (startAddressText and endAddressText) call the same
                    // method, so the handler can tell start from end only by the view it receives.
                    clickHandler.chooseLocation(view);
                }
                break;
            }
            case 13: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.chooseLocation(view);
                }
                break;
            }
            case 14: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.confirm();
                }
                break;
            }
            case 15: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Index 15 is maymoneyCarLayout and passes 0, while index 19 is
                    // maymoneyReserveLayout and passes 1. The zhuan and business layouts follow
                    // the same 0 and 1 split.
                    clickHandler.selectMaymoneyCar(0);
                }
                break;
            }
            case 16: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.selectZhuanCar(0);
                }
                break;
            }
            case 17: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.selectBusinessCar(0);
                }
                break;
            }
            case 18: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Index 18 comes from callButtonText. Index 24, from thankFeeText, calls the
                    // same method.
                    clickHandler.call();
                }
                break;
            }
            case 19: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.selectMaymoneyCar(1);
                }
                break;
            }
            case 20: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.selectZhuanCar(1);
                }
                break;
            }
            case 21: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.selectBusinessCar(1);
                }
                break;
            }
            case 22: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Index 22 is a click on thankMoneyInput itself, separate from the text
                    // watcher that handles typing.
                    clickHandler.onThankMoneyInputClick();
                }
                break;
            }
            case 23: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Index 23 fires on a click of thankFeeCheckBox. The checked state is not
                    // passed along.
                    clickHandler.onThankFeeChecked();
                }
                break;
            }
            case 24: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.call();
                }
                break;
            }
            case 25: {
                MainActivity.MainClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // Index 25 comes from thankFeeHintText, whose visibility follows showcancle.
                    clickHandler.onCancelClick();
                }
                break;
            }
            // Indexes outside 1 to 25 do nothing.
            default: {
                break;
            }
        }
    }
}
