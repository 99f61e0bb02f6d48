/*
 * Gives typed access to the activity_wallet layout: a balance icon, a title text and an included
 * toolbar with its own binding. It also holds two bindable variables, a TitleBarViewModel
 * presenter and a WalletNavigator handler, whose setters are abstract for a concrete binding to
 * implement. The constructor registers the toolbar's binding as a child of this one. Every inflate
 * and bind overload ends at this layout, and those without a component argument use
 * DataBindingUtil's default component.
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
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.ui.WalletActivity;

public abstract class WalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView balanceIcon;

  /**
   * The toolbar is an included layout, so it is exposed as its own binding object rather than as a
   * plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;
  @android.databinding.Bindable
  protected TitleBarViewModel presenter;
  /**
   * The second bindable variable, kept apart from presenter; both setters are abstract, so the
   * concrete binding decides how each change is rebound.
   */
  @android.databinding.Bindable
  protected WalletActivity.WalletNavigator handler;

  protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView balanceIcon, ToolbarBinding toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceIcon = balanceIcon;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding ties it to this binding's lifecycle, so its
    // pending bindings run when this one executes.
    setContainedBinding(this.toolbar);
    this.titleText = titleText;
  }

  @Nullable
  public TitleBarViewModel getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(@Nullable TitleBarViewModel presenter);

  @Nullable
  public WalletActivity.WalletNavigator getHandler() {
    return handler;
  }

  public abstract void setHandler(@Nullable WalletActivity.WalletNavigator handler);

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because the binding made for activity_wallet is this class or a subclass.
    return (WalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the view comes back unattached, and no parent layout
    // params are applied to its root.
    return (WalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static WalletBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_wallet instead of inflating a new one.
    return (WalletBinding)ViewDataBinding.bind(component, view, R.layout.activity_wallet);
  }
}
