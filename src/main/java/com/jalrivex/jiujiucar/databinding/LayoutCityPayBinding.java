/*
 * Declares the abstract binding for the layout_city_pay layout. It exposes a custom radio group
 * and two radio buttons as final fields, and keeps a bindable order and pay callback that
 * subclasses apply through setOrder and setPayCallback. The static inflate and bind overloads all
 * resolve R.layout.layout_city_pay through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.RadioButton;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.dialog.CityCarPayDialog;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

public abstract class LayoutCityPayBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioGroup payGroup;

  @NonNull
  public final RadioButton weixinButton;

  @NonNull
  public final RadioButton alipayButton;

  @Bindable
  protected CityOrderInfo.CityOrder order;

  @Bindable
  protected CityCarPayDialog.PayViewHandler payCallback;

  /**
   * The three views arrive already mapped from the inflated layout. _localFieldCount sets how many
   * observable slots the subclass may register.
   */
  protected LayoutCityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioGroup payGroup, RadioButton weixinButton, RadioButton alipayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payGroup = payGroup;
    this.weixinButton = weixinButton;
    this.alipayButton = alipayButton;
  }

  @NonNull
  public static LayoutCityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CityOrderInfo.CityOrder getOrder() {
    return order;
  }

  @Nullable
  public CityCarPayDialog.PayViewHandler getPayCallback() {
    return payCallback;
  }

  public abstract void setOrder(@Nullable CityOrderInfo.CityOrder order);

  public abstract void setPayCallback(@Nullable CityCarPayDialog.PayViewHandler payCallback);

  @Deprecated
  @NonNull
  public static LayoutCityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id maps to a different binding class.
    return (LayoutCityPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_city_pay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root view.
    return (LayoutCityPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_city_pay, null, false, component);
  }

  @Deprecated
  public static LayoutCityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_city_pay; the layout id selects the binding class
    // to create.
    return (LayoutCityPayBinding)bind(component, view, R.layout.layout_city_pay);
  }
}
