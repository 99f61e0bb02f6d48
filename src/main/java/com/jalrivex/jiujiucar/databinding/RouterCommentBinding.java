/*
 * Abstract binding for the router_comment layout. It exposes a title, a RecyclerView for comments,
 * two images and a rating bar. It also holds bindable router, comment and presenter variables of
 * the same types as the matching variables in ActivityRouterDetailBinding, which holds an instance
 * of this class as routerComment. The setters are left to the subclass and the getters return the
 * stored fields. Every factory method ends in ViewDataBinding with the router_comment layout id,
 * and the shortcuts supply DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.response.CommentResponse;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.RouterDetailActivity;

public abstract class RouterCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView commentTitle;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    // variables
    @Bindable
    protected RouterInfo mRouter;
    @Bindable
    protected CommentResponse mComment;
    @Bindable
    protected RouterDetailActivity.RouterDetailPresenter mListener;

    /**
     * The views arrive already looked up by the subclass and are stored once in the final fields,
     * in parameter order.
     */
    protected RouterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentTitle
        , RecyclerView commentList
        , ImageView avatarImage
        , ImageView badgeImage
        , AppCompatRatingBar ratingBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentTitle = commentTitle;
        this.commentList = commentList;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.ratingBar = ratingBar;
    }
    /**
     * Abstract so the subclass can store the comment and flag the views that depend on it for
     * rebind.
     */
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
    public static RouterCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RouterCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RouterCommentBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RouterCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.router_comment
        , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RouterCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RouterCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach return a detached view with no parent layout params
        // applied.
        return (RouterCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.router_comment
        , null, false, bindingComponent);
    }
    @Deprecated
    public static RouterCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing router_comment view; the cast assumes the view came from that layout.
        return (RouterCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.router_comment);
    }
}
