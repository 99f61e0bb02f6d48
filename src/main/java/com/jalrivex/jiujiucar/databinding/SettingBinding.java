/*
 * Gives the activity_setting layout two text views and two bindable variables: a title bar model
 * and a settings handler. The subclass implements the abstract setters. The constructor stores the
 * views in public final fields and passes the field count to ViewDataBinding. Callers get
 * instances from the static inflate or bind factories, which all use activity_setting. The getters
 * return the stored values, which are null until a setter runs.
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
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.ui.SettingActivity;

public abstract class SettingBinding extends ViewDataBinding {

    /**
     * Holds the settings handler and the title bar model; both are protected so subclass setters
     * can assign them.
     */
    @Bindable
    protected SettingActivity.SettingPresenter handler;
    @Bindable
    protected TitleBarViewModel presenter;
    @NonNull
    public final TextView firstView;
    @NonNull
    public final TextView secondView;
    /**
     * The two text views are located before this constructor runs and are only stored here.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstView, TextView secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
    public abstract void setPresenter(@Nullable TitleBarViewModel presenter);
    @Nullable
    public TitleBarViewModel getPresenter() {
        return presenter;
    }
    public abstract void setHandler(@Nullable SettingActivity.SettingPresenter handler);
    @Nullable
    public SettingActivity.SettingPresenter getHandler() {
        return handler;
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil and forwards to the explicit-component
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_setting into root and attaches it only when attachToRoot is true.
        return (SettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the result, for example as an
        // activity's content view.
        return (SettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    public static SettingBinding bind(@NonNull View view)  {
        // Wraps an already inflated activity_setting view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }
}
