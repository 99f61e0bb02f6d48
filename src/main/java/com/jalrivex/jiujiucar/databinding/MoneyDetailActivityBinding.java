/*
 * Binds a fare-breakdown screen to three variables: a MoneyDetailActivity.MoneyDisplayHelper, an
 * observable RouterInfo and a TitleBarViewModel. The screen is a root LinearLayout holding eleven
 * TextViews and an included toolbar binding. Setters and observable change callbacks OR a bit into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those flags, rebuilds only the text and visibility groups whose masks touch a set bit, writes
 * them to the views and finally flushes the toolbar binding. Most fee lines appear only when their
 * amount is above zero; the time and distance lines also need the total above the start price.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.MoneyDetailActivity;

public class MoneyDetailActivityBinding extends BaseDataBinding {

    /**
     * Slot 0, the root, includes the toolbar layout, whose binding lands in slot 12 of the
     * 13-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is reached through its binding tag, so no view is looked up by
     * id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {12}, new int[] {com.jalrivex.jiujiucar.R.layout.toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final TextView mNightMoney;
    @NonNull
    private final TextView mPeakUpMoney;
    @NonNull
    private final TextView mStartPrice;
    @NonNull
    private final TextView mMileage;
    @NonNull
    private final TextView mThankMoney;
    @NonNull
    private final TextView mHighwayMoney;
    @NonNull
    private final TextView mParkMoney;
    @NonNull
    private final TextView mOtherMoney;
    @NonNull
    private final TextView mSubtitle;
    @NonNull
    private final TextView mFarMileage;
    @Nullable
    private final ToolbarBinding mToolbarBinding;
    /**
     * Starts with every bit set so anything checked before the constructor's invalidateAll sees
     * pending work. Bits 0x1 to 0x100 are the variable and RouterInfo property bits, and 0x200
     * means invalidate all. Higher bits are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MoneyDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 13-slot array of tagged views and the
        // included toolbar binding, which the private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Routes a generic variable id to its typed setter. It returns false for any other id, so the
     * caller knows this layout has no such variable; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 90 :
                setMoneyHelper((MoneyDetailActivity.MoneyDisplayHelper) variable);
                return true;
            case 36 :
                setRouterInfo((RouterInfo) variable);
                return true;
            case 7 :
                setBaseViewModel((TitleBarViewModel) variable);
                return true;
            default :
                return false;
        }
    }

    /**
     * Pending work counts whether it sits in this binding's own flags or only in the included
     * toolbar's binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, a bit present in every group mask in executeBindings, so the next pass
            // recomputes and writes every view.
            mDirtyFlags = 512;
        }
        mToolbarBinding.invalidateAll();
        requestRebind();
    }

    private MoneyDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for RouterInfo and 1 for TitleBarViewModel,
        // matching the ids passed to updateRegistration.
        super(bindingComponent,
                root,
                2        );
        this.mToolbarBinding = (ToolbarBinding) bindings[12];
        // Registering the toolbar as a contained binding ties its lifecycle and rebinds to this
        // one.
        setContainedBinding(this.mToolbarBinding);
        this.mRoot = (LinearLayout) bindings[0];
        // Clearing each binding tag after capture leaves the views with plain tags once mapping is
        // done.
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mNightMoney = (TextView) bindings[10];
        this.mNightMoney.setTag(null);
        this.mPeakUpMoney = (TextView) bindings[11];
        this.mPeakUpMoney.setTag(null);
        this.mStartPrice = (TextView) bindings[2];
        this.mStartPrice.setTag(null);
        this.mThankMoney = (TextView) bindings[3];
        this.mThankMoney.setTag(null);
        this.mHighwayMoney = (TextView) bindings[4];
        this.mHighwayMoney.setTag(null);
        this.mParkMoney = (TextView) bindings[5];
        this.mParkMoney.setTag(null);
        this.mOtherMoney = (TextView) bindings[6];
        this.mOtherMoney.setTag(null);
        this.mMileage = (TextView) bindings[7];
        this.mMileage.setTag(null);
        this.mSubtitle = (TextView) bindings[8];
        this.mSubtitle.setTag(null);
        this.mFarMileage = (TextView) bindings[9];
        this.mFarMileage.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first full bind never sees an
        // unset view.
        invalidateAll();
    }

    @Override
    public void setMoneyHelper(@Nullable MoneyDetailActivity.MoneyDisplayHelper MoneyDisplayHelper) {
        this.moneyHelper = MoneyDisplayHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setRouterInfo(@Nullable RouterInfo Info) {
        // Slot 0 swaps the property-change listener from the old RouterInfo to the new one, so
        // later field changes reach onFieldChange.
        updateRegistration(0, Info);
        this.routerInfo = Info;
        synchronized(this) {
            // 0x1 is part of every data mask, so replacing RouterInfo recomputes all fee lines.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setBaseViewModel(@Nullable TitleBarViewModel BaseViewModel) {
        // Slot 1 observes the title bar model; its changes only feed the toolbar through the 0x2
        // bit.
        updateRegistration(1, BaseViewModel);
        this.baseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((RouterInfo) object, fieldId);
            case 1 :
                return onChangeBaseViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each changed RouterInfo property its own bit so only dependent groups rebuild. For
     * example, a parkmoney change sets 0x20; in executeBindings only the outer 0x3fd test and the
     * 0x221 park group match, so only the park text and visibility are rewritten. An unknown
     * property returns false and leaves the view alone.
     */
    private boolean onChangeInfo(RouterInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thankmoney) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.passloadmoney) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.parkmoney) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.othermoney) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            // Money has its own bit because it feeds the money versus start price comparison in
            // the 0x281 group.
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.peakUpPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseViewModel(TitleBarViewModel BaseViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyDetailActivity.MoneyDisplayHelper displayHelper = moneyHelper;
        RouterInfo info = routerInfo;
        TitleBarViewModel baseViewModel = this.baseViewModel;
        SpannableString title = null;
        String menu = null;
        // Title and subtitle come only from the helper. With no helper they stay null and the two
        // TextViews are set to null text.
        if ((dirtyFlags & 0x205L) != 0 && (dirtyFlags & 0x204L) != 0 && displayHelper != null) {
            title = displayHelper.buildAmountText();
            menu = displayHelper.buildDurationText();
        }
        String string_start_price = null;
        String mileageText = null;
        String farMileageText = null;
        String highwayText = null;
        String parkText = null;
        String thankText = null;
        String otherText = null;
        String peakUpText = null;
        String nightText = null;
        double distancemoney = 0;
        boolean moneyAboveStartPrice = false;
        int farMileageVisibility = 0;
        int highwayVisibility = 0;
        int parkVisibility = 0;
        int thankVisibility = 0;
        int otherVisibility = 0;
        int peakUpVisibility = 0;
        int nightVisibility = 0;

        // 0x3fd is every data bit except 0x2, so a toolbar-only change skips all fee work.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                double money = 0;
                double initiate_rate = 0;
                if (info != null) {
                    money = info.getMoney();
                    initiate_rate = info.getInitiate_rate();
                }
                // With no RouterInfo both values stay 0, so the comparison is false and the time
                // and distance lines are hidden. With money 30 and initiate_rate 10 it is true.
                moneyAboveStartPrice = money > initiate_rate;
                // remember which branch the time and distance money visibility depends on
                if (moneyAboveStartPrice) {
                    dirtyFlags |= 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x400000L;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    // Concatenating a double keeps Java's default form, so an initiate_rate of 10
                    // shows as 10.0 between the two resource strings.
                    string_start_price = mStartPrice.getResources().getString(com.jalrivex.jiujiucar.R.string.start_price)
                            + initiate_rate
                            + mStartPrice.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
                }
            }
            // Mileage text depends on the helper as well as RouterInfo because formatMoney comes
            // from the helper, hence bit 0x4 in this mask.
            if ((dirtyFlags & 0x205L) != 0) {
                double upPriceStartMile = 0;
                double start_distance = 0;
                double far_up_price = 0;
                double distance = 0;
                if (info != null) {
                    distancemoney = info.getDistancemoney();
                    upPriceStartMile = info.getUpPriceStartMile();
                    far_up_price = info.getFarUpPrice();
                    distance = info.getDistance();
                    start_distance = info.getStart_distance();
                }
                // The far-mileage visibility needs only RouterInfo data, so it uses the narrower
                // 0x201 mask and is not rebuilt when only the helper changes.
                if ((dirtyFlags & 0x201L) != 0) {
                    boolean farUpPriceAboveZero = far_up_price > 0;
                    dirtyFlags |= farUpPriceAboveZero ? 0x8000L : 0x4000L;
                    farMileageVisibility = farUpPriceAboveZero ? View.VISIBLE : View.GONE;
                }
                // Example: distance 12.5 and start_distance 3.3 pass 9.2 to formatMoney.
                String mileageHead = mMileage.getResources().getString(com.jalrivex.jiujiucar.R.string.mileage_) + distance
                        + mMileage.getResources().getString(com.jalrivex.jiujiucar.R.string.mile_count);
                String farMile = null;
                String startMile = null;
                if (displayHelper != null) {
                    // With no helper both stay null, and the concatenations below insert the text
                    // null in their place. With distance 12.5 and upPriceStartMile 10, farMile is
                    // formatMoney(2.5).
                    farMile = displayHelper.formatMoney(distance - upPriceStartMile);
                    startMile = displayHelper.formatMoney(distance - start_distance);
                }
                // The layout is label, far distance, per-mile label, far_up_price and the currency
                // suffix, all rebuilt even when the line is hidden.
                farMileageText = mFarMileage.getResources().getString(com.jalrivex.jiujiucar.R.string.far_mileage_) + farMile
                        + mFarMileage.getResources().getString(com.jalrivex.jiujiucar.R.string.mile_)
                        + far_up_price
                        + mFarMileage.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
                mileageText = mileageHead + startMile
                        + mMileage.getResources().getString(com.jalrivex.jiujiucar.R.string.mile_)
                        + distancemoney
                        + mMileage.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
            }
            if ((dirtyFlags & 0x211L) != 0) {
                double passloadmoney = 0;
                if (info != null) {
                    passloadmoney = info.getPassloadmoney();
                }
                // Each fee from here on follows the same rule: the text is always built, but the
                // view is GONE unless the amount is strictly above zero, so zero or negative fees
                // hide their line.
                boolean passloadmoney_greaterThan = passloadmoney > 0;
                dirtyFlags |= passloadmoney_greaterThan ? 0x2000L : 0x1000L;
                highwayText = mHighwayMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.highway_fee) + passloadmoney
                        + mHighwayMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
                highwayVisibility = passloadmoney_greaterThan ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x221L) != 0) {
                double parkmoney = 0;
                if (info != null) {
                    parkmoney = info.getParkmoney();
                }
                boolean parkmoney_greaterThan = parkmoney > 0;
                dirtyFlags |= parkmoney_greaterThan ? 0x2000000L : 0x1000000L;
                parkVisibility = parkmoney_greaterThan ? View.VISIBLE : View.GONE;
                parkText = mParkMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.sotpcar_fee) + parkmoney
                        + mParkMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                double thankmoney = 0;
                if (info != null) {
                    thankmoney = info.getThankmoney();
                }
                boolean thankmoney_greaterThan = thankmoney > 0;
                dirtyFlags |= thankmoney_greaterThan ? 0x8000000L : 0x4000000L;
                thankText = mThankMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.thank_fee) + thankmoney
                        + mThankMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
                thankVisibility = thankmoney_greaterThan ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                double othermoney = 0;
                if (info != null) {
                    othermoney = info.getOthermoney();
                }
                boolean othermoney_greaterThan = othermoney > 0;
                dirtyFlags |= othermoney_greaterThan ? 0x20000000L : 0x10000000L;
                otherText = mOtherMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.other_fee) + othermoney
                        + mOtherMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
                otherVisibility = othermoney_greaterThan ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                double peakUpPrice = 0;
                if (info != null) {
                    peakUpPrice = info.getPeakUpPrice();
                }
                boolean peakUpPrice_greaterThan = peakUpPrice > 0;
                dirtyFlags |= peakUpPrice_greaterThan ? 0x800L : 0x400L;
                peakUpText = mPeakUpMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.peakup_money) + peakUpPrice
                        + mPeakUpMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
                peakUpVisibility = peakUpPrice_greaterThan ? View.VISIBLE : View.GONE;
            }
            // The night price has no property bit of its own, so this line refreshes only when the
            // whole RouterInfo is set or everything is invalidated.
            if ((dirtyFlags & 0x201L) != 0) {
                double night_up_price = 0;
                if (info != null) {
                    night_up_price = info.getNightUpPrice();
                }
                boolean night_up_price_greaterThan = night_up_price > 0;
                dirtyFlags |= night_up_price_greaterThan ? 0x20000L : 0x10000L;
                nightVisibility = night_up_price_greaterThan ? View.VISIBLE : View.GONE;
                nightText = mNightMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.night_money) + night_up_price
                        + mNightMoney.getResources().getString(com.jalrivex.jiujiucar.R.string.rmb_yuan);
            }
        }
        // The 0x800000 bit is set above only when money exceeds the start price. Without
        // RouterInfo the local distancemoney is 0, so this stays false.
        boolean distanceMoney_greaterThan = (dirtyFlags & 0x800000L) != 0
                && (info != null ? info.getDistancemoney() : distancemoney) > 0;
        // Time money is read here straight from RouterInfo rather than in the groups above, and it
        // only counts under the same start-price branch bit.
        boolean timeMoney_greaterThan = (dirtyFlags & 0x200000L) != 0
                && (info != null ? info.getTimemoney() : 0) > 0;
        int mileageVisibility = 0;
        int timeMoneyVisibility = 0;
        if ((dirtyFlags & 0x281L) != 0) {
            // time and distance money are only shown when the total exceeds the start price
            if (!moneyAboveStartPrice) {
                timeMoney_greaterThan = false;
                distanceMoney_greaterThan = false;
            }
            dirtyFlags |= timeMoney_greaterThan ? 0x80000L : 0x40000L;
            dirtyFlags |= distanceMoney_greaterThan ? 0x80000000L : 0x40000000L;
            timeMoneyVisibility = timeMoney_greaterThan ? View.VISIBLE : View.GONE;
            mileageVisibility = distanceMoney_greaterThan ? View.VISIBLE : View.GONE;
        }

        // The toolbar receives its model only on a model change or a full invalidate, not on fee
        // changes.
        if ((dirtyFlags & 0x202L) != 0) {
            this.mToolbarBinding.setViewModel(baseViewModel);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Title and subtitle are written on a helper change or a full invalidate, using the
            // values built at the top when the helper was present.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, menu);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNightMoney, nightText);
            this.mNightMoney.setVisibility(nightVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mStartPrice, string_start_price);
            // The far-mileage visibility is applied here under 0x201, while its text is written
            // later under 0x205.
            this.mFarMileage.setVisibility(farMileageVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPeakUpMoney, peakUpText);
            this.mPeakUpMoney.setVisibility(peakUpVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mThankMoney.setVisibility(thankVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mThankMoney, thankText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.mHighwayMoney.setVisibility(highwayVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mHighwayMoney, highwayText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.mParkMoney.setVisibility(parkVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mParkMoney, parkText);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.mOtherMoney.setVisibility(otherVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOtherMoney, otherText);
        }
        // Both mileage texts were built in the 0x205 group above, so they are written under the
        // same mask.
        if ((dirtyFlags & 0x205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMileage, mileageText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mFarMileage, farMileageText);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mMileage.setVisibility(mileageVisibility);
            // The subtitle's visibility follows the time-money result, while the mileage line
            // follows the distance-money result.
            this.mSubtitle.setVisibility(timeMoneyVisibility);
        }
        // Flushing the included toolbar in the same pass applies its own pending bindings,
        // including a newly set view model, immediately.
        ViewDataBinding.executeBindingsOn(mToolbarBinding);
    }
}
