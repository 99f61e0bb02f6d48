/*
 * Declares the typed binding for the main layout. It exposes a drawer, a recycler list, the
 * included app-bar binding, a header image and a title text as fields. Three bindable slots hold a
 * MainViewModel, a Passengerinfo and a MainActivity.MainClickHandler. A concrete subclass supplies
 * the setters and the getters only read the protected fields. Every inflate and bind overload
 * targets R.layout.activity_main and falls back to the default binding component when none is
 * given.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.MainViewModel;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.ui.MainActivity;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppBarMainBinding mainToolbar;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView titleText;

    @android.databinding.Bindable
    protected MainViewModel mainViewModel;

    @android.databinding.Bindable
    protected Passengerinfo passengerInfo;

    /**
     * Reached through setMainHandler and getMainHandler, so callers use those names rather than
     * the field's.
     */
    @android.databinding.Bindable
    protected MainActivity.MainClickHandler drawerHandler;

    /**
     * Only mainToolbar is registered with setContainedBinding, since it is the one nested binding;
     * the other views are stored as they are passed.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, RecyclerView recyclerView, AppBarMainBinding mainToolbar, ImageView headerImage
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.mainToolbar = mainToolbar;
        setContainedBinding(this.mainToolbar);
        this.headerImage = headerImage;
        this.titleText = titleText;
    }

    /**
     * Left to the concrete binding. getMainViewModel returns null until a setter has stored a
     * value.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    /**
     * Same pattern as the other slots: the subclass stores the value, and getPassengerInfo only
     * reads the field.
     */
    public abstract void setPassengerInfo(@Nullable Passengerinfo passengerInfo);

    @Nullable
    public Passengerinfo getPassengerInfo() {
        return passengerInfo;
    }

    /**
     * Pairs with getMainHandler; both work on drawerHandler.
     */
    public abstract void setMainHandler(@Nullable MainActivity.MainClickHandler drawerHandler);

    @Nullable
    public MainActivity.MainClickHandler getMainHandler() {
        return drawerHandler;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the returned binding's root is detached.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Binds an existing view inflated from activity_main rather than inflating a new one.
     */
    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }
}
