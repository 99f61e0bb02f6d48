/*
 * Binds the activity_money_detail layout without keeping any view references. It holds only three
 * bindable values: a title bar view model, route info, and a money display helper nested in
 * MoneyDetailActivity. Their setters are abstract and their getters read the protected fields. The
 * static inflate and bind overloads all point at the activity_money_detail layout id, which
 * differs from the class name.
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

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.MoneyDetailActivity;

public abstract class BaseDataBinding extends ViewDataBinding {

    /**
     * This class never assigns the bindable fields; each getter returns whatever its field holds,
     * null included.
     */
    @Bindable
    protected com.jalrivex.jiujiucar.base.TitleBarViewModel baseViewModel;
    @Bindable
    protected com.jalrivex.jiujiucar.ui.MoneyDetailActivity.MoneyDisplayHelper moneyHelper;
    @Bindable
    protected com.jalrivex.jiujiucar.model.response.RouterInfo routerInfo;

    /**
     * Only forwards the base arguments, because this layout exposes no views as fields here.
     */
    protected BaseDataBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root and attachToRoot go unchanged to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleBarViewModel getBaseViewModel() {
        return baseViewModel;
    }

    public abstract void setBaseViewModel(@Nullable TitleBarViewModel baseViewModel);

    @Nullable
    public RouterInfo getRouterInfo() {
        return routerInfo;
    }

    public abstract void setRouterInfo(@Nullable RouterInfo routerInfo);

    @Nullable
    public MoneyDetailActivity.MoneyDisplayHelper getMoneyHelper() {
        return moneyHelper;
    }

    public abstract void setMoneyHelper(@Nullable MoneyDetailActivity.MoneyDisplayHelper moneyHelper);

    @Deprecated
    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseDataBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_money_detail, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload that passes a null root and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BaseDataBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_money_detail, null, false, component);
    }

    @Deprecated
    public static BaseDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes a view that already exists, looks up its binding with the activity_money_detail
        // layout id, and casts what it finds.
        return (BaseDataBinding) bind(component, view, com.jalrivex.jiujiucar.R.layout.activity_money_detail);
    }
}
