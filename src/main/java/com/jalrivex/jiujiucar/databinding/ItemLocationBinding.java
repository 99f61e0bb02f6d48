/*
 * Abstract base for bindings of the item_location layout; it exposes an image and a title text
 * plus a bindable search-item model, whose setter a concrete subclass such as
 * ItemSearchResultBinding implements. The static inflate and bind overloads either supply the
 * default component or pass the layout id to the library, then cast the result to this type.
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
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.SeachItemModel;

public abstract class ItemLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    /**
     * Written by the subclass's setModel; getModel returns it without starting a rebind.
     */
    @android.databinding.Bindable
    protected SeachItemModel model;

    /**
     * Views arrive already resolved from the subclass's mapping, in the order image then title.
     */
    protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView image, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.titleText = titleText;
    }

    /**
     * The concrete implementation also registers the model as observable so that its property
     * changes trigger rebinds.
     */
    public abstract void setModel(@Nullable SeachItemModel model);

    @Nullable
    public SeachItemModel getModel() {
        return model;
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on item_location mapping to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (ItemLocationBinding)inflateInternal(inflater, R.layout.item_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the row's layout params are not resolved against any
        // container.
        return (ItemLocationBinding)inflateInternal(inflater, R.layout.item_location, null, false, bindingComponent);
    }

    public static ItemLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a row view that is already inflated from item_location.
        return (ItemLocationBinding)bind(bindingComponent, view, R.layout.item_location);
    }
}
