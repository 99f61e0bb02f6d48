/*
 * Binds the app_bar_main layout. It keeps final references to a menu image, a checkout image, the
 * support Toolbar and the nested ContentMainBinding, plus three bindable values (main view model,
 * passenger info, click handler) whose setters are abstract. The static inflate and bind overloads
 * all resolve to this layout id, and the non-deprecated ones supply DataBindingUtil's default
 * component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrivex.jiujiucar.model.MainViewModel;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.ui.MainActivity;

public abstract class AppBarMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView menuView;
    /**
     * A child binding rather than a view; the constructor registers it as contained right after
     * assigning it.
     */
    @NonNull
    public final ContentMainBinding contentMain;
    /**
     * Like the other bindable fields, it is assigned nowhere in this class, and the getter returns
     * it as is, null until something sets it.
     */
    @Bindable
    protected MainViewModel mainViewModel;
    @NonNull
    public final ImageView checkoutView;
    @Bindable
    protected Passengerinfo passengerInfo;
    /**
     * Read by getMainHandler and paired with the abstract setMainHandler, so the field name
     * differs from its accessor names.
     */
    @Bindable
    protected MainActivity.MainClickHandler clickHandler;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The argument order menuView, contentMain, checkoutView, toolbar must match the subclass's
     * call. Swapping the two ImageView arguments compiles and silently binds each field to the
     * other view.
     */
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView menuView, ContentMainBinding contentMain, ImageView checkoutView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuView = menuView;
        this.contentMain = contentMain;
        // Runs after the assignment, so ViewDataBinding receives the nested binding and not null.
        setContainedBinding(this.contentMain);
        this.checkoutView = checkoutView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component here; root and attachToRoot pass straight through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public Passengerinfo getPassengerInfo() {
        return passengerInfo;
    }

    public abstract void setPassengerInfo(@Nullable Passengerinfo passengerInfo);

    @Nullable
    public MainActivity.MainClickHandler getMainHandler() {
        return clickHandler;
    }

    public abstract void setMainHandler(@Nullable MainActivity.MainClickHandler mainHandler);

    @Deprecated
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppBarMainBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.app_bar_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload that passes no root, so the result comes back
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppBarMainBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.app_bar_main, null, false, component);
    }

    @Deprecated
    public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against the app_bar_main layout id and casts the
        // result.
        return (AppBarMainBinding) bind(component, view, com.jalrivex.jiujiucar.R.layout.app_bar_main);
    }
}
