/*
 * Binding for the item_cash_flow layout that exposes no views and declares no variables, so its
 * only job is to inflate that layout or attach to a view already made from it. All inflate and
 * bind overloads go to the same layout, and those without a component argument use
 * DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;

public abstract class ItemCashFlowBinding extends ViewDataBinding {

  /**
   * Takes no view parameters, because this binding gives no typed access to any view inside the
   * layout.
   */
  protected ItemCashFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because the binding made for item_cash_flow is this class or a subclass.
    return (ItemCashFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cash_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the view comes back unattached, and no parent layout
    // params are applied to its root.
    return (ItemCashFlowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cash_flow, null, false, component);
  }

  public static ItemCashFlowBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing item_cash_flow view instead of inflating a new one.
    return (ItemCashFlowBinding)ViewDataBinding.bind(component, view, R.layout.item_cash_flow);
  }
}
