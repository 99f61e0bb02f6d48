/*
 * Abstract binding for the item_recharge layout with no view fields and no variables, so it only
 * inflates or binds that layout and returns a typed binding object. The shortcuts supply the
 * default component and defer to the deprecated overloads, which call ViewDataBinding with the
 * layout id.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;

public abstract class ItemRechargeBinding extends ViewDataBinding {

    /**
     * Takes no view parameters because the layout exposes none; the local field count goes
     * straight to the base class.
     */
    protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge
        , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach return the item view detached, leaving its placement to
        // the caller.
        return (ItemRechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge
        , null, false, bindingComponent);
    }
    @Deprecated
    public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the bound result; this wraps an item view that already exists instead of inflating
        // a new one.
        return (ItemRechargeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_recharge);
    }
}
