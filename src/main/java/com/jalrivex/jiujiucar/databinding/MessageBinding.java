/*
 * Declares the binding for the message screen. It exposes the recycler view and holds a
 * TitleBarViewModel that subclasses store through setViewModel and getViewModel returns. The
 * static inflate and bind methods create or attach R.layout.activity_message. The overloads that
 * take no component pass DataBindingUtil's default component.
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

public abstract class MessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final XRecyclerView recyclerView;
    // variables
    @android.databinding.Bindable
    protected TitleBarViewModel viewModel;

    /**
     * Only the recycler view is public; any other view stays inside the subclass.
     */
    protected MessageBinding(Object bindingComponent, View root, int localFieldCount
        , XRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations store the model in the protected field and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel viewModel);

    @Nullable
    public TitleBarViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that inflateInternal builds for activity_message.
        return (MessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached.
        return (MessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
    }
    public static MessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already hold activity_message for the cast to succeed.
        return (MessageBinding)bind(bindingComponent, view, R.layout.activity_message);
    }
}
