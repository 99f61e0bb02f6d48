/*
 * Gives the mark_layout marker a typed binding. The line and mark ImageViews and the container
 * LinearLayout are fixed at construction, and a single bindable MainViewModel is stored by
 * whichever subclass implements setViewModel. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.mark_layout. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.jalrivex.jiujiucar.model.MainViewModel;

import com.jalrivex.jiujiucar.R;

/**
 * Binding base for R.layout.mark_layout, the order status marker over the map.
 */
public abstract class MarkLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView line;
    @NonNull
    public final ImageView mark;
    @NonNull
    public final LinearLayout layoutContainer;

    /**
     * getViewModel returns this as is, so it stays null until setViewModel assigns it.
     */
    @Bindable
    protected MainViewModel viewModel;

    /**
     * The view references are final and set once here, so they stay valid for as long as the
     * binding lives.
     */
    protected MarkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView line
        , ImageView mark
        , LinearLayout layoutContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.mark = mark;
        this.layoutContainer = layoutContainer;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MarkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload. With attachToRoot true, the marker is added to root
        // during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkLayoutBinding>inflateInternal(inflater, R.layout.mark_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached marker, and the caller must add it to a parent.
        return ViewDataBinding.<MarkLayoutBinding>inflateInternal(inflater, R.layout.mark_layout, null, false, component);
    }

    public static MarkLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding only matches views inflated from mark_layout, and the cast relies on that.
        return (MarkLayoutBinding)bind(component, view, R.layout.mark_layout);
    }
}
