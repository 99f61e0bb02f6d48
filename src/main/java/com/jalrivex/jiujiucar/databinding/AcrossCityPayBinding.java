/*
 * Binds the layout_acrosscity_pay layout to an order and a PayActions handler, and exposes a text
 * view, a CustomRadioGroup and two radio buttons as non-null fields. Callers get an instance from
 * an inflate or bind overload. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the shorter ones supply DataBindingUtil's default
 * component. The two setters are abstract, so a concrete subclass decides how a new order or
 * handler reaches the views. The getters return whatever sits in the protected fields, which is
 * null until something assigns them.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.dialog.AcrossCityPayDialog;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

public abstract class AcrossCityPayBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can write it from setOrder; getOrder reads it directly.
     */
    @Bindable
    protected CityCarOrder mOrder;
    @Bindable
    protected AcrossCityPayDialog.PayActions mHandler;
    @NonNull
    public final TextView payText;
    @NonNull
    public final CustomRadioGroup payGroup;
    @NonNull
    public final RadioButton radioAlipay;
    @NonNull
    public final RadioButton radioWechat;

    /**
     * Views arrive positionally, so whatever calls this must pass them in exactly this order.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AcrossCityPayBinding(Object bindingComponent, View root, int localFieldCount, TextView payText, CustomRadioGroup payGroup, RadioButton radioAlipay, RadioButton radioWechat) {
        super(bindingComponent, root, localFieldCount);
        this.payText = payText;
        this.payGroup = payGroup;
        this.radioAlipay = radioAlipay;
        this.radioWechat = radioWechat;
    }

    @NonNull
    public static AcrossCityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AcrossCityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CityCarOrder getOrder() {
        return mOrder;
    }

    /**
     * getOrder reflects a new value only if the subclass's implementation writes mOrder.
     */
    public abstract void setOrder(@Nullable CityCarOrder order);

    @Nullable
    public AcrossCityPayDialog.PayActions getHandler() {
        return mHandler;
    }

    /**
     * Same contract as setOrder: getHandler returns mHandler as stored, so the subclass must
     * assign it for the getter to see the change.
     */
    public abstract void setHandler(@Nullable AcrossCityPayDialog.PayActions handler);

    @Deprecated
    @NonNull
    public static AcrossCityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root and attachToRoot go straight to inflateInternal. The cast holds only if that layout
        // id maps to a subclass of this type.
        return (AcrossCityPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_acrosscity_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcrossCityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcrossCityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // gets no parent layout params; the caller must add it somewhere.
        return (AcrossCityPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_acrosscity_pay, null, false, bindingComponent);
    }

    @Deprecated
    public static AcrossCityPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view that was already inflated from layout_acrosscity_pay; the layout id tells
        // ViewDataBinding.bind which binding class to build around it.
        return (AcrossCityPayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_acrosscity_pay);
    }
}
