/*
 * Declares the binding for R.layout.activity_route. It exposes the included toolbar binding, the
 * XRecyclerView list and one TitleBarViewModel variable. Every static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.activity_route, and uses the default component
 * when the caller gives none. The concrete subclass supplies setViewModel and the rebind logic.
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
import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

import com.jalrivex.jiujiucar.R;

public abstract class ActivityRouteBinding extends ViewDataBinding {

    /**
     * This is the included toolbar's own binding, not a plain view. The subclass passes viewModel
     * into it on each rebind that needs it.
     */
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final XRecyclerView list;

    /**
     * Only the subclass's setViewModel writes this field. getViewModel returns it as is, and it is
     * null until it is set.
     */
    @Bindable
    protected TitleBarViewModel viewModel;

    protected ActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarLayout
        , XRecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.list = list;
    }

    /**
     * ActivityRouteBindingImpl stores the model here, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel viewModel);

    @Nullable
    public TitleBarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // the caller must add it.
        return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, null, false, component);
    }

    public static ActivityRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRouteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is activity_route, the id passed here.
        return (ActivityRouteBinding)bind(component, view, R.layout.activity_route);
    }
}
