/*
 * Gives the item_menu row a typed binding that holds one bindable MenuBean, and subclasses
 * implement setMenu to store it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_menu. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.jalrivex.jiujiucar.model.MenuBean;

import com.jalrivex.jiujiucar.R;

/**
 * Binding base for R.layout.item_menu, one row of the side menu.
 */
public abstract class ItemMenuBindingBase extends ViewDataBinding {


    /**
     * getMenu returns this field as is, so it stays null until a subclass's setMenu assigns it.
     */
    @Bindable
    protected MenuBean menu;

    /**
     * No views are held here, only the observed-field count passed on to ViewDataBinding.
     */
    protected ItemMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenu(@Nullable MenuBean menu);

    @Nullable
    public MenuBean getMenu() {
        return menu;
    }

    @NonNull
    public static ItemMenuBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMenuBindingBase>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMenuBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row that the caller must add to
        // a container.
        return ViewDataBinding.<ItemMenuBindingBase>inflateInternal(inflater, R.layout.item_menu, null, false, component);
    }

    public static ItemMenuBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Binds against item_menu only, so the view must come from that layout for the cast to
        // hold.
        return (ItemMenuBindingBase)bind(component, view, R.layout.item_menu);
    }
}
