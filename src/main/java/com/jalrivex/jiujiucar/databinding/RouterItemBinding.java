/*
 * Exposes three layout views and two bindable variables, a route record and a formatter handler,
 * for the item_router layout. The protected constructor stores the views in public final fields.
 * The setters are abstract, so a subclass decides how a new route or formatter reaches the views.
 * Instances come from the static inflate or bind factories, which all use item_router. Each getter
 * returns the field its subclass setter last wrote, or null before any set.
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
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.RouterAdapter;
import com.jalrivex.jiujiucar.model.response.RouterInfo;

public abstract class RouterItemBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can assign it; reads go through getRouterInfo.
     */
    @Bindable
    protected RouterInfo routerInfo;
    @Bindable
    protected RouterAdapter.RouterFormatter handler;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * The three layouts are passed in already found in the inflated hierarchy, so this constructor
     * does no view lookup itself.
     */
    protected RouterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
    public abstract void setRouterInfo(@Nullable RouterInfo routerInfo);
    @Nullable
    public RouterInfo getRouterInfo() {
        return routerInfo;
    }
    public abstract void setHandler(@Nullable RouterAdapter.RouterFormatter handler);
    @Nullable
    public RouterAdapter.RouterFormatter getHandler() {
        return handler;
    }
    @NonNull
    public static RouterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and delegates to the overload that
        // takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RouterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root; a list adapter would
        // normally pass false.
        return (RouterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_router, root, attachToRoot, component);
    }
    @NonNull
    public static RouterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RouterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated without a parent or layout
        // params.
        return (RouterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_router, null, false, component);
    }
    public static RouterItemBinding bind(@NonNull View view)  {
        // Wraps an existing item_router view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouterItemBinding)ViewDataBinding.bind(component, view, R.layout.item_router);
    }
}
