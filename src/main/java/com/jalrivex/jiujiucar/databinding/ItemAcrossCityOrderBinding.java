/*
 * Gives typed access to the item_acrosscity_order row layout through three LinearLayouts: the row
 * root, its content and its footer. It also holds two bindable values: the CityCarOrder shown in
 * the row and an AcrossCityOrderListAdapter formatter. The static overloads inflate or wrap that
 * layout through ViewDataBinding with the default or a given component. A concrete subclass
 * implements the abstract setters. Both values are nullable and stay null until their setters run.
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
import com.jalrivex.jiujiucar.adapter.AcrossCityOrderListAdapter;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;

public abstract class ItemAcrossCityOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout footerLayout;
  /**
   * getOrder returns the last order passed to setOrder, or null if none was set.
   */
  @Bindable
  protected CityCarOrder mOrder;
  /**
   * The formatter is held next to the order, so the row's views can be filled from both.
   */
  @Bindable
  protected AcrossCityOrderListAdapter.AcrossCityOrderFormatter mItemHandler;

  protected ItemAcrossCityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout contentLayout, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  /**
   * The subclass stores the order and schedules a rebind; passing null clears it.
   */
  public abstract void setOrder(@Nullable CityCarOrder order);

  @Nullable
  public CityCarOrder getOrder() {
    return mOrder;
  }

  public abstract void setItemHandler(
      @Nullable AcrossCityOrderListAdapter.AcrossCityOrderFormatter itemHandler);

  @Nullable
  public AcrossCityOrderListAdapter.AcrossCityOrderFormatter getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static ItemAcrossCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAcrossCityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAcrossCityOrderBinding bind(@NonNull View view) {
    // The cast inside holds only when view was inflated from item_acrosscity_order.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAcrossCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAcrossCityOrderBinding>inflateInternal(inflater, R.layout.item_acrosscity_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAcrossCityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAcrossCityOrderBinding>inflateInternal(inflater, R.layout.item_acrosscity_order, null, false, component);
  }

  @Deprecated
  public static ItemAcrossCityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAcrossCityOrderBinding)bind(component, view, R.layout.item_acrosscity_order);
  }
}
