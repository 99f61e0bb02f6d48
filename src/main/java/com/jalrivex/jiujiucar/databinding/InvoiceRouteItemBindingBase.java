/*
 * Binds the item_invoice_router layout. It keeps a check box and three linear layouts as final
 * view references, plus two bindable values: a RouterHelper nested in InvoiceRouterAdapter and an
 * InvoiceRoute, with abstract setters and plain getters. The inflate and bind overloads all
 * resolve to that single layout id, and the non-deprecated ones add DataBindingUtil's default
 * component.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.adapter.InvoiceRouterAdapter;
import com.jalrivex.jiujiucar.model.response.InvoiceRoute;

public abstract class InvoiceRouteItemBindingBase extends ViewDataBinding {

    /**
     * This class does not set the bindable values; the getters return them unchanged, null until
     * something assigns them.
     */
    @Bindable
    protected com.jalrivex.jiujiucar.adapter.InvoiceRouterAdapter.RouterHelper routerHelper;
    @Bindable
    protected com.jalrivex.jiujiucar.model.response.InvoiceRoute invoiceRoute;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;

    /**
     * The three LinearLayout arguments share a type, so their order alone decides which field
     * holds which layout, and a swap would compile without error.
     */
    protected InvoiceRouteItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
    }

    @NonNull
    public static InvoiceRouteItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; with a parent and false, the view takes
        // that parent's layout parameters but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InvoiceRouteItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public InvoiceRouterAdapter.RouterHelper getRouterHelper() {
        return routerHelper;
    }

    public abstract void setRouterHelper(@Nullable InvoiceRouterAdapter.RouterHelper routerHelper);

    @Nullable
    public InvoiceRoute getInvoiceRoute() {
        return invoiceRoute;
    }

    public abstract void setInvoiceRoute(@Nullable InvoiceRoute invoiceRoute);

    @Deprecated
    @NonNull
    public static InvoiceRouteItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the item_invoice_router id to ViewDataBinding.inflateInternal and casts the result
        // back to this type.
        return (InvoiceRouteItemBindingBase)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.item_invoice_router, root, attachToRoot, component);
    }

    @NonNull
    public static InvoiceRouteItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceRouteItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the item view comes back detached, with no parent.
        return (InvoiceRouteItemBindingBase)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.item_invoice_router, null, false, component);
    }

    @Deprecated
    public static InvoiceRouteItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (InvoiceRouteItemBindingBase) bind(component, view, com.jalrivex.jiujiucar.R.layout.item_invoice_router);
    }
}
