/*
 * Typed view binding for the activity_user_login layout, exposing a TextView, a CheckBox, a
 * LinearLayout and the included toolbar's ToolbarBinding. Three bindable fields hold the title bar
 * model, a RegisterViewMode and the activity's LoginClickHandler. Unlike the other bindings here,
 * each setter carries the same name as its getter, and each setter is implemented by the concrete
 * subclass. Instances come from the static inflate and bind methods, which call into the data
 * binding runtime; the short overloads supply DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.RegisterViewMode;
import com.jalrivex.jiujiucar.ui.UserLoginActivity;

public abstract class UserLoginBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected TitleBarViewModel titleModel;
    @android.databinding.Bindable
    protected RegisterViewMode registerModel;
    @android.databinding.Bindable
    protected UserLoginActivity.LoginClickHandler presenter;
    @NonNull
    public final TextView textView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Nested binding for the included toolbar; the toolbar's image and text views are reached
     * through it rather than as fields of this class.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected UserLoginBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
            , CheckBox checkBox
            , LinearLayout linearLayout
            , ToolbarBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding makes this binding the toolbar's container, so the toolbar's rebind
        // requests go through this binding. It runs after the assignment above because it reads
        // this.toolbarBinding.
        this.setContainedBinding(this.toolbarBinding);
    }

    @NonNull
    public static UserLoginBinding inflateUserLogin(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateUserLogin(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static UserLoginBinding bindUserLogin(@NonNull View view) {
        return bindUserLogin(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }


    @Nullable
    public TitleBarViewModel getTitleModel() {
        return this.titleModel;
    }

    public abstract void setTitleModel(@Nullable TitleBarViewModel titleModel);

    @Nullable
    public RegisterViewMode getRegisterModel() {
        return this.registerModel;
    }

    public abstract void setRegisterModel(@Nullable RegisterViewMode registerModel);

    @Nullable
    public UserLoginActivity.LoginClickHandler getPresenter() {
        return this.presenter;
    }

    public abstract void setPresenter(@Nullable UserLoginActivity.LoginClickHandler presenter);
    @NonNull
    @Deprecated
    public static UserLoginBinding inflateUserLogin(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the login screen view is added to root; with false, root only
        // lends layout parameters, and a null root yields a view with no parent.
        return (UserLoginBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_user_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserLoginBinding inflateUserLogin(@NonNull LayoutInflater inflater) {
        return inflateUserLogin(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserLoginBinding inflateUserLogin(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UserLoginBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_user_login, null, false, bindingComponent);
    }

    @Deprecated
    public static UserLoginBinding bindUserLogin(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_user_login inflation, because the layout id decides
        // which binding type the runtime builds and the cast relies on that.
        return (UserLoginBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, com.jalrivex.jiujiucar.R.layout.activity_user_login);
    }
}
