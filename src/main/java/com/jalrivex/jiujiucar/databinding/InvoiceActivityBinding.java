/*
 * Gives typed access to the activity_invoice layout: two image views, a check box, an
 * XRecyclerView and two text views, plus one bindable InvoiceActivity.ClickHandler. The static
 * inflate and bind overloads build or wrap the view tree through ViewDataBinding with that layout
 * id, using either the default component or one the caller gives. InvoiceActivityBindingImpl
 * extends this class and routes clicks on the images, the check box and a submit view to the
 * handler.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.ui.InvoiceActivity;

public abstract class InvoiceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final XRecyclerView recyclerList;
  @NonNull
  public final TextView moneyText;
  @NonNull
  public final TextView titleText;
  /**
   * InvoiceActivityBindingImpl reads this field at each click, so a null handler makes those
   * clicks do nothing.
   */
  @Bindable
  protected InvoiceActivity.ClickHandler handler;

  protected InvoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, CheckBox checkBox, ImageView rightImage, XRecyclerView recyclerList,
      TextView moneyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.checkBox = checkBox;
    this.rightImage = rightImage;
    this.recyclerList = recyclerList;
    this.moneyText = moneyText;
    this.titleText = titleText;
  }

  /**
   * Implemented in InvoiceActivityBindingImpl, which stores the handler, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setHandler(@Nullable InvoiceActivity.ClickHandler handler);

  @Nullable
  public InvoiceActivity.ClickHandler getHandler() {
    return handler;
  }

  @NonNull
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InvoiceActivityBinding bind(@NonNull View view) {
    // Uses the default component, and the cast inside holds only for the root of an
    // activity_invoice tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id fixes which views the fields point to.
    return ViewDataBinding.<InvoiceActivityBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InvoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoiceActivityBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
  }

  @Deprecated
  public static InvoiceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (InvoiceActivityBinding)bind(component, view, R.layout.activity_invoice);
  }
}
