/*
 * Declares the binding for one invoice history row. It exposes no views of its own and carries an
 * InvoiceInfo and an InvoiceHistoryAdapter.InvoiceHistoryHelper, which subclasses store through
 * the abstract setters and the getters read back. The static inflate and bind methods create or
 * attach R.layout.item_invoice_history, falling back to DataBindingUtil's default component when
 * none is given.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.InvoiceHistoryAdapter;
import com.jalrivex.jiujiucar.model.response.InvoiceInfo;

public abstract class InvoiceItemBinding extends ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected InvoiceInfo invoice;
    @android.databinding.Bindable
    protected InvoiceHistoryAdapter.InvoiceHistoryHelper listener;

    /**
     * Takes only the observed-field count, because the row layout exposes no named views.
     */
    protected InvoiceItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Implementations store the helper in the protected listener field that getListener returns.
     */
    public abstract void setListener(@Nullable InvoiceHistoryAdapter.InvoiceHistoryHelper listener);
    /**
     * Implementations store the invoice in the protected field that getInvoice returns.
     */
    public abstract void setInvoice(@Nullable InvoiceInfo invoice);

    @Nullable
    public InvoiceInfo getInvoice() {
        return invoice;
    }

    @Nullable
    public InvoiceHistoryAdapter.InvoiceHistoryHelper getListener() {
        return listener;
    }

    @NonNull
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that inflateInternal builds for item_invoice_history.
        return (InvoiceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the row comes back detached, for example for
        // an adapter to place later.
        return (InvoiceItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_history, null, false, bindingComponent);
    }
    public static InvoiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InvoiceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already hold item_invoice_history for the cast to succeed.
        return (InvoiceItemBinding)bind(bindingComponent, view, R.layout.item_invoice_history);
    }
}
