/*
 * Gives typed access to the views of the activity_balance layout and holds two bindable values: a
 * title bar view model and a recharge handler from BalanceActivity. Callers get an instance from
 * inflate or bind. The short overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which hand R.layout.activity_balance to ViewDataBinding. The view fields are final
 * and set once in the constructor, so they stay tied to the one inflated tree.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.ui.BalanceActivity;

public abstract class BalanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView emptyText;
  /**
   * getPresenter reads this field, and only the concrete subclass writes it, through setPresenter;
   * it is null until then.
   */
  @Bindable
  protected TitleBarViewModel mPresenter;
  @Bindable
  protected BalanceActivity.RechargeLauncher mHandler;

  protected BalanceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView totalText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.totalText = totalText;
    this.emptyText = emptyText;
  }

  /**
   * Abstract, so the concrete binding can store the value and schedule a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable TitleBarViewModel presenter);

  @Nullable
  public TitleBarViewModel getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable BalanceActivity.RechargeLauncher handler);

  @Nullable
  public BalanceActivity.RechargeLauncher getHandler() {
    return mHandler;
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BalanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceActivityBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceActivityBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  @Deprecated
  public static BalanceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_balance tree.
    return (BalanceActivityBinding)bind(component, view, R.layout.activity_balance);
  }
}
