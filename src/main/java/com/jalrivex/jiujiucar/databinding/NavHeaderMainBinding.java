/*
 * Abstract data-binding base for the nav_header_main layout that holds its avatar image, its name
 * text and two bindable variables: a MainActivity click handler and a Passengerinfo. Callers get
 * an instance from the static inflate or bind factories, which all go through ViewDataBinding with
 * this layout id. They then supply data through the abstract setters, and the getters return the
 * stored fields unchanged.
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
import android.widget.TextView;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.ui.MainActivity;

import com.jalrivex.jiujiucar.R;

/**
 * Binding base for R.layout.nav_header_main, the passenger header of the side menu.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nameText;

    /**
     * Protected so a concrete setter can store it. It stays null until a handler is set, and
     * getNavCallback returns it unchanged.
     */
    @Bindable
    protected MainActivity.MainClickHandler mNavCallback;
    @Bindable
    protected Passengerinfo mPassengerInfo;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed field slots. The
     * two views are final, so they stay fixed for the binding's lifetime.
     */
    protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    public abstract void setNavCallback(@Nullable MainActivity.MainClickHandler navCallback);

    @Nullable
    public MainActivity.MainClickHandler getNavCallback() {
        return mNavCallback;
    }

    public abstract void setPassengerInfo(@Nullable Passengerinfo passengerInfo);

    @Nullable
    public Passengerinfo getPassengerInfo() {
        return mPassengerInfo;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and hands the work to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the header view is created detached and
        // the caller must add it.
        return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
    }

    public static NavHeaderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from nav_header_main, because that layout
        // id is what ViewDataBinding.bind is given.
        return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
    }
}
