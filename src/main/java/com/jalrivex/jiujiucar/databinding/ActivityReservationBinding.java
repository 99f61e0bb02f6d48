/*
 * Declares the typed binding for the activity_reservation layout. It holds final references to the
 * views, among them the top and bottom sections, the MapView and text views for start, end,
 * duration, price, name and phone. It also declares two bindable variables, a RouterInfo and the
 * ReservationActivity. Static inflate and bind methods create or attach the binding through the
 * data binding library with this layout's id. The setters are abstract, so a subclass decides when
 * the views are refreshed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.ReservationActivity;

import com.jalrivex.jiujiucar.R;

/**
 * Binding base for R.layout.activity_reservation, an appointment with its driver on the map.
 */
public abstract class ActivityReservationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final TextView textDuration;
    @NonNull
    public final ImageView dianGreen;
    @NonNull
    public final ImageView dianRed;
    @NonNull
    public final TextView textEnd;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout layoutMap;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textStart;
    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * Only the abstract setter changes this value; getRouterInfo returns whatever was last set, or
     * null.
     */
    @Bindable
    protected RouterInfo routerInfo;
    /**
     * Holding the activity here keeps it reachable for as long as this binding is referenced.
     */
    @Bindable
    protected ReservationActivity reservationActivity;

    /**
     * Arguments must arrive in exactly this order, since each one is stored in the final field of
     * the same name.
     */
    protected ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBottom
        , ImageView imageAvatar
        , TextView textDuration
        , ImageView dianGreen
        , ImageView dianRed
        , TextView textEnd
        , ImageView imageView2
        , LinearLayout linearLayout
        , RelativeLayout layoutMap
        , MapView mapView
        , TextView textName
        , TextView textPhone
        , TextView textPrice
        , TextView textStart
        , RelativeLayout layoutTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.imageAvatar = imageAvatar;
        this.textDuration = textDuration;
        this.dianGreen = dianGreen;
        this.dianRed = dianRed;
        this.textEnd = textEnd;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.layoutMap = layoutMap;
        this.mapView = mapView;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textPrice = textPrice;
        this.textStart = textStart;
        this.layoutTop = layoutTop;
    }

    public abstract void setRouterInfo(@Nullable RouterInfo routerInfo);

    @Nullable
    public RouterInfo getRouterInfo() {
        return routerInfo;
    }

    public abstract void setReservationActivity(@Nullable ReservationActivity reservationActivity);

    @Nullable
    public ReservationActivity getReservationActivity() {
        return reservationActivity;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    @NonNull
    public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, with an explicit binding component in place of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching; the caller places the root view, for example as the activity's
     * content view.
     */
    @NonNull
    public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReservationBinding>inflateInternal(inflater, R.layout.activity_reservation, null, false, component);
    }

    /**
     * Expects a view inflated from R.layout.activity_reservation; the result is cast to this type.
     */
    public static ActivityReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReservationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReservationBinding)bind(component, view, R.layout.activity_reservation);
    }
}
