/*
 * Abstract binding for the login dialog layout. It exposes the close icon, the title and text
 * links, the phone, code, password, invite, name and three extra input fields, the agreement check
 * box, and the login and register containers. Two bindable variables carry a RegisterViewMode
 * model and a LoginDialog.DialogActions callback; their setters are abstract and the getters
 * return the stored fields. Every inflate and bind path goes through ViewDataBinding with the
 * dialog_login layout id, and the shortcut methods supply DataBindingUtil's default component.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

public abstract class DialogLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final TextView forgetPasswordText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final LinearLayout loginButtonLayout;
    @NonNull
    public final TextView loginButtonText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView registerHintText;
    @NonNull
    public final EditText inviteCodeEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final CheckBox agreementCheck;
    @NonNull
    public final LinearLayout registerLayout;
    @NonNull
    public final EditText extraEditOne;
    @NonNull
    public final EditText extraEditTwo;
    @NonNull
    public final EditText extraEditThree;
    // variables
    @Bindable
    protected com.jalrivex.jiujiucar.model.RegisterViewMode mViewModel;
    /**
     * Callback for dialog actions, stored by the subclass's setCallback and returned as is by
     * getCallback.
     */
    @Bindable
    protected com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions mCallback;

    /**
     * The parameter order must match the order in which the subclass passes views from its mapped
     * view array; a mismatch would assign views to the wrong fields or fail a cast.
     */
    protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , TextView loginTitle
        , TextView forgetPasswordText
        , EditText phoneEdit
        , EditText codeEdit
        , EditText passwordEdit
        , LinearLayout loginButtonLayout
        , TextView loginButtonText
        , TextView registerText
        , TextView registerHintText
        , EditText inviteCodeEdit
        , EditText nameEdit
        , CheckBox agreementCheck
        , LinearLayout registerLayout
        , EditText extraEditOne
        , EditText extraEditTwo
        , EditText extraEditThree
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.loginTitle = loginTitle;
        this.forgetPasswordText = forgetPasswordText;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.loginButtonLayout = loginButtonLayout;
        this.loginButtonText = loginButtonText;
        this.registerText = registerText;
        this.registerHintText = registerHintText;
        this.inviteCodeEdit = inviteCodeEdit;
        this.nameEdit = nameEdit;
        this.agreementCheck = agreementCheck;
        this.registerLayout = registerLayout;
        this.extraEditOne = extraEditOne;
        this.extraEditTwo = extraEditTwo;
        this.extraEditThree = extraEditThree;
    }
    /**
     * Abstract so the subclass can store the callback and schedule a rebind of any expressions
     * that use it.
     */
    public abstract void setCallback(@Nullable com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions Callback);
    @Nullable
    public com.jalrivex.jiujiucar.dialog.LoginDialog.DialogActions getCallback() {
        return mCallback;
    }
    public abstract void setViewModel(@Nullable com.jalrivex.jiujiucar.model.RegisterViewMode ViewModel);
    @Nullable
    public com.jalrivex.jiujiucar.model.RegisterViewMode getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload with the default component; the inflated view is added to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login
        , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the dialog view comes back detached with no parent
        // layout params applied.
        return (DialogLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login
        , null, false, bindingComponent);
    }
    @Deprecated
    public static DialogLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing dialog_login view; the cast assumes the view was inflated from that
        // layout.
        return (DialogLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_login);
    }
}
