/*
 * Gives typed access to the two views of the webview_loading layout, a text view and an image
 * view, with no bindable variables, so callers set text and image themselves. Instances come from
 * the inflate and bind overloads; each ends in inflateInternal or ViewDataBinding.bind with the
 * webview_loading layout id, and the short forms pass DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

public abstract class WebviewLoadingBinding extends ViewDataBinding {

    /**
     * Both view fields are final and non-null, fixed to the views found when the layout was
     * inflated.
     */
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final ImageView loadingImage;

    /**
     * loadingText comes before loadingImage, so whatever constructs this must pass the slots in
     * that order or the fields get mismatched views.
     */
    protected WebviewLoadingBinding(Object bindingComponent, View root, int localFieldCount, TextView loadingText, ImageView loadingImage) {
        super(bindingComponent, root, localFieldCount);
        this.loadingText = loadingText;
        this.loadingImage = loadingImage;
    }

    @NonNull
    public static WebviewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebviewLoadingBinding bind(@NonNull View view) {
        // Wraps an existing webview_loading view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebviewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes webview_loading maps to a subclass of this type; root and attachToRoot
        // pass straight through.
        return (WebviewLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.webview_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebviewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to a container.
        return (WebviewLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.webview_loading, null, false, bindingComponent);
    }

    @Deprecated
    public static WebviewLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only valid for a view inflated from webview_loading; the id selects the binding class.
        return (WebviewLoadingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.webview_loading);
    }
}
