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

/**
 * Abstract binding for R.layout.content_main. Every view field is final, set once in the
 * constructor and annotated non-null. The three bindable variables are applied by a concrete
 * subclass through the abstract setters.
 */
public abstract class ContentMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView balance;

    /**
     * This binding only holds the MapView reference. It forwards no lifecycle calls to the map.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView address;

    @NonNull
    public final RelativeLayout drawer;

    @NonNull
    public final LinearLayout panelOne;

    @NonNull
    public final LinearLayout panelTwo;

    @NonNull
    public final LinearLayout panelThree;

    @NonNull
    public final LinearLayout panelFour;

    @NonNull
    public final LinearLayout panelFive;

    @NonNull
    public final LinearLayout panelSix;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final TextView tabText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final TextView footerText;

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
    public final TextView noteText;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    /**
     * Null until setRealMoney is called. The concrete setter decides how the value reaches the
     * views.
     */
    @android.databinding.Bindable
    protected RealMoneyResponse realMoney;

    @android.databinding.Bindable
    protected MainViewModel viewModel;

    /**
     * Bound as a variable rather than wired here. Clicks do nothing until a handler is set.
     */
    @android.databinding.Bindable
    protected MainActivity.MainClickHandler clickHandler;

    /**
     * Arguments are assigned purely by position. Several share a type (TextView, LinearLayout,
     * CheckBox, ImageView), so swapping two of them still compiles but binds the wrong widget.
     * Keep this order in step with the subclass that calls it.
     */
    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView title, LinearLayout container, ImageView icon,
                                 TextView subtitle, CheckBox checkBox, TextView label, TextView value, ImageView leftIcon,
                                 ImageView rightIcon, EditText editText, TextView hint, TextView amount, TextView balance,
                                 MapView mapView, TextView address, RelativeLayout drawer, LinearLayout panelOne,
                                 LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour,
                                 LinearLayout panelFive, LinearLayout panelSix, RadioButton radioOne, TextView tabText,
                                 TextView priceText, TextView distanceText, RadioButton radioTwo, RadioGroup radioGroup,
                                 LinearLayout bottomPanel, TextView footerText, TabLayout tabs, CheckBox checkOne,
                                 CheckBox checkTwo, CheckBox checkThree, CheckBox checkFour, CheckBox checkFive,
                                 TextView statusText, TextView timeText, TextView noteText, ImageView imageOne,
                                 ImageView imageTwo, TextView nameText, TextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.checkBox = checkBox;
        this.label = label;
        this.value = value;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.editText = editText;
        this.hint = hint;
        this.amount = amount;
        this.balance = balance;
        this.mapView = mapView;
        this.address = address;
        this.drawer = drawer;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.radioOne = radioOne;
        this.tabText = tabText;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
        this.bottomPanel = bottomPanel;
        this.footerText = footerText;
        this.tabs = tabs;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.checkFour = checkFour;
        this.checkFive = checkFive;
        this.statusText = statusText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    public abstract void setRealMoney(@Nullable RealMoneyResponse realMoney);

    /**
     * The getter is spelled getRealmoney while the setter is setRealMoney. Callers must use this
     * exact name. It returns null until a value is set.
     */
    @Nullable
    public RealMoneyResponse getRealmoney() {
        return realMoney;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, or null before that.
     */
    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickHandler(@Nullable MainActivity.MainClickHandler clickHandler);

    @Nullable
    public MainActivity.MainClickHandler getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered with DataBindingUtil as the default. That may be
        // null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same cast rule as every inflate here: the layout's binding class must extend
        // ContentMainBinding.
        return (ContentMainBinding)inflateInternal(inflater, R.layout.content_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, layout params from the root tag are not applied until the caller
        // attaches the view.
        return (ContentMainBinding)inflateInternal(inflater, R.layout.content_main, null, false, bindingComponent);
    }

    public static ContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on a view tree inflated from content_main.
        return (ContentMainBinding)bind(bindingComponent, view, R.layout.content_main);
    }
}
