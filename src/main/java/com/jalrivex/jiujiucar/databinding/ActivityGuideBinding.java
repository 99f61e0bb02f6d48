/*
 * Holds typed references to the pager and indicator row of the activity_guide layout, built either
 * by inflating the layout or from an existing view. Each inflate and bind shortcut passes
 * DataBindingUtil's default component to its deprecated overload. That overload hands the fixed
 * layout id to ViewDataBinding and casts the result to this type, so the library and the Impl
 * subclass do the actual construction.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout indicator;
    /**
     * Called only by the subclass, which must already have looked up both views in the inflated
     * tree; each is stored once and never reassigned.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , LinearLayout indicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.indicator = indicator;
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide
        , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view whose root layout params
        // are not resolved against any parent, the same path the single-argument inflate takes.
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide
        , null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated activity_guide view instead of inflating a new one; the cast
        // assumes the library returns a binding for that layout.
        return (ActivityGuideBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_guide);
    }
}
