/*
 * Abstract base for bindings of the layout_router_info layout; it exposes a name text, an icon and
 * an info text. It holds three bindable variables: a comment response, a router-detail presenter
 * and router info. A concrete subclass implements the abstract setters, and the getters return the
 * stored fields. The static inflate and bind overloads either supply the default component or pass
 * the layout id to the library, then cast the result to this type.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.response.CommentResponse;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.RouterDetailActivity;

public abstract class LayoutRouterInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView infoText;

    /**
     * Written by the subclass's setCommentResponse and returned unchanged by getCommentResponse.
     */
    @android.databinding.Bindable
    protected CommentResponse commentResponse;

    /**
     * Handler for this layout; it stays null until the subclass's setHandler stores one.
     */
    @android.databinding.Bindable
    protected RouterDetailActivity.RouterDetailPresenter handler;

    /**
     * Written by the subclass's setRouterInfo and returned unchanged by getRouterInfo.
     */
    @android.databinding.Bindable
    protected RouterInfo routerInfo;

    /**
     * Views are matched by position in the order name, icon, info, and the two TextViews can be
     * swapped without any error.
     */
    protected LayoutRouterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView nameText, ImageView icon, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.icon = icon;
        this.infoText = infoText;
    }

    /**
     * Implementations are expected to store the value in commentResponse so that
     * getCommentResponse reflects it.
     */
    public abstract void setCommentResponse(@Nullable CommentResponse commentResponse);

    @Nullable
    public CommentResponse getCommentResponse() {
        return commentResponse;
    }

    public abstract void setHandler(@Nullable RouterDetailActivity.RouterDetailPresenter handler);

    @Nullable
    public RouterDetailActivity.RouterDetailPresenter getHandler() {
        return handler;
    }

    public abstract void setRouterInfo(@Nullable RouterInfo routerInfo);

    @Nullable
    public RouterInfo getRouterInfo() {
        return routerInfo;
    }

    @NonNull
    public static LayoutRouterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRouterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on layout_router_info mapping to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (LayoutRouterInfoBinding)inflateInternal(inflater, R.layout.layout_router_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutRouterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRouterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view.
        return (LayoutRouterInfoBinding)inflateInternal(inflater, R.layout.layout_router_info, null, false, bindingComponent);
    }

    public static LayoutRouterInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRouterInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated from layout_router_info instead of inflating a new
        // one.
        return (LayoutRouterInfoBinding)bind(bindingComponent, view, R.layout.layout_router_info);
    }
}
