/*
 * Typed view binding for the item_voucher layout, holding one image view, three linear layouts and
 * seven text views as final fields. It declares no bindable variables, so callers fill the views
 * directly through these fields rather than through setters. For a row placed inside a
 * RecyclerView, passing the parent as root with attachToRoot false gives the row correct layout
 * parameters without adding it to the parent. The shorter overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which call the runtime.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class VoucherItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;

    /**
     * Each view is assigned to the field of the same name in parameter order. localFieldCount is
     * handed to ViewDataBinding unchanged, which sizes its observer array from it.
     */
    protected VoucherItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView
            , LinearLayout linearLayout
            , LinearLayout linearLayout2
            , LinearLayout linearLayout3
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @NonNull
    public static VoucherItemBinding inflateVoucherItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateVoucherItem(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Attaches a binding to a view already inflated from item_voucher instead of inflating a new
     * one.
     */
    public static VoucherItemBinding bindVoucherItem(@NonNull View view) {
        return bindVoucherItem(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static VoucherItemBinding inflateVoucherItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VoucherItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.item_voucher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoucherItemBinding inflateVoucherItem(@NonNull LayoutInflater inflater) {
        return inflateVoucherItem(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VoucherItemBinding inflateVoucherItem(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout parameters declared on the item's root are not
        // applied until the view is added to a container.
        return (VoucherItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.item_voucher, null, false, bindingComponent);
    }

    @Deprecated
    public static VoucherItemBinding bindVoucherItem(@NonNull View view, @Nullable Object bindingComponent) {
        // The item_voucher layout id decides the binding type the runtime builds, so view must be
        // the root of that layout for the cast to hold.
        return (VoucherItemBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, com.jalrivex.jiujiucar.R.layout.item_voucher);
    }
}
