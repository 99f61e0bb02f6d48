/*
 * Declares two bindable variables, share actions and share state, for the share_item_wx layout,
 * with abstract setters for a subclass to implement. The layout exposes no view fields, so the
 * constructor only passes the component, root and field count to ViewDataBinding. Instances come
 * from the static inflate or bind factories, which all use share_item_wx. The getters return
 * whatever the subclass setters last stored.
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

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.dialog.ShareDialog;

public abstract class ShareItemWxBinding extends ViewDataBinding {

    /**
     * Protected so subclass setters can assign them; the getters below only return the stored
     * references.
     */
    @Bindable
    protected ShareDialog.ShareActions handler;
    @Bindable
    protected ShareDialog.ShareState callback;
    /**
     * No views are passed in, so any views in this layout are reached only through expressions
     * inside it.
     */
    protected ShareItemWxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable ShareDialog.ShareActions handler);
    @Nullable
    public ShareDialog.ShareActions getHandler() {
        return handler;
    }
    public abstract void setCallback(@Nullable ShareDialog.ShareState callback);
    @Nullable
    public ShareDialog.ShareState getCallback() {
        return callback;
    }
    @NonNull
    public static ShareItemWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and delegates to the
        // explicit-component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShareItemWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShareItemWxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_item_wx, root, attachToRoot, component);
    }
    @NonNull
    public static ShareItemWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShareItemWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller places the view itself.
        return (ShareItemWxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_item_wx, null, false, component);
    }
    public static ShareItemWxBinding bind(@NonNull View view)  {
        // Wraps an already inflated share_item_wx view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShareItemWxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShareItemWxBinding)ViewDataBinding.bind(component, view, R.layout.share_item_wx);
    }
}
