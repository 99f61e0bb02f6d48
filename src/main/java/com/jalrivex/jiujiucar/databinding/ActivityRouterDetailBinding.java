/*
 * Abstract binding for the route detail screen. It exposes the layout's views, including two map
 * views and three nested bindings for included sections. It also holds four bindable variables:
 * the title bar model, the comment data, the router data and a presenter from
 * RouterDetailActivity. The setters are abstract so the subclass decides how values are stored and
 * rebinds are scheduled, while the getters here return the protected fields. The static inflate
 * and bind methods funnel into the deprecated overloads, which pass the fixed layout id to
 * ViewDataBinding and cast the result.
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
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.response.CommentResponse;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.RouterDetailActivity;

public abstract class ActivityRouterDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    /**
     * Nested bindings for included layouts; each one is handed to setContainedBinding in the
     * constructor right after it is stored.
     */
    @NonNull
    public final RouterCommentBinding routerComment;
    @NonNull
    public final LayoutRouterInfoBinding routerHeader;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout mapContainer;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final MapView routeMapView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ToolbarBinding routerFooter;
    // variables
    @Bindable
    protected com.jalrivex.jiujiucar.base.TitleBarViewModel mBaseViewModel;
    @Bindable
    protected CommentResponse mComment;
    @Bindable
    protected RouterDetailActivity.RouterDetailPresenter mListener;
    @Bindable
    protected RouterInfo mRouter;

    protected ActivityRouterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RouterCommentBinding routerComment
        , LayoutRouterInfoBinding routerHeader
        , LinearLayout bottomBar
        , ImageView backButton
        , ImageView shareButton
        , TextView titleText
        , RelativeLayout mapContainer
        , MapView mapView
        , MapView routeMapView
        , TextView priceText
        , TextView distanceText
        , TextView timeText
        , ToolbarBinding routerFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.routerComment = routerComment;
        // Registers the included binding as contained in this one, so the library treats it as a
        // child of this binding when scheduling and executing rebinds instead of as an independent
        // root.
        setContainedBinding(this.routerComment);;
        this.routerHeader = routerHeader;
        setContainedBinding(this.routerHeader);;
        this.bottomBar = bottomBar;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.routeMapView = routeMapView;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.routerFooter = routerFooter;
        setContainedBinding(this.routerFooter);;
    }
    /**
     * Abstract so the subclass can record the value and flag dependent views for the next rebind;
     * getBaseViewModel returns whatever was last stored.
     */
    public abstract void setBaseViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel BaseViewModel);
    @Nullable
    public com.jalrivex.jiujiucar.base.TitleBarViewModel getBaseViewModel() {
        return mBaseViewModel;
    }
    public abstract void setComment(@Nullable CommentResponse Comment);
    @Nullable
    public CommentResponse getComment() {
        return mComment;
    }
    public abstract void setListener(@Nullable RouterDetailActivity.RouterDetailPresenter Listener);
    @Nullable
    public RouterDetailActivity.RouterDetailPresenter getListener() {
        return mListener;
    }
    public abstract void setRouter(@Nullable RouterInfo Router);
    @Nullable
    public RouterInfo getRouter() {
        return mRouter;
    }
    @NonNull
    public static ActivityRouterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view using the default component; see the two-argument bind for the cast
     * it relies on.
     */
    public static ActivityRouterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRouterDetailBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the library's result; root and attachToRoot are passed through unchanged to the
        // layout inflation.
        return (ActivityRouterDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_router_detail
        , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRouterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRouterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach give a detached tree, which is what the single-argument
        // inflate relies on.
        return (ActivityRouterDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_router_detail
        , null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityRouterDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated activity_router_detail view; the cast assumes the view came
        // from that layout.
        return (ActivityRouterDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_router_detail);
    }
}
