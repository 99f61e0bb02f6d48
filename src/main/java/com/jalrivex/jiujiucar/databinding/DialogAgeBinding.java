/*
 * Declares the binding for the age dialog. It holds one bindable AgeDialog.AgeClickHandler and
 * exposes no view fields. Every inflate overload ends in inflateInternal with R.layout.dialog_age,
 * the bind overloads cast the base bind result for that layout, and the default component is used
 * when the caller gives none. A subclass must implement setDialogHandler, and getDialogHandler
 * returns whatever was stored.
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
import com.jalrivex.jiujiucar.dialog.AgeDialog;

import com.jalrivex.jiujiucar.R;

/**
 * Binding base for R.layout.dialog_age; the age options are bound by the subclass.
 */
public abstract class DialogAgeBinding extends ViewDataBinding {


    /**
     * This is null until a handler is set, and getDialogHandler returns it unchanged.
     */
    @Bindable
    protected AgeDialog.AgeClickHandler dialogHandler;

    protected DialogAgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No view references are captured here. Only the observed-field count is passed through to
        // the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDialogHandler(@Nullable AgeDialog.AgeClickHandler dialogHandler);

    @Nullable
    public AgeDialog.AgeClickHandler getDialogHandler() {
        return dialogHandler;
    }

    @NonNull
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return ViewDataBinding.<DialogAgeBinding>inflateInternal(inflater, R.layout.dialog_age, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned view is detached.
        return ViewDataBinding.<DialogAgeBinding>inflateInternal(inflater, R.layout.dialog_age, null, false, component);
    }

    public static DialogAgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_age.
        return (DialogAgeBinding)bind(component, view, R.layout.dialog_age);
    }
}
