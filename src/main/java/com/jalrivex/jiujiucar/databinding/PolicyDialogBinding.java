/*
 * Holds the one bindable variable, an action handler, for the dialog_policy layout, and leaves its
 * setter abstract for a subclass. The layout exposes no view fields, so the constructor only
 * passes the component, root and field count to ViewDataBinding. Instances come from the static
 * inflate or bind factories, which all use dialog_policy. The getter returns whatever the subclass
 * setter last stored.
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
import com.jalrivex.jiujiucar.dialog.PolicyDialog;

public abstract class PolicyDialogBinding extends ViewDataBinding {

    @Bindable
    protected PolicyDialog.PolicyActions handler;
    /**
     * Passes the local field count straight to the superclass, which uses it to size observation
     * of observable fields.
     */
    protected PolicyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandler(@Nullable PolicyDialog.PolicyActions handler);
    @Nullable
    public PolicyDialog.PolicyActions getHandler() {
        return handler;
    }
    @NonNull
    public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, then delegates to the deprecated
        // overload that takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PolicyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_policy, root, attachToRoot, component);
    }
    @NonNull
    public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach, for a caller that adds the view to a
        // dialog itself.
        return (PolicyDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_policy, null, false, component);
    }
    public static PolicyDialogBinding bind(@NonNull View view)  {
        // Wraps a view already inflated from dialog_policy instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PolicyDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (PolicyDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_policy);
    }
}
