/*
 * Typed view binding for the dialog_share layout, exposing one TextView, one LinearLayout and a
 * bindable ShareDialog.ShareActions listener. The listener is read through getShareListener and
 * set through the abstract setListener, which the concrete subclass implements. The static inflate
 * and bind methods obtain that subclass from the data binding runtime, with the short overloads
 * substituting DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.dialog.ShareDialog;

public abstract class ShareDialogBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected ShareDialog.ShareActions listener;
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;

    protected ShareDialogBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
            , LinearLayout linearLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    @NonNull
    public static ShareDialogBinding inflateShareDialog(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateShareDialog(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ShareDialogBinding bindShareDialog(@NonNull View view) {
        return bindShareDialog(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }


    /**
     * The getter name differs from the field and setter names, but it returns the listener field
     * directly; the value is null until something assigns it.
     */
    @Nullable
    public ShareDialog.ShareActions getShareListener() {
        return this.listener;
    }

    public abstract void setListener(@Nullable ShareDialog.ShareActions listener);
    @NonNull
    @Deprecated
    public static ShareDialogBinding inflateShareDialog(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated dialog content is added to root immediately;
        // passing null and false leaves attaching the content to the caller.
        return (ShareDialogBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareDialogBinding inflateShareDialog(@NonNull LayoutInflater inflater) {
        return inflateShareDialog(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflateShareDialog(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShareDialogBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.dialog_share, null, false, bindingComponent);
    }

    @Deprecated
    public static ShareDialogBinding bindShareDialog(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the runtime which binding to build, so view must come from a
        // dialog_share inflation for the cast to succeed.
        return (ShareDialogBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, com.jalrivex.jiujiucar.R.layout.dialog_share);
    }
}
