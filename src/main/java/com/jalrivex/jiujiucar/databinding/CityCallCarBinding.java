/*
 * Declares the typed binding for the city call-car layout. It exposes the included toolbar binding
 * and three bindable slots: a title bar model, a city car model and a car action handler. A
 * concrete subclass implements the abstract setters, and the getters only read the protected
 * fields. Every static inflate and bind overload resolves to R.layout.activity_city_call_car, so
 * each binding they return is tied to that one layout resource.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.ui.CityCallCarActivity;

public abstract class CityCallCarBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;

    @android.databinding.Bindable
    protected TitleBarViewModel baseViewModel;

    @android.databinding.Bindable
    protected CityCarModel cityCarModel;

    @android.databinding.Bindable
    protected CityCallCarActivity.CarActionHandler callCarHandler;

    /**
     * setContainedBinding registers the toolbar as a nested binding of this one, so it takes part
     * in this binding's rebinds. _localFieldCount sizes the slots a subclass uses for observed
     * variables.
     */
    protected CityCallCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * The concrete binding implements this setter. The matching getter only returns the protected
     * field, so it stays null until a setter has stored a value.
     */
    public abstract void setBaseViewModel(@Nullable TitleBarViewModel Presenter);

    @Nullable
    public TitleBarViewModel getBaseViewModel() {
        return baseViewModel;
    }

    public abstract void setCityCarModel(@Nullable CityCarModel cityCarModel);

    @Nullable
    public CityCarModel getCityCarModel() {
        return cityCarModel;
    }

    public abstract void setCallCarHandler(@Nullable CityCallCarActivity.CarActionHandler callCarHandler);

    @Nullable
    public CityCallCarActivity.CarActionHandler getCallCarHandler() {
        return callCarHandler;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated view is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static CityCallCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal, which inflates activity_city_call_car and returns the
     * binding registered for that layout.
     */
    @NonNull
    @Deprecated
    public static CityCallCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CityCallCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_call_car, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static CityCallCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CityCallCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CityCallCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_call_car, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static CityCallCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CityCallCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CityCallCarBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_city_call_car);
    }
}
