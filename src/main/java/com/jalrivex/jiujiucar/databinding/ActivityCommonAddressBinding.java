/*
 * Declares the binding for the activity_common_address layout. It holds the layout's two
 * LinearLayouts as final fields, plus two bindable variables: a TitleBarViewModel and an
 * AddressClickHandler, whose setters a concrete subclass implements. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_common_address, using DataBindingUtil's default component when none is passed.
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
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.ui.CommonAddressActivity;

public abstract class ActivityCommonAddressBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout                                      leftLayout;
	@NonNull
	public final LinearLayout                                      rightLayout;
	@Bindable
	protected TitleBarViewModel                                                viewModel;
	@Bindable
	protected CommonAddressActivity.AddressClickHandler                                                   presenter;

	/**
	 * The concrete subclass calls this with views it has already looked up. localFieldCount tells
	 * the base class how many observable slots to reserve for change registrations.
	 */
	protected ActivityCommonAddressBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout leftLayout, final LinearLayout rightLayout) {
		super(bindingComponent, root, localFieldCount);
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
	}

	@NonNull
	public static ActivityCommonAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		// Passes the default component held by DataBindingUtil, so callers need not supply one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityCommonAddressBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public TitleBarViewModel getViewModel() {
		return viewModel;
	}

	@Nullable
	public CommonAddressActivity.AddressClickHandler getPresenter() {
		return presenter;
	}

	@Deprecated
	@NonNull
	public static ActivityCommonAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_address, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityCommonAddressBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCommonAddressBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
		// Inflates with a null parent and attachToRoot false, so the returned root is detached and
		// the caller must add it to a view hierarchy.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_address, null, false, component);
	}

	@Deprecated
	public static ActivityCommonAddressBinding bind(@NonNull final View view, @Nullable final Object component) {
		// The cast relies on the binding created for this layout id being an
		// ActivityCommonAddressBinding subclass.
		return (ActivityCommonAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_common_address);
	}

	/**
	 * Abstract so the subclass can record the new value and schedule a rebind; the getters above
	 * only return the stored fields.
	 */
	public abstract void setViewModel(@Nullable final TitleBarViewModel p0);

	public abstract void setPresenter(@Nullable final CommonAddressActivity.AddressClickHandler p0);
}
