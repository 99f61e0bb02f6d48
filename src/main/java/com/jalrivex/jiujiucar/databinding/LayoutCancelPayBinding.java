/*
 * Gives typed access to five views of the layout_cancle_pay layout: two side icons, a title, a
 * status icon and a message text. It declares no bindable variables, so callers set the content of
 * these views directly. Every inflate and bind overload ends at this one layout, and the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

public abstract class LayoutCancelPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView messageText;

  /**
   * Views are assigned by position. leftIcon, rightIcon and statusIcon are all ImageView, so
   * swapping them still compiles but sends a caller to the wrong icon.
   */
  protected LayoutCancelPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, ImageView statusIcon,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.messageText = messageText;
  }

  @NonNull
  public static LayoutCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because the binding made for layout_cancle_pay is this class or a
    // subclass.
    return (LayoutCancelPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cancle_pay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back unattached, and no parent layout
    // params are applied to its root.
    return (LayoutCancelPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cancle_pay, null, false, component);
  }

  public static LayoutCancelPayBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCancelPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from layout_cancle_pay instead of inflating a new one.
    return (LayoutCancelPayBinding)ViewDataBinding.bind(component, view, R.layout.layout_cancle_pay);
  }
}
