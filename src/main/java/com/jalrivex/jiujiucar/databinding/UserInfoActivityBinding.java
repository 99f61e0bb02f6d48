/*
 * Gives typed access to the activity_userinfo layout: the title, two EditTexts for name and phone,
 * the gender and save labels, and a LinearLayout row for each profile item. Three bindable values
 * feed it: a title bar view model, the Passengerinfo being shown and a click handler from
 * UserInfoActivity. Callers inflate or bind through the static overloads, and each of them ends in
 * ViewDataBinding with R.layout.activity_userinfo. The concrete subclass implements the three
 * setters.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.ui.UserInfoActivity;

public abstract class UserInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout nameLayout;
  @NonNull
  public final LinearLayout phoneLayout;
  @NonNull
  public final LinearLayout idLayout;
  @NonNull
  public final EditText nameEdit;
  @NonNull
  public final LinearLayout genderLayout;
  @NonNull
  public final LinearLayout birthLayout;
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final LinearLayout emailLayout;
  @NonNull
  public final LinearLayout accountLayout;
  @NonNull
  public final TextView genderText;
  @NonNull
  public final LinearLayout contactLayout;
  @NonNull
  public final TextView saveText;
  @NonNull
  public final LinearLayout saveLayout;
  /**
   * The three getters below return these fields, each null until its setter runs.
   */
  @Bindable
  protected TitleBarViewModel mPresenter;
  @Bindable
  protected Passengerinfo mPassenger;
  @Bindable
  protected UserInfoActivity.UserInfoClickHandler mHandler;

  /**
   * Each argument is stored in the field of the same name. Two arguments of the same type, such as
   * the LinearLayouts, can be swapped and still compile, which would point a field at the wrong
   * view.
   */
  protected UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout nameLayout, LinearLayout phoneLayout,
      LinearLayout idLayout, EditText nameEdit, LinearLayout genderLayout,
      LinearLayout birthLayout, EditText phoneEdit, LinearLayout emailLayout,
      LinearLayout accountLayout, TextView genderText, LinearLayout contactLayout,
      TextView saveText, LinearLayout saveLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.idLayout = idLayout;
    this.nameEdit = nameEdit;
    this.genderLayout = genderLayout;
    this.birthLayout = birthLayout;
    this.phoneEdit = phoneEdit;
    this.emailLayout = emailLayout;
    this.accountLayout = accountLayout;
    this.genderText = genderText;
    this.contactLayout = contactLayout;
    this.saveText = saveText;
    this.saveLayout = saveLayout;
  }

  public abstract void setPresenter(@Nullable TitleBarViewModel presenter);

  @Nullable
  public TitleBarViewModel getPresenter() {
    return mPresenter;
  }

  /**
   * The subclass stores the passenger and schedules a rebind; passing null clears it.
   */
  public abstract void setPassenger(@Nullable Passengerinfo passenger);

  @Nullable
  public Passengerinfo getPassenger() {
    return mPassenger;
  }

  public abstract void setHandler(@Nullable UserInfoActivity.UserInfoClickHandler handler);

  @Nullable
  public UserInfoActivity.UserInfoClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  @Deprecated
  public static UserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_userinfo.
    return (UserInfoActivityBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
