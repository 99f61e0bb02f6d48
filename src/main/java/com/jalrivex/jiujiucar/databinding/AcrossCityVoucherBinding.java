/*
 * Holds non-null references to the eleven views of the item_acrosscity_voucher layout: one image,
 * seven text views and three linear layouts. No bindable variables are declared, so nothing flows
 * through the binding itself and callers fill and show the views by hand. Instances come only from
 * the inflate and bind overloads, which all resolve to the item_acrosscity_voucher layout id, with
 * the default component filled in when none is given.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

public abstract class AcrossCityVoucherBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so the reference stays tied to the view
     * found at inflation for the binding's lifetime.
     */
    @NonNull
    public final ImageView chooseIcon;
    @NonNull
    public final TextView deductionMoney;
    @NonNull
    public final LinearLayout lyLayout;
    @NonNull
    public final LinearLayout lyMoreLayout;
    @NonNull
    public final LinearLayout lyOneLayout;
    @NonNull
    public final TextView rate;
    @NonNull
    public final TextView remainMoney;
    @NonNull
    public final TextView useType;
    @NonNull
    public final TextView voucherLifetime;
    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView voucherName;

    /**
     * Parameters are filled positionally. AcrossCityVoucherBindingImpl, for example, passes slot 2
     * (R.id.vouchermoney) into balance and slot 7 (R.id.vouchername) into voucherName, so
     * reordering these parameters would silently swap which view each field points at.
     */
    protected AcrossCityVoucherBinding(Object bindingComponent, View root, int localFieldCount, ImageView chooseIcon, TextView deductionMoney, LinearLayout lyLayout, LinearLayout lyMoreLayout, LinearLayout lyOneLayout, TextView rate, TextView remainMoney, TextView useType, TextView voucherLifetime, TextView balance, TextView voucherName) {
        super(bindingComponent, root, localFieldCount);
        this.chooseIcon = chooseIcon;
        this.deductionMoney = deductionMoney;
        this.lyLayout = lyLayout;
        this.lyMoreLayout = lyMoreLayout;
        this.lyOneLayout = lyOneLayout;
        this.rate = rate;
        this.remainMoney = remainMoney;
        this.useType = useType;
        this.voucherLifetime = voucherLifetime;
        this.balance = balance;
        this.voucherName = voucherName;
    }

    @NonNull
    public static AcrossCityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view inflated from item_acrosscity_voucher, using the default component.
     */
    public static AcrossCityVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcrossCityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through to inflateInternal; with attachToRoot false the
        // root is used only for layout params, as usual for list items.
        return (AcrossCityVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_acrosscity_voucher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcrossCityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcrossCityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and no attaching, so the caller must supply a container and layout params
        // later.
        return (AcrossCityVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_acrosscity_voucher, null, false, bindingComponent);
    }

    @Deprecated
    public static AcrossCityVoucherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class for the given view; the cast assumes the view
        // really came from item_acrosscity_voucher.
        return (AcrossCityVoucherBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_acrosscity_voucher);
    }
}
