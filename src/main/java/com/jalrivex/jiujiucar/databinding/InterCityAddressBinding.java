/*
 * Declares the view references and bindable variables for the activity_inter_city_address layout
 * and leaves their setters abstract for a concrete subclass. The protected constructor receives
 * views that have already been located and stores them in public final fields. It also registers
 * the included toolbar binding as contained in this one. Callers get an instance through the
 * static inflate or bind factories, which all use that layout id. The getters return whatever the
 * subclass setters last stored, or null before any set.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.ui.InterCityAddressActivity;

public abstract class InterCityAddressBinding extends ViewDataBinding {

    /**
     * These fields are protected so a subclass's setter can write them; the public getters only
     * read them back.
     */
    @Bindable
    protected TitleBarViewModel presenter;
    @Bindable
    protected InterCityAddressActivity.AddressClickHandler handler;
    @Bindable
    protected CityCarModel cityCar;
    @NonNull
    public final GridView gridMainLine;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final LinearLayout routeLayout;
    @NonNull
    public final TextView subLine;
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final ToolbarBinding includedBinding;
    @NonNull
    public final TextView start;
    @NonNull
    public final TextView end;
    @NonNull
    public final View divider;
    protected InterCityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridMainLine, ImageView startIcon, ImageView endIcon, LinearLayout routeLayout, TextView subLine, RadioGroup typeGroup, RadioButton firstRadio, RadioButton secondRadio, ToolbarBinding includedBinding, TextView start, TextView end, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridMainLine = gridMainLine;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.routeLayout = routeLayout;
        this.subLine = subLine;
        this.typeGroup = typeGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.includedBinding = includedBinding;
        // Registers the included toolbar binding with this one. It has to come after the field
        // assignment because it passes that field.
        setContainedBinding(this.includedBinding);
        this.start = start;
        this.end = end;
        this.divider = divider;
    }
    /**
     * Declared abstract, so the behaviour of setting the presenter comes entirely from the
     * subclass.
     */
    public abstract void setPresenter(@Nullable TitleBarViewModel presenter);
    @Nullable
    public TitleBarViewModel getPresenter() {
        return presenter;
    }
    public abstract void setCityCar(@Nullable CityCarModel cityCar);
    @Nullable
    public CityCarModel getCityCar() {
        return cityCar;
    }
    public abstract void setHandler(@Nullable InterCityAddressActivity.AddressClickHandler handler);
    @Nullable
    public InterCityAddressActivity.AddressClickHandler getHandler() {
        return handler;
    }
    @NonNull
    public static InterCityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InterCityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true. The cast depends on that layout producing this binding type.
        return (InterCityAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inter_city_address, root, attachToRoot, component);
    }
    @NonNull
    public static InterCityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InterCityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false means the view is inflated detached, with no parent to supply
        // layout params.
        return (InterCityAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inter_city_address, null, false, component);
    }
    public static InterCityAddressBinding bind(@NonNull View view)  {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InterCityAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view and layout id, using the given component.
        return (InterCityAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_inter_city_address);
    }
}
