/*
 * Declares the typed binding for the pay-method layout. A CustomRadioGroup and two RadioButtons
 * are exposed as fields, and one bindable TitleBarViewModel slot has a setter that a concrete
 * subclass provides. Every inflate and bind overload targets R.layout.activity_way2pay, using the
 * default binding component unless one is passed.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

public abstract class Way2PayBinding extends ViewDataBinding {

    @NonNull
    public final CustomRadioGroup radioGroup;

    @NonNull
    public final RadioButton firstButton;

    @NonNull
    public final RadioButton secondButton;

    /**
     * Read through getBaseViewModel; it stays null until the subclass's setBaseViewModel stores a
     * value.
     */
    @android.databinding.Bindable
    protected TitleBarViewModel baseViewModel;

    /**
     * No nested binding is registered, so the constructor only stores the three views.
     * _localFieldCount sizes the observed-variable slots for the subclass.
     */
    protected Way2PayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRadioGroup radioGroup, RadioButton firstButton, RadioButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setBaseViewModel(@Nullable TitleBarViewModel Presenter);

    @Nullable
    public TitleBarViewModel getBaseViewModel() {
        return baseViewModel;
    }

    /**
     * Passes the default component. attachToRoot decides whether the new view is added to root or
     * root only lends layout parameters.
     */
    @NonNull
    public static Way2PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Way2PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (Way2PayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_way2pay, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent, so the caller must place getRoot() itself.
     */
    @NonNull
    public static Way2PayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Way2PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (Way2PayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_way2pay, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from activity_way2pay.
     */
    public static Way2PayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Way2PayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (Way2PayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_way2pay);
    }
}
