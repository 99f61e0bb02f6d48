/*
 * Abstract base for bindings of the content_main layout. It holds final references to the layout's
 * views: a map view, a tab layout, a radio group, check boxes, address, price and status text
 * views, and several car-type layouts. It also holds three bindable variables: a real-money
 * response, a main view model and a click handler. A concrete subclass implements the three
 * abstract setters, decides which view fills each constructor slot, and drives any rebinding. The
 * static inflate and bind overloads either supply the default component or pass the layout id to
 * the library, then cast the result to this type.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.MainViewModel;
import com.jalrivex.jiujiucar.model.response.RealMoneyResponse;
import com.jalrivex.jiujiucar.ui.MainActivity;

public abstract class ContentMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView positionButtonText;

    @NonNull
    public final LinearLayout driverInfoLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView rescueText;

    @NonNull
    public final CheckBox thankFeeCheckBox;

    @NonNull
    public final TextView headerFirstText;

    @NonNull
    public final TextView headerSecondText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Only the input view is held here; nothing in this class reads its text back into a variable.
     */
    @NonNull
    public final EditText thankMoneyInput;

    @NonNull
    public final TextView optionTwoText;

    @NonNull
    public final TextView endAddressText;

    @NonNull
    public final TextView optionFourText;

    /**
     * Map view from the AMap SDK. This class only stores the reference and forwards no lifecycle
     * calls to it.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView startAddressText;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout businessCarLayout;

    @NonNull
    public final LinearLayout businessCarReserveLayout;

    @NonNull
    public final LinearLayout maymoneyCarLayout;

    @NonNull
    public final LinearLayout maymoneyReserveLayout;

    @NonNull
    public final LinearLayout zhuanCarLayout;

    @NonNull
    public final LinearLayout zhuanCarReserveLayout;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final TextView optionOneText;

    @NonNull
    public final TextView realMoneyText;

    @NonNull
    public final TextView optionThreeText;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout topPositionLayout;

    @NonNull
    public final TextView moneyStyleText;

    /**
     * Tab layout from the support design library, stored as given; no tabs are added here.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final CheckBox checkOne;

    @NonNull
    public final CheckBox checkTwo;

    @NonNull
    public final CheckBox checkThree;

    @NonNull
    public final CheckBox checkFour;

    @NonNull
    public final CheckBox checkFive;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView moneyDetailText;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final TextView currentPositionText;

    @NonNull
    public final TextView markPriceText;

    /**
     * Set by the subclass's setRealMoney and read back unchanged through getRealmoney.
     */
    @android.databinding.Bindable
    protected RealMoneyResponse mRealMoney;

    /**
     * Set by the subclass's setViewModel; getViewModel returns it without triggering a rebind.
     */
    @android.databinding.Bindable
    protected MainViewModel mViewModel;

    /**
     * Set by the subclass's setClickHandler; it stays null until a handler is supplied.
     */
    @android.databinding.Bindable
    protected MainActivity.MainClickHandler mClickHandler;

    /**
     * Parameters are matched by position, so the subclass must pass its mapped views in exactly
     * this order. Swapping two views of the same type, such as two TextViews, compiles and runs
     * but silently binds the wrong view.
     */
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView positionButtonText, LinearLayout driverInfoLayout, ImageView icon,
                                 TextView rescueText, CheckBox thankFeeCheckBox, TextView headerFirstText, TextView headerSecondText, ImageView leftIcon,
                                 ImageView rightIcon, EditText thankMoneyInput, TextView optionTwoText, TextView endAddressText, TextView optionFourText,
                                 MapView mapView, TextView startAddressText, RelativeLayout container, LinearLayout businessCarLayout,
                                 LinearLayout businessCarReserveLayout, LinearLayout maymoneyCarLayout, LinearLayout maymoneyReserveLayout,
                                 LinearLayout zhuanCarLayout, LinearLayout zhuanCarReserveLayout, RadioButton radioOne, TextView optionOneText,
                                 TextView realMoneyText, TextView optionThreeText, RadioButton radioTwo, RadioGroup radioGroup,
                                 LinearLayout topPositionLayout, TextView moneyStyleText, TabLayout tabs, CheckBox checkOne,
                                 CheckBox checkTwo, CheckBox checkThree, CheckBox checkFour, CheckBox checkFive,
                                 TextView statusText, TextView timeText, TextView moneyDetailText, ImageView imageOne,
                                 ImageView imageTwo, TextView currentPositionText, TextView markPriceText) {
        // The subclass passes the count of observable fields it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.positionButtonText = positionButtonText;
        this.driverInfoLayout = driverInfoLayout;
        this.icon = icon;
        this.rescueText = rescueText;
        this.thankFeeCheckBox = thankFeeCheckBox;
        this.headerFirstText = headerFirstText;
        this.headerSecondText = headerSecondText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.thankMoneyInput = thankMoneyInput;
        this.optionTwoText = optionTwoText;
        this.endAddressText = endAddressText;
        this.optionFourText = optionFourText;
        this.mapView = mapView;
        this.startAddressText = startAddressText;
        this.container = container;
        this.businessCarLayout = businessCarLayout;
        this.businessCarReserveLayout = businessCarReserveLayout;
        this.maymoneyCarLayout = maymoneyCarLayout;
        this.maymoneyReserveLayout = maymoneyReserveLayout;
        this.zhuanCarLayout = zhuanCarLayout;
        this.zhuanCarReserveLayout = zhuanCarReserveLayout;
        this.radioOne = radioOne;
        this.optionOneText = optionOneText;
        this.realMoneyText = realMoneyText;
        this.optionThreeText = optionThreeText;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
        this.topPositionLayout = topPositionLayout;
        this.moneyStyleText = moneyStyleText;
        this.tabs = tabs;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.checkFour = checkFour;
        this.checkFive = checkFive;
        this.statusText = statusText;
        this.timeText = timeText;
        this.moneyDetailText = moneyDetailText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.currentPositionText = currentPositionText;
        this.markPriceText = markPriceText;
    }

    /**
     * Each implementation is expected to store the value in mRealMoney so that getRealmoney
     * reflects it.
     */
    public abstract void setRealMoney(@Nullable RealMoneyResponse realMoney);

    @Nullable
    public RealMoneyResponse getRealmoney() {
        return mRealMoney;
    }

    /**
     * Each implementation is expected to store the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each implementation is expected to store the value in mClickHandler.
     */
    public abstract void setClickHandler(@Nullable MainActivity.MainClickHandler clickHandler);

    @Nullable
    public MainActivity.MainClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the library maps content_main to a subclass of this type;
        // otherwise a ClassCastException is thrown.
        return (ContentMainBinding)inflateInternal(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated root detached.
        return (ContentMainBinding)inflateInternal(inflater, R.layout.content_main, null, false, bindingComponent);
    }

    public static ContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated from content_main instead of inflating a new one.
        return (ContentMainBinding)bind(bindingComponent, view, R.layout.content_main);
    }
}
