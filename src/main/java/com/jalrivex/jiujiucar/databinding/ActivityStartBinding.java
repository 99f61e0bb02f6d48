/*
 * Abstract data-binding holder for the activity_start layout, exposing its logo ImageView, title
 * TextView and root RelativeLayout as final fields set once in the constructor. It declares no
 * bindable variables, so after inflation or bind a caller only works with these view fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_start, and the
 * bind overloads wrap a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

/**
 * activity_start布局对应的ViewDataBinding
 */

public abstract class ActivityStartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Takes the views already located in the layout; _localFieldCount is the number of observable
     * slots the base class reserves for this binding.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView logoImage
            , TextView titleText
            , RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    //inflate
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns the binding of a detached hierarchy.
        return (ActivityStartBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, null, false, component);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot flags go straight to the inflater; with attachToRoot true the
        // inflated root is added to root.
        return (ActivityStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
    }

    //bind

    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_start.
        return (ActivityStartBinding) ViewDataBinding.bind(component, view, R.layout.activity_start);
    }

    public static ActivityStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
