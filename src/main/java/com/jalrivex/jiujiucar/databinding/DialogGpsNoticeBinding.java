/*
 * Declares the binding for the GPS notice dialog. It holds three TextView references, a message
 * and two buttons, and no bindable variables. The constructor stores those views after the base
 * setup. The static inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.dialog_gps_notice and use the default component when none is passed. Callers reach the
 * views through the public fields.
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
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

/**
 * Binding base for R.layout.dialog_gps_notice, the notice that location is off.
 */
public abstract class DialogGpsNoticeBinding extends ViewDataBinding {

    /**
     * These fields are final and set once in the constructor. They are marked NonNull, so the
     * subclass must find all three views.
     */
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView settingButton;
    @NonNull
    public final TextView cancelButton;


    protected DialogGpsNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        , TextView settingButton
        , TextView cancelButton
        ) {
        // The base constructor must run first, and only then are the three views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.settingButton = settingButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static DialogGpsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGpsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return ViewDataBinding.<DialogGpsNoticeBinding>inflateInternal(inflater, R.layout.dialog_gps_notice, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGpsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGpsNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the dialog's view is returned detached.
        return ViewDataBinding.<DialogGpsNoticeBinding>inflateInternal(inflater, R.layout.dialog_gps_notice, null, false, component);
    }

    public static DialogGpsNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGpsNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is dialog_gps_notice, the id passed here.
        return (DialogGpsNoticeBinding)bind(component, view, R.layout.dialog_gps_notice);
    }
}
