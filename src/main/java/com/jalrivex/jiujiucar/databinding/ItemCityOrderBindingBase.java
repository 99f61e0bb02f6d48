/*
 * Declares the abstract binding for the item_city_order layout. It holds the three LinearLayouts
 * found in that layout and the bindable order and formatter, which subclasses apply through
 * setOrder and setFormatter. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_city_order, and the overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.jalrivex.jiujiucar.adapter.CityOrderAdapter;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;

public abstract class ItemCityOrderBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @Bindable
  protected CityOrderInfo.CityOrder order;

  @Bindable
  protected CityOrderAdapter.CityOrderFormatter formatter;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The three layouts arrive
   * already mapped and are kept as final fields.
   */
  protected ItemCityOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @NonNull
  public static ItemCityOrderBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component. attachToRoot
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityOrderBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CityOrderInfo.CityOrder getOrder() {
    return order;
  }

  @Nullable
  public CityOrderAdapter.CityOrderFormatter getFormatter() {
    return formatter;
  }

  public abstract void setOrder(@Nullable CityOrderInfo.CityOrder order);

  public abstract void setFormatter(@Nullable CityOrderAdapter.CityOrderFormatter formatter);

  @Deprecated
  @NonNull
  public static ItemCityOrderBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout resolves to a binding of another type.
    return (ItemCityOrderBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityOrderBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityOrderBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ItemCityOrderBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_city_order, null, false, component);
  }

  @Deprecated
  public static ItemCityOrderBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id lets the data binding mapper choose the
    // binding class to build.
    return (ItemCityOrderBindingBase)bind(component, view, R.layout.item_city_order);
  }
}
