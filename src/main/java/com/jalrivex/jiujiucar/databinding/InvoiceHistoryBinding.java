/*
 * Binds the activity_invoice_history screen to a title bar view model and exposes its
 * XRecyclerView as recyclerView. setViewModel is abstract; InvoiceHistoryBindingImpl implements it
 * and forwards the model to the included toolbar. The inflate and bind overloads all end in
 * inflateInternal or ViewDataBinding.bind with the activity_invoice_history layout id, and the
 * shorter ones pass DataBindingUtil's default component.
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
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public abstract class InvoiceHistoryBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, null before the first
     * set.
     */
    @Bindable
    protected TitleBarViewModel viewModel;
    /**
     * The list view found under R.id.list; the binding only holds it, and filling it is left to
     * callers.
     */
    @NonNull
    public final XRecyclerView recyclerView;

    /**
     * recyclerView is final and assigned once here from the slot the subclass maps.
     */
    protected InvoiceHistoryBinding(Object bindingComponent, View root, int localFieldCount, XRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InvoiceHistoryBinding bind(@NonNull View view) {
        // Binds an existing activity_invoice_history view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleBarViewModel getViewModel() {
        return viewModel;
    }

    /**
     * InvoiceHistoryBindingImpl registers the model for change tracking as well as storing it, so
     * replacing it also moves the observer.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel viewModel);

    @Deprecated
    @NonNull
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes activity_invoice_history maps to a subclass of this type.
        return (InvoiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the returned root is not attached to anything.
        return (InvoiceHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_history, null, false, bindingComponent);
    }

    @Deprecated
    public static InvoiceHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from activity_invoice_history; the layout id selects the
        // binding class.
        return (InvoiceHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invoice_history);
    }
}
