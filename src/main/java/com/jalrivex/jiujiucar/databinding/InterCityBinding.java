/*
 * Typed view binding for the activity_intercity layout, holding its image views, text views,
 * linear layouts and five check boxes, plus a nested ToolbarBinding for the included toolbar. Four
 * bindable fields carry the state the layout binds to: a title bar model, a city lines response,
 * an intercity model and an activity action handler. Each is read through a getter and written
 * through an abstract setter that the concrete subclass implements. Instances are obtained through
 * the static inflate and bind methods, which ask the data binding runtime for that subclass; the
 * overloads without a binding component pass DataBindingUtil's default.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.InterCityModel;
import com.jalrivex.jiujiucar.model.response.CityLinesResponse;
import com.jalrivex.jiujiucar.ui.InterCityActivity;

public abstract class InterCityBinding extends android.databinding.ViewDataBinding {
    @android.databinding.Bindable
    protected TitleBarViewModel baseInfo;
    @android.databinding.Bindable
    protected CityLinesResponse cityLines;
    @android.databinding.Bindable
    protected InterCityModel interCityModel;
    @android.databinding.Bindable
    protected InterCityActivity.ActionHandler interCityListener;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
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
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView8;
    /**
     * Typed as a TextView whatever its name says, so only TextView members are available through
     * this field.
     */
    @NonNull
    public final TextView linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final CheckBox checkBox5;
    @NonNull
    public final TextView textView10;
    /**
     * Nested binding object for the included toolbar layout; the toolbar's views are reached
     * through this field, not as direct fields of this class.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;

    /**
     * Each view argument is stored in the final field of the same name. localFieldCount goes
     * unchanged to ViewDataBinding, which sizes its per-field observer array from it.
     */
    protected InterCityBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView textView
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
            , LinearLayout linearLayout
            , ImageView imageView2
            , LinearLayout linearLayout2
            , TextView textView8
            , TextView linearLayout3
            , LinearLayout linearLayout4
            , TextView textView9
            , CheckBox checkBox
            , CheckBox checkBox2
            , CheckBox checkBox3
            , CheckBox checkBox4
            , CheckBox checkBox5
            , TextView textView10
            , ToolbarBinding toolbarBinding
            , TextView textView11
            , TextView textView12
            , TextView textView13
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.linearLayout = linearLayout;
        this.imageView2 = imageView2;
        this.linearLayout2 = linearLayout2;
        this.textView8 = textView8;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.textView9 = textView9;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.textView10 = textView10;
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding marks this binding as the toolbar binding's container, so rebind
        // requests from the toolbar are routed through this binding instead of being scheduled on
        // their own. It must run after the field is assigned because it reads this.toolbarBinding.
        this.setContainedBinding(this.toolbarBinding);
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
    }

    @NonNull
    public static InterCityBinding inflateInterCity(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInterCity(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static InterCityBinding bindInterCity(@NonNull View view) {
        return bindInterCity(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }


    @Nullable
    public TitleBarViewModel getBaseInfo() {
        return this.baseInfo;
    }

    /**
     * Paired with getBaseInfo although the names differ; both use the TitleBarViewModel type, and
     * the assignment itself lives in the implementing subclass.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel baseInfo);

    @Nullable
    public CityLinesResponse getCityLines() {
        return this.cityLines;
    }

    /**
     * The setter names setLinesResponse, setModel and setHandler differ from their fields and
     * getters, so search by type when tracing where cityLines, interCityModel and
     * interCityListener get set.
     */
    public abstract void setLinesResponse(@Nullable CityLinesResponse cityLines);

    @Nullable
    public InterCityModel getInterCityModel() {
        return this.interCityModel;
    }

    public abstract void setModel(@Nullable InterCityModel interCityModel);

    @Nullable
    public InterCityActivity.ActionHandler getInterCityListener() {
        return this.interCityListener;
    }

    public abstract void setHandler(@Nullable InterCityActivity.ActionHandler interCityListener);
    @NonNull
    @Deprecated
    public static InterCityBinding inflateInterCity(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_intercity and returns the binding the runtime built
        // for that layout; the cast holds because that layout maps to this type.
        return (InterCityBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_intercity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InterCityBinding inflateInterCity(@NonNull LayoutInflater inflater) {
        return inflateInterCity(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InterCityBinding inflateInterCity(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload inflates with a null root and attachToRoot false, so the returned view has
        // no parent until the caller adds it to one.
        return (InterCityBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalrivex.jiujiucar.R.layout.activity_intercity, null, false, bindingComponent);
    }

    @Deprecated
    public static InterCityBinding bindInterCity(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_intercity inflation for the runtime to return an
        // InterCityBinding.
        return (InterCityBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, com.jalrivex.jiujiucar.R.layout.activity_intercity);
    }
}
