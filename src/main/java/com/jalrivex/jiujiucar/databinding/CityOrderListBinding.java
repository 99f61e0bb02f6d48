/*
 * Declares the binding for the city order list screen. It exposes the recycler view and the
 * included toolbar binding, and it holds a TitleBarViewModel that subclasses store through
 * setViewModel. The static inflate and bind methods create or attach
 * R.layout.activity_city_order_list. The overloads that take no component delegate to the ones
 * that do, passing DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public abstract class CityOrderListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final XRecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;
    // variables
    @android.databinding.Bindable
    protected TitleBarViewModel viewModel;

    protected CityOrderListBinding(Object bindingComponent, View root, int localFieldCount
        , XRecyclerView recyclerView
        , ToolbarBinding toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one as its container, after the field has been
        // assigned.
        setContainedBinding(this.toolbar);
    }
    /**
     * Implementations store the model in the protected field that getViewModel returns, and they
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel viewModel);

    @Nullable
    public TitleBarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding built for it; the cast
        // succeeds only if that layout yields this type.
        return (CityOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached.
        return (CityOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_order_list, null, false, bindingComponent);
    }
    public static CityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CityOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already holds this layout; the cast relies on the view coming from
        // activity_city_order_list.
        return (CityOrderListBinding)bind(bindingComponent, view, R.layout.activity_city_order_list);
    }
}
