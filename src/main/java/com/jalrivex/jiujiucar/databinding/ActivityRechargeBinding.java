/*
 * Abstract base for bindings of the activity_recharge layout; it exposes the layout's RecyclerView
 * and a bindable title-bar model, whose setter a concrete subclass such as ActivityListBinding
 * implements. Each static inflate and bind overload either supplies the default component or
 * passes the layout id to the library, and then casts the result to this type.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as-is and starts no rebind.
     */
    @android.databinding.Bindable
    protected TitleBarViewModel model;

    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView list) {
        // The subclass passes the count of observable fields it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable TitleBarViewModel viewModel);

    @Nullable
    public TitleBarViewModel getViewModel() {
        return model;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works only if the library maps activity_recharge to a subclass of this type;
        // otherwise a ClassCastException is thrown here.
        return (ActivityRechargeBinding)inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a root view that is not attached to any
        // container.
        return (ActivityRechargeBinding)inflateInternal(inflater, R.layout.activity_recharge, null, false, bindingComponent);
    }

    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from activity_recharge instead of inflating a new
        // one.
        return (ActivityRechargeBinding)bind(bindingComponent, view, R.layout.activity_recharge);
    }
}
