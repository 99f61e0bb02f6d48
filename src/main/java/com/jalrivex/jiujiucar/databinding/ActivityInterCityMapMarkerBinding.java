/*
 * Abstract data-binding holder for the activity_inter_city_map_marker layout. It keeps the two
 * city TextViews, the EditText, the map view, the SpinnerEditText and the included toolbar binding
 * as final fields, plus three bindable variables that a concrete subclass fills through the
 * abstract setters. Callers get an instance from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from this layout. They
 * then call the variable setters to drive the layout's expressions.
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
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.ui.InterCityMapMarkerActivity;
import com.jalrivex.jiujiucar.weidget.spinneredittext.SpinnerEditText;

public abstract class ActivityInterCityMapMarkerBinding extends ViewDataBinding {

    @NonNull
    public final TextView startCityText;
    @NonNull
    public final TextView endCityText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final SpinnerEditText spinnerEditText;
    /**
     * The included toolbar layout's own binding object, not a plain view.
     */
    @NonNull
    public final ToolbarBinding titleBar;

    @Bindable
    protected TitleBarViewModel mPresenter;
    @Bindable
    protected CityCarModel mCarModel;
    @Bindable
    protected InterCityMapMarkerActivity.SubmitHandler mListener;

    protected ActivityInterCityMapMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView startCityText
            , TextView endCityText
            , EditText editText
            , MapView mapView
            , SpinnerEditText spinnerEditText
            , ToolbarBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startCityText = startCityText;
        this.endCityText = endCityText;
        this.editText = editText;
        this.mapView = mapView;
        this.spinnerEditText = spinnerEditText;
        this.titleBar = toolbarBinding;
        // Registering the toolbar binding as contained lets it execute its pending bindings
        // together with this one, so the toolbar's expressions refresh whenever this binding does.
        setContainedBinding(this.titleBar);
    }

    //inflate
    @NonNull
    public static ActivityInterCityMapMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Fills in DataBindingUtil's default component and leaves the inflation to the
        // four-argument overload.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInterCityMapMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result is a detached view
        // hierarchy.
        return (ActivityInterCityMapMarkerBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_inter_city_map_marker, null, false, component);
    }

    @NonNull
    public static ActivityInterCityMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInterCityMapMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInterCityMapMarkerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_inter_city_map_marker, root, attachToRoot, component);
    }

    //bind

    @Deprecated
    public static ActivityInterCityMapMarkerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_inter_city_map_marker.
        return (ActivityInterCityMapMarkerBinding) ViewDataBinding.bind(component, view, R.layout.activity_inter_city_map_marker);
    }


    public static ActivityInterCityMapMarkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The getters below only return the protected fields, so they reflect whatever the concrete
     * setters have stored there, and null before any call.
     */
    public abstract void setPresenter(@Nullable TitleBarViewModel presenter);//设置presenter

    public abstract void setCarModel(@Nullable CityCarModel carModel);//设置CarModel

    public abstract void setListener(@Nullable InterCityMapMarkerActivity.SubmitHandler listener);//设置SubmitHandler

    @Nullable
    public TitleBarViewModel getPresenter() {
        return mPresenter;
    }

    //get
    @Nullable
    public CityCarModel getCarModel() {
        return mCarModel;
    }

    @Nullable
    public InterCityMapMarkerActivity.SubmitHandler getListener() {
        return mListener;
    }
}
