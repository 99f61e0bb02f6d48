/*
 * Binds the activity_vouchers screen to one title bar view model and exposes the list found under
 * R.id.list as recyclerView. setViewModel is abstract; VouchersBindingImpl supplies it and hands
 * the model on to the included toolbar. The inflate and bind overloads all end in inflateInternal
 * or ViewDataBinding.bind with the activity_vouchers layout id, using the default component when
 * none is given.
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

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public abstract class VouchersBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and read back unchanged by getViewModel; null until then.
     */
    @Bindable
    protected TitleBarViewModel viewModel;
    /**
     * Only held here; adapters and data for the list are attached by callers.
     */
    @NonNull
    public final XRecyclerView recyclerView;

    /**
     * Assigned once from the slot array the subclass maps, so it always refers to the same view
     * instance.
     */
    protected VouchersBinding(Object bindingComponent, View root, int localFieldCount, XRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static VouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VouchersBinding bind(@NonNull View view) {
        // Wraps an existing activity_vouchers view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleBarViewModel getViewModel() {
        return viewModel;
    }

    /**
     * VouchersBindingImpl also moves change tracking to the new model, so replacing it stops
     * observation of the old one.
     */
    public abstract void setViewModel(@Nullable TitleBarViewModel viewModel);

    @Deprecated
    @NonNull
    public static VouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_vouchers mapping to a subclass of this type.
        return (VouchersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vouchers, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VouchersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching; the caller places the root.
        return (VouchersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vouchers, null, false, bindingComponent);
    }

    @Deprecated
    public static VouchersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_vouchers, since that id picks the binding class.
        return (VouchersBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_vouchers);
    }
}
