/*
 * Declares the typed binding for the item_message row. It exposes the title and time TextViews,
 * fixed at construction, and one bindable MsglistBean that subclasses set through setMsglist.
 * Every inflate and bind overload goes through ViewDataBinding with R.layout.item_message. The
 * overloads lacking a component use DataBindingUtil.getDefaultComponent().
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
import com.jalrivex.jiujiucar.model.response.MessageResponse;

import com.jalrivex.jiujiucar.R;

public abstract class ItemMessageBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;

    @Bindable
    protected MessageResponse.MsglistBean msglist;

    /**
     * Both TextViews are final and assigned once here, so callers may keep references to them for
     * the binding's lifetime.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
    }

    public abstract void setMsglist(@Nullable MessageResponse.MsglistBean msglist);

    /**
     * Returns the field as is, so it is null until setMsglist has stored a bean.
     */
    @Nullable
    public MessageResponse.MsglistBean getMsglist() {
        return msglist;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated row is added to root as part of
        // inflation.
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is returned detached and its layout_
        // attributes are not resolved against a container.
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
    }

    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_message.
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
