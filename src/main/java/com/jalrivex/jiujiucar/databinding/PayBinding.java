/*
 * Binds the layout_pay layout. It keeps a text view, a voucher text view, a CustomRadioGroup and
 * two radio buttons as final view references, plus a PayDialog.PayActions presenter and a
 * RouterInfo as bindable values. Setters are abstract and getters read the fields; the getter
 * names getPayActions and getRouterInfo differ from the field names presenter and info. The static
 * inflate and bind overloads all resolve to the layout_pay layout id.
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

import com.jalrivex.jiujiucar.dialog.PayDialog;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

public abstract class PayBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    /**
     * Not assigned in this class; getPayActions returns it as is, null until something sets it.
     */
    @Bindable
    protected com.jalrivex.jiujiucar.dialog.PayDialog.PayActions presenter;
    @NonNull
    public final CustomRadioGroup payWayGroup;
    @NonNull
    public final RadioButton radioButton;
    @Bindable
    protected com.jalrivex.jiujiucar.model.response.RouterInfo info;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final TextView voucherText;

    /**
     * The two RadioButton arguments share a type, and so do the two TextViews, so argument order
     * alone decides which field gets which view.
     */
    protected PayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, CustomRadioGroup payWayGroup, RadioButton radioButton, RadioButton radioButton2, TextView voucherText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.payWayGroup = payWayGroup;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.voucherText = voucherText;
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PayDialog.PayActions getPayActions() {
        return presenter;
    }

    public abstract void setPresenter(@Nullable PayDialog.PayActions presenter);

    @Nullable
    public RouterInfo getRouterInfo() {
        return info;
    }

    public abstract void setInfo(@Nullable RouterInfo info);

    @Deprecated
    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the layout_pay id with the given root and attach flag, and casts the result.
        return (PayBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.layout_pay, root, attachToRoot, component);
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the returned view has no parent until the caller adds it.
        return (PayBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.layout_pay, null, false, component);
    }

    @Deprecated
    public static PayBinding bind(@NonNull View view, @Nullable Object component) {
        return (PayBinding) bind(component, view, com.jalrivex.jiujiucar.R.layout.layout_pay);
    }
}
