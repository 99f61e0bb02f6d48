/*
 * Binds the activity_city_place_order layout to code. It keeps final references to the layout's
 * buttons, check box, edit text, images, text views, two linear layouts, a plain view and a nested
 * ToolbarBinding, all handed in once through the constructor. It also holds six bindable values
 * whose setters are abstract and whose getters only read the protected fields. Every static
 * inflate and bind overload ends at ViewDataBinding with this one layout id, and the
 * non-deprecated ones fill in DataBindingUtil.getDefaultComponent(). getPriceBar lets the screen
 * write the price line directly, outside the bound values.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.model.response.AcrossCityDriverInfo;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;
import com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse;
import com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity;

public abstract class ActivityCityPlaceOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button button;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Button button2;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final Button button3;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    /**
     * Child binding for the toolbar part of the layout. Unlike the other final fields it is not a
     * plain view reference, and the constructor registers it as contained.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final View view;
    /**
     * Nothing in this class assigns the bindable fields, so each getter below returns whatever its
     * field holds, null included.
     */
    @Bindable
    protected com.jalrivex.jiujiucar.base.TitleBarViewModel baseViewModel;
    @Bindable
    protected com.jalrivex.jiujiucar.model.CityCarModel cityCarModel;
    @Bindable
    protected com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse.CityPrice cityPrice;
    @Bindable
    protected com.jalrivex.jiujiucar.model.response.AcrossCityDriverInfo acrossCityDriverInfo;
    @Bindable
    protected com.jalrivex.jiujiucar.model.response.CityCarOrder cityCarOrder;
    @Bindable
    protected com.jalrivex.jiujiucar.ui.CityPlaceOrderActivity.ActionHandler actionHandler;

    /**
     * Each argument lands in the field of the same name, so callers must pass views in exactly
     * this order. The Buttons, ImageViews and TextViews share types, so a swap would still
     * compile.
     */
    protected ActivityCityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, Button button, CheckBox checkBox, TextView textView, Button button2
        , EditText editText, ImageView imageView2, ImageView imageView3, ImageView imageView4
        , ImageView imageView5, LinearLayout linearLayout, ImageView imageView6, ImageView imageView7
        , LinearLayout linearLayout2, Button button3, TextView textView2, TextView textView3
        , TextView textView4, TextView textView5, TextView textView6, TextView textView7
        , ToolbarBinding toolbarBinding, TextView textView8, TextView textView9, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.checkBox = checkBox;
        this.textView = textView;
        this.button2 = button2;
        this.editText = editText;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.linearLayout2 = linearLayout2;
        this.button3 = button3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.toolbarBinding = toolbarBinding;
        // This must run after the assignment above, because it hands this.toolbarBinding to
        // ViewDataBinding; run earlier, it would pass the still-unset field, which is null.
        setContainedBinding(this.toolbarBinding);
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view = view;
    }

    @NonNull
    public static ActivityCityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; the four-argument overload it calls is
        // deprecated for outside callers but still does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCityPlaceOrderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating one, going through the
        // deprecated two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleBarViewModel getBaseViewModel() {
        return baseViewModel;
    }

    /**
     * The setter names differ from the getters: setTitleBarViewModel pairs with getBaseViewModel,
     * setCarModel with getCityCarModel, and setDriverInfo with getAcrossCityDriverInfo.
     */
    public abstract void setTitleBarViewModel(@Nullable TitleBarViewModel baseViewModel);

    @Nullable
    public CityCarModel getCityCarModel() {
        return cityCarModel;
    }

    public abstract void setCarModel(@Nullable CityCarModel cityCarModel);

    @Nullable
    public CityPriceInfoResponse.CityPrice getCityPrice() {
        return cityPrice;
    }

    public abstract void setCityPrice(@Nullable CityPriceInfoResponse.CityPrice cityPrice);

    @Nullable
    public AcrossCityDriverInfo getAcrossCityDriverInfo() {
        return acrossCityDriverInfo;
    }

    public abstract void setDriverInfo(@Nullable AcrossCityDriverInfo acrossCityDriverInfo);

    @Nullable
    public CityCarOrder getCityCarOrder() {
        return cityCarOrder;
    }

    public abstract void setCityCarOrder(@Nullable CityCarOrder cityCarOrder);

    @Nullable
    public CityPlaceOrderActivity.ActionHandler getActionHandler() {
        return actionHandler;
    }

    public abstract void setActionHandler(@Nullable CityPlaceOrderActivity.ActionHandler actionHandler);

    /**
     * The price line (textView5) as the screen drives it directly: cleared while no passenger
     * count is picked, or asking for a departure time. The next price the model sets replaces it.
     */
    @NonNull
    public PriceBar getPriceBar() {
        // Each call builds a new wrapper around the same textView5, so callers can fetch it
        // whenever they need it; no state is kept between instances.
        return new PriceBar(textView5);
    }

    /**
     * Holds only the TextView, and its constructor is package-private, so only code in this
     * package, such as getPriceBar, creates it.
     */
    public static class PriceBar {
        private final TextView priceText;

        PriceBar(TextView priceText) {
            this.priceText = priceText;
        }

        public void clearPrice() {
            // Null text leaves the line empty, because TextView shows null as an empty string.
            priceText.setText(null);
        }

        public void showTimeTip() {
            // Replaces whatever is shown, a price included, with a fixed prompt string.
            priceText.setText("请选择出发时间");
        }
    }

    @Deprecated
    @NonNull
    public static ActivityCityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight through: when attachToRoot is true the view is added
        // to root, otherwise root only supplies layout parameters.
        return (ActivityCityPlaceOrderBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_city_place_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and the caller must add
        // it somewhere.
        return (ActivityCityPlaceOrderBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_city_place_order, null, false, component);
    }

    @Deprecated
    public static ActivityCityPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view with the activity_city_place_order layout id and casts
        // the result to this type.
        return (ActivityCityPlaceOrderBinding) bind(component, view, com.jalrivex.jiujiucar.R.layout.activity_city_place_order);
    }
}
