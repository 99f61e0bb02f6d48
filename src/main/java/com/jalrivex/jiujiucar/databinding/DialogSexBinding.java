/*
 * Abstract data-binding holder for the dialog_sex layout, giving access to the male and female
 * TextViews and to a bindable SexDialog.SexActions handler. The handler is supplied through the
 * abstract setHandler, implemented by a concrete subclass, and read back through getHandler, which
 * returns the protected mHandler field. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_sex, or from bind on a view already
 * inflated from that layout.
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
import com.jalrivex.jiujiucar.dialog.SexDialog;

/**
 * dialog_sex布局对应的ViewDataBinding
 */

public abstract class DialogSexBinding extends ViewDataBinding {

    @NonNull
    public final TextView maleText;
    @NonNull
    public final TextView femaleText;

    /**
     * Bindable so the layout's expressions can refer to it; it stays null until a handler has been
     * stored.
     */
    @Bindable
    protected SexDialog.SexActions mHandler;

    protected DialogSexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView maleText
            , TextView femaleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maleText = maleText;
        this.femaleText = femaleText;
    }

    //inflate
    @NonNull
    public static DialogSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Uses DataBindingUtil's default component; the explicit-component overload does the
        // actual inflation.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attach false: the caller must add the returned root view itself.
        return (DialogSexBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sex, null, false, component);
    }

    @NonNull
    public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to group; with false, group only
        // serves as the intended parent.
        return (DialogSexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sex, group, attachToParent, component);
    }

    //bind

    @Deprecated
    public static DialogSexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_sex.
        return (DialogSexBinding) ViewDataBinding.bind(component, view, R.layout.dialog_sex);
    }

    public static DialogSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHandler(@Nullable SexDialog.SexActions handler);

    //get
    @Nullable
    public SexDialog.SexActions getHandler() {
        return mHandler;
    }
}
