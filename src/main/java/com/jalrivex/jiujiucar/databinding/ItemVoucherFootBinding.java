/*
 * Gives typed access to the item_voucher_foot layout, which has one TextView, labelText, and holds
 * a bindable MenuBean. The inflate and bind overloads differ only in whether they take a parent
 * and a binding component. Every path ends in ViewDataBinding with R.layout.item_voucher_foot.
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

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.MenuBean;

public abstract class ItemVoucherFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;
  /**
   * getMenu returns the value last stored by the subclass's setMenu, or null before any call.
   */
  @Bindable
  protected MenuBean menu;

  protected ItemVoucherFootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  /**
   * Accepts null to clear the menu.
   */
  public abstract void setMenu(@Nullable MenuBean menu);

  @Nullable
  public MenuBean getMenu() {
    return menu;
  }

  @NonNull
  public static ItemVoucherFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoucherFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVoucherFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoucherFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherFootBinding>inflateInternal(inflater, R.layout.item_voucher_foot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoucherFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherFootBinding>inflateInternal(inflater, R.layout.item_voucher_foot, null, false, component);
  }

  @Deprecated
  public static ItemVoucherFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_voucher_foot tree.
    return (ItemVoucherFootBinding)bind(component, view, R.layout.item_voucher_foot);
  }
}
