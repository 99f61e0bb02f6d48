/*
 * Binds the reservation screen to a RouterInfo and a ReservationActivity. setRouterInfo observes
 * the RouterInfo in slot 0, and each of its property changes sets one dirty bit. executeBindings
 * turns those bits into text for the route, car, driver and order-count views, the status layout's
 * visibility and a circular avatar load. Four IndexedClickListeners, attached only on the
 * full-rebind bit, route clicks through onItemClick to the activity's callDriver,
 * notifyActivityClass and showCancelDialog methods. Both fields are read at click time, so setting
 * only the activity writes nothing to the views.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.ReservationActivity;

public class ReservationActivityBinding extends ActivityReservationBinding implements IndexedClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are ids for views with no binding expressions; they fill slots 14 to 21 after the
     * tagged views 0 to 13 and are only handed to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout headerLayout;
    @NonNull
    private final ImageView callButton;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final TextView secondaryActionText;
    @NonNull
    private final RelativeLayout statusLayout;
    @NonNull
    private final TextView carInfoText;

    /**
     * Bits: 0x1 RouterInfo replaced, 0x2 activity set, 0x4 start_address, 0x8 end_address, 0x10
     * orderstatus, 0x20 plate_number, 0x40 fullname, 0x80 evaluate, 0x100 completetimes, 0x200
     * headimgurl, 0x400 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.mapview, 14);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.top, 15);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.location_layout, 16);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.dian_green, 17);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.dian_red, 18);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.bottom, 19);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.linearLayout, 20);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.imageView2, 21);
    }

    public ReservationActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ReservationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-object count, matching updateRegistration slot 0. The remaining
        // arguments are the views the base class keeps as fields, including the tagged ones whose
        // tags are cleared right after.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[4]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[16]
            , (MapView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[15]
            );
        this.imageAvatar.setTag(null);
        this.textName.setTag(null);
        this.textPhone.setTag(null);
        // The views this class keeps itself are the tagged slots 0, 1, 2, 5, 7, 12 and 13.
        this.headerLayout = (RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.callButton = (ImageView) bindings[1];
        this.callButton.setTag(null);
        this.avatarImage = (ImageView) bindings[12];
        this.avatarImage.setTag(null);
        this.actionText = (TextView) bindings[13];
        this.actionText.setTag(null);
        this.secondaryActionText = (TextView) bindings[2];
        this.secondaryActionText.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.carInfoText = (TextView) bindings[7];
        this.carInfoText.setTag(null);
        this.textStart.setTag(null);
        this.textEnd.setTag(null);
        this.textPrice.setTag(null);
        this.textDuration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 2);
        // Each index must match a case in onItemClick. Index 1 goes to callButton
        // (callDriver) and 2 to secondaryActionText (notifyActivityClass, which closes the screen). Index 3 goes to
        // imageAvatar (callDriver) and 4 to actionText (showCancelDialog).
        mCallback2 = new IndexedClickListener(this, 3);
        mCallback3 = new IndexedClickListener(this, 4);
        mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask in executeBindings, so this assignment still
                // rewrites every view and attaches all four listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.routerinfo and BR.presenter are the only ids accepted; anything else returns
            // false.
            if (BR.routerinfo == variableId) {
                setRouterInfo((RouterInfo) variable);
            }
            else if (BR.presenter == variableId) {
                setReservationActivity((ReservationActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRouterInfo(@Nullable RouterInfo RouterInfo) {
        // The new RouterInfo is observed in place of the old one, so its property changes reach
        // onChangeRouterInfo.
        updateRegistration(0, RouterInfo);
        this.routerInfo = RouterInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.routerinfo);
        super.requestRebind();
    }
    @Override
    public void setReservationActivity(@Nullable ReservationActivity ReservationActivity) {
        // The activity is not observed. Because 0x2 appears in no mask, this setter triggers no
        // view write; onItemClick reads the field when a click happens.
        this.reservationActivity = ReservationActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRouterInfo((RouterInfo) object, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed RouterInfo property as dirty.
    private boolean onChangeRouterInfo(RouterInfo RouterInfo, int fieldId) {
        // BR._all is treated like a new RouterInfo, so every RouterInfo-driven view is rebuilt.
        // Property ids not listed return false and rebuild nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.start_address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.end_address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.orderstatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.plate_number) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fullname) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.evaluate) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.completetimes) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.headimgurl) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a property change arriving
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        RouterInfo routerInfo = this.routerInfo;
        String routerInfoPlateNumber;
        String routerInfoGetHeadimgurl;
        String routerInfoGetFullname;
        String routerInfoStartAddress;
        String routerInfoEndAddress;
        String routerInfoGetEvaluate;
        String routerInfoGetBrandRouterInfoVehicleColour;
        int statusLayoutVisibility;
        String textDurationDurStr;

        // 0x7fd is every bit except 0x2, and each view's mask is its property bit plus 0x1 and
        // 0x400. For example, a plate_number change sets 0x20, which matches only 0x421, so only
        // textName is reread and rewritten.
        if ((dirtyFlags & 0x7fdL) != 0) {
                if ((dirtyFlags & 0x501L) != 0) {
                    // With no RouterInfo the count is 0. The text is the finishing string, then
                    // the count, then the order string, so completetimes 12 puts 12 between the
                    // two resource strings.
                    int routerInfoCompletetimes = (routerInfo != null ? routerInfo.getCompletetimes() : 0);
                    String textDurationAndroidStringFinishingRouterInfoCompletetimes = textDuration.getResources().getString(com.jalrivex.jiujiucar.R.string.finishing) + routerInfoCompletetimes;
                    textDurationDurStr = textDurationAndroidStringFinishingRouterInfoCompletetimes + textDuration.getResources().getString(com.jalrivex.jiujiucar.R.string.order);
                }
                else {
                    textDurationDurStr = null;
                }
            // Each getter runs only when its own mask matches; otherwise the value stays null, and
            // the matching setter below does not fire either.
            routerInfoPlateNumber = ((dirtyFlags & 0x421L) != 0 && routerInfo != null ? routerInfo.getPlate_number() : null);
            routerInfoGetHeadimgurl = ((dirtyFlags & 0x601L) != 0 && routerInfo != null ? routerInfo.getHeadimgurl() : null);
            long statusLayoutFlags = dirtyFlags & 0x411L;
            if (statusLayoutFlags != 0) {
                // A null RouterInfo counts as status 0, so the status layout stays GONE until one
                // is set.
                boolean routerInfoOrderstatusRouterInfoOrderstatus0 = (routerInfo != null ? routerInfo.getOrderstatus() : 0) == 0;
                if (statusLayoutFlags != 0) {
                    if (routerInfoOrderstatusRouterInfoOrderstatus0) {
                            // The 0x800 and 0x1000 bits are set only on this local copy and only
                            // record which branch was taken.
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                }
                // the status layout is hidden while the order status is 0
                statusLayoutVisibility = (routerInfoOrderstatusRouterInfoOrderstatus0 ? View.GONE : View.VISIBLE);
            }
            else {
                // 0 is View.VISIBLE, but it is never written here, because the visibility setter
                // needs the same 0x411 mask that would have taken the branch above.
                statusLayoutVisibility = 0;
            }
                if ((dirtyFlags & 0x401L) != 0) {
                    String routerInfoGetBrand;
                    String routerInfoGetVehicleColour;
                    if (routerInfo != null) {
                        routerInfoGetBrand = routerInfo.getBrand();
                        routerInfoGetVehicleColour = routerInfo.getVehicleColour();
                    }
                    else {
                        routerInfoGetBrand = null;
                        routerInfoGetVehicleColour = null;
                    }
                    // The text is colour, a space, then brand, with null parts turned into empty
                    // strings. Colour C with brand B gives C B, and a null colour with brand B
                    // gives a leading space before B, since the space is always added.
                    String routerInfoGetVehicleColourSpace = (routerInfoGetVehicleColour != null ? routerInfoGetVehicleColour : "") + " ";
                    routerInfoGetBrandRouterInfoVehicleColour = routerInfoGetVehicleColourSpace + (routerInfoGetBrand != null ? routerInfoGetBrand : "");
                }
                else {
                    routerInfoGetBrandRouterInfoVehicleColour = null;
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    // A null or empty name leaves only the fixed suffix; otherwise only the first
                    // char of the name is kept in front of it.
                    String routerInfoFullname = (routerInfo != null ? routerInfo.getFullname() : null);
                    // first character of the driver's name followed by "\u5e08\u5085"
                    routerInfoGetFullname = (routerInfoFullname != null && !routerInfoFullname.isEmpty() ? routerInfoFullname.substring(0, 1) : "") + "\u5e08\u5085";
                }
                else {
                    routerInfoGetFullname = null;
                }
            routerInfoStartAddress = ((dirtyFlags & 0x405L) != 0 && routerInfo != null ? routerInfo.getStart_address() : null);
            routerInfoEndAddress = ((dirtyFlags & 0x409L) != 0 && routerInfo != null ? routerInfo.getEnd_address() : null);
            if ((dirtyFlags & 0x481L) != 0 && routerInfo != null) {
                routerInfoGetEvaluate = routerInfo.getEvaluate();
            }
            else {
                routerInfoGetEvaluate = null;
            }
        }
        else {
            // These defaults are never written: with no bit of 0x7fd set, only 0x2 can be present,
            // and no setter below tests it.
            statusLayoutVisibility = 0;
            routerInfoGetBrandRouterInfoVehicleColour = null;
            routerInfoGetEvaluate = null;
            routerInfoPlateNumber = null;
            routerInfoGetHeadimgurl = null;
            textDurationDurStr = null;
            routerInfoGetFullname = null;
            routerInfoStartAddress = null;
            routerInfoEndAddress = null;
        }
        // Listeners are attached only on a full rebind; they are final and their indices are fixed
        // in the constructor, so attaching them again is never needed.
        if ((dirtyFlags & 0x400L) != 0) {
            this.imageAvatar.setOnClickListener(mCallback2);
            this.callButton.setOnClickListener(mCallback4);
            this.actionText.setOnClickListener(mCallback3);
            this.secondaryActionText.setOnClickListener(mCallback1);
        }
        // textName shows the plate number, textPhone the end address, textEnd the driver-name text
        // and textPrice the evaluation.
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.textName, routerInfoPlateNumber);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.textPhone, routerInfoEndAddress);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The default_headimage drawable is resolved through AppCompatResources on every
            // avatar rebind and passed to loadCircleImage with the URL, which is null when there
            // is no RouterInfo.
            ImageBindingAdapters.loadCircleImage(this.avatarImage, routerInfoGetHeadimgurl, AppCompatResources.getDrawable(this.avatarImage.getContext(), com.jalrivex.jiujiucar.R.drawable.default_headimage));
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.statusLayout.setVisibility(statusLayoutVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.carInfoText, routerInfoGetBrandRouterInfoVehicleColour);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.textStart, routerInfoStartAddress);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.textEnd, routerInfoGetFullname);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.textPrice, routerInfoGetEvaluate);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.textDuration, textDurationDurStr);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int id, View view) {
        // Indices 1 and 3 both call callDriver with the phone and do nothing without a RouterInfo.
        // Index 4 calls showCancelDialog whenever the activity is set, passing routerInfo even
        // when it is null.
        switch(id) {
            case 1: {
                ReservationActivity reservationActivity = this.reservationActivity;
                if (reservationActivity != null) {
                    if (this.routerInfo != null) reservationActivity.callDriver(this.routerInfo.getPhone());
                }
                break;
            }
            case 2: {
                ReservationActivity reservationActivity = this.reservationActivity;
                if (reservationActivity != null) {
                    reservationActivity.notifyActivityClass();
                }
                break;
            }
            case 3: {
                ReservationActivity reservationActivity = this.reservationActivity;
                RouterInfo routerInfo = this.routerInfo;
                if (reservationActivity != null && routerInfo != null) {
                    reservationActivity.callDriver(routerInfo.getPhone());
                }
                break;
            }
            case 4: {
                ReservationActivity reservationActivity = this.reservationActivity;
                RouterInfo routerInfo = this.routerInfo;
                if (reservationActivity != null) {
                    reservationActivity.showCancelDialog(routerInfo);
                }
                break;
            }
        }
    }
}
