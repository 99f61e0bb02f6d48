/*
 * Declares the typed binding for the activity_fixedprice layout. It exposes the included toolbar,
 * the start and end location text views and the action button, plus three bindable variables: a
 * TitleBarViewModel, a FixedPriceActivity.PriceClickHandler and a CityCarModel. Static inflate and
 * bind methods build or attach a binding through the data binding library with this layout id.
 * ActivityFixedPriceBindingImpl implements the abstract setters and also observes the
 * CityCarModel.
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
import android.widget.Button;
import android.widget.TextView;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.ui.FixedPriceActivity;

import com.jalrivex.jiujiucar.R;

public abstract class ActivityFixedPriceBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView startLocationText;
    @NonNull
    public final TextView endLocationText;
    @NonNull
    public final Button actionButton;

    @Bindable
    protected TitleBarViewModel baseViewModel;
    @Bindable
    protected FixedPriceActivity.PriceClickHandler fixedPriceHandler;
    /**
     * Source of both location texts. Unlike the other two variables it is observed, so a change
     * inside the model also refreshes those views.
     */
    @Bindable
    protected CityCarModel cityCarModel;

    /**
     * _localFieldCount is the number of observable objects the subclass may register; the subclass
     * passes 1 for the CityCarModel.
     */
    protected ActivityFixedPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarLayout
        , TextView startLocationText
        , TextView endLocationText
        , Button actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.startLocationText = startLocationText;
        this.endLocationText = endLocationText;
        this.actionButton = actionButton;
    }

    public abstract void setBaseViewModel(@Nullable TitleBarViewModel baseViewModel);

    @Nullable
    public TitleBarViewModel getBaseViewModel() {
        return baseViewModel;
    }

    public abstract void setFixedPriceHandler(@Nullable FixedPriceActivity.PriceClickHandler fixedPriceHandler);

    @Nullable
    public FixedPriceActivity.PriceClickHandler getFixedPriceHandler() {
        return fixedPriceHandler;
    }

    public abstract void setCityCarModel(@Nullable CityCarModel cityCarModel);

    @Nullable
    public CityCarModel getCityCarModel() {
        return cityCarModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    @NonNull
    public static ActivityFixedPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFixedPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFixedPriceBinding>inflateInternal(inflater, R.layout.activity_fixedprice, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching; the caller places the root view, for example as an activity's
     * content view.
     */
    @NonNull
    public static ActivityFixedPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFixedPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFixedPriceBinding>inflateInternal(inflater, R.layout.activity_fixedprice, null, false, component);
    }

    /**
     * Expects a view inflated from R.layout.activity_fixedprice; the result is cast to this type.
     */
    public static ActivityFixedPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFixedPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFixedPriceBinding)bind(component, view, R.layout.activity_fixedprice);
    }
}
