/*
 * Declares the binding for the driver info layout. It exposes the layout's nine named views as
 * final fields that a subclass constructor supplies. It also holds a MainViewModel and a
 * MainActivity.MainClickHandler, which subclasses store through the abstract setters and the
 * getters read back. The static inflate and bind methods create or attach
 * R.layout.layout_driver_info. The overloads that take no component use DataBindingUtil's default
 * component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.MainViewModel;
import com.jalrivex.jiujiucar.ui.MainActivity;

public abstract class DriverInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView driverAvatar;
    @NonNull
    public final TextView driverName;
    @NonNull
    public final TextView driverPhone;
    @NonNull
    public final ImageView carPhoto;
    @NonNull
    public final ImageView callButton;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView plateText;
    @NonNull
    public final TextView carModelText;
    @NonNull
    public final TextView ratingText;
    // variables
    @android.databinding.Bindable
    protected MainViewModel viewModel;
    @android.databinding.Bindable
    protected MainActivity.MainClickHandler listener;

    /**
     * Stores each view exactly as passed. localFieldCount is forwarded so the base class reserves
     * that many observed slots.
     */
    protected DriverInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView driverAvatar
        , TextView driverName
        , TextView driverPhone
        , ImageView carPhoto
        , ImageView callButton
        , LinearLayout infoLayout
        , TextView plateText
        , TextView carModelText
        , TextView ratingText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.driverAvatar = driverAvatar;
        this.driverName = driverName;
        this.driverPhone = driverPhone;
        this.carPhoto = carPhoto;
        this.callButton = callButton;
        this.infoLayout = infoLayout;
        this.plateText = plateText;
        this.carModelText = carModelText;
        this.ratingText = ratingText;
    }
    /**
     * Implementations store the model in the protected field that getViewModel returns.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
    /**
     * Same pattern for the click handler that getListener returns.
     */
    public abstract void setListener(@Nullable MainActivity.MainClickHandler listener);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public MainActivity.MainClickHandler getListener() {
        return listener;
    }

    @NonNull
    public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding built for layout_driver_info is of this type.
        return (DriverInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_driver_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached.
        return (DriverInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_driver_info, null, false, bindingComponent);
    }
    public static DriverInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DriverInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must already hold layout_driver_info for the cast to hold.
        return (DriverInfoBinding)bind(bindingComponent, view, R.layout.layout_driver_info);
    }
}
