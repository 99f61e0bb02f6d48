/*
 * Declares the typed binding for the activity_complaint layout. It exposes the included toolbar
 * binding, three text views, and two bindable variables: a TitleBarViewModel and a
 * ComplaintActivity.LogoutHandler. Callers get an instance from a static inflate or bind method,
 * which goes through the data binding library with this layout's id, and then set the two
 * variables. The setters are abstract; ActivityComplaintBindingImpl implements them by marking the
 * binding dirty so the views take the new values on the next rebind.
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
import android.widget.TextView;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.ui.ComplaintActivity;

import com.jalrivex.jiujiucar.R;

public abstract class ActivityComplaintBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView logoutText;

    /**
     * Only the subclass setter changes this value, which is how a replacement reaches the toolbar;
     * getBaseHandler returns the last value set, or null.
     */
    @Bindable
    protected TitleBarViewModel baseHandler;
    @Bindable
    protected ComplaintActivity.LogoutHandler complaintHandler;

    /**
     * Each view reference is stored once in a final field. _localFieldCount tells the base class
     * how many observable objects the subclass may register for change callbacks.
     */
    protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarLayout
        , TextView cancelText
        , TextView extraText
        , TextView logoutText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.cancelText = cancelText;
        this.extraText = extraText;
        this.logoutText = logoutText;
    }

    public abstract void setBaseHandler(@Nullable TitleBarViewModel baseHandler);

    @Nullable
    public TitleBarViewModel getBaseHandler() {
        return baseHandler;
    }

    public abstract void setComplaintHandler(@Nullable ComplaintActivity.LogoutHandler complaintHandler);

    @Nullable
    public ComplaintActivity.LogoutHandler getComplaintHandler() {
        return complaintHandler;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must still place the root view,
     * for example as an activity's content view.
     */
    @NonNull
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
    }

    /**
     * Expects a view already inflated from R.layout.activity_complaint; the result is cast to this
     * type.
     */
    public static ActivityComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
    }
}
