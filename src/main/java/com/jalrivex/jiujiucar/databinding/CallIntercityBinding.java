/*
 * Binds the activity_call_intercity screen to four variables: a title bar view model, an
 * InterCityModel, a city order and a click handler. It exposes sixteen views plus the nested
 * ToolbarBinding of the included toolbar layout. The setters are abstract, so a concrete subclass
 * decides how each value reaches the views, and each getter returns its protected field as last
 * written. Instances come from the inflate and bind overloads, which all end in inflateInternal or
 * ViewDataBinding.bind with the activity_call_intercity layout id, and the short forms use the
 * default component.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.InterCityModel;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.ui.InterCityCallActivity;

public abstract class CallIntercityBinding extends ViewDataBinding {

    /**
     * The four bindable variables are protected so the subclass's setters can store them; until
     * assigned, each getter returns null.
     */
    @Bindable
    protected TitleBarViewModel viewModel;
    @Bindable
    protected InterCityModel intercityModel;
    @Bindable
    protected CityOrderInfo.CityOrder order;
    @Bindable
    protected InterCityCallActivity.ClickHandler handler;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView callIcon;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final ImageView destinationIcon;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final CheckBox checkBoxOne;
    @NonNull
    public final CheckBox checkBoxTwo;
    @NonNull
    public final CheckBox checkBoxThree;
    @NonNull
    public final CheckBox checkBoxFour;
    @NonNull
    public final CheckBox checkBoxFive;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView distanceText;
    /**
     * Binding of the included toolbar layout rather than a plain view. It is registered as
     * contained in the constructor so it takes part in this binding's rebinds.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Views are passed positionally, so the caller must supply them in this order. The five check
     * boxes are distinguished only by position.
     */
    protected CallIntercityBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, ImageView callIcon, Button confirmButton, TextView titleText, ImageView locationIcon, ImageView destinationIcon, LinearLayout optionsLayout, Button cancelButton, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree, CheckBox checkBoxFour, CheckBox checkBoxFive, TextView priceText, TextView timeText, TextView distanceText, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.callIcon = callIcon;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.locationIcon = locationIcon;
        this.destinationIcon = destinationIcon;
        this.optionsLayout = optionsLayout;
        this.cancelButton = cancelButton;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.priceText = priceText;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.toolbar = toolbar;
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding instead of running on its own.
        setContainedBinding(toolbar);
    }

    @NonNull
    public static CallIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CallIntercityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleBarViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract. getViewModel reflects a new value only if the subclass's implementation writes the
     * viewModel field.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel viewModel);

    @Nullable
    public InterCityModel getIntercityModel() {
        return intercityModel;
    }

    /**
     * Same contract as setViewModel, for the intercityModel field read by getIntercityModel.
     */
    public abstract void setIntercityModel(@Nullable InterCityModel intercityModel);

    @Nullable
    public CityOrderInfo.CityOrder getOrder() {
        return order;
    }

    /**
     * Expects the nested CityOrderInfo.CityOrder type, not a CityOrderInfo; getOrder returns the
     * order field as stored.
     */
    public abstract void setOrder(@Nullable CityOrderInfo.CityOrder order);

    @Nullable
    public InterCityCallActivity.ClickHandler getHandler() {
        return handler;
    }

    /**
     * Handler for clicks on this screen; getHandler sees it only once the subclass stores it in
     * the handler field.
     */
    public abstract void setHandler(@Nullable InterCityCallActivity.ClickHandler handler);

    @Deprecated
    @NonNull
    public static CallIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root and attachToRoot go straight to inflateInternal. The cast relies on
        // activity_call_intercity resolving to a subclass of this type.
        return (CallIntercityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_intercity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CallIntercityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallIntercityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: null parent, no attaching, which suits setting the result as an
        // activity's content view.
        return (CallIntercityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_intercity, null, false, bindingComponent);
    }

    @Deprecated
    public static CallIntercityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated activity_call_intercity view; any other layout makes the cast
        // fail.
        return (CallIntercityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_call_intercity);
    }
}
