/*
 * Declares the binding for the web view screen. It exposes the WebView and holds a
 * TitleBarViewModel that subclasses store through setViewModel and getViewModel returns. The
 * static inflate and bind methods create or attach R.layout.activity_webview. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final WebView webView;
    // variables
    @android.databinding.Bindable
    protected TitleBarViewModel viewModel;

    /**
     * Stores the web view as passed and forwards the observed-field count to the base class.
     */
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
        , WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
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
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the binding that inflateInternal builds for activity_webview.
        return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached.
        return (WebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already hold activity_webview for the cast to succeed.
        return (WebViewBinding)bind(bindingComponent, view, R.layout.activity_webview);
    }
}
