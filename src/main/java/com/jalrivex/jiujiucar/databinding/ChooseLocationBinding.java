/*
 * Gives typed access to the views and variables of the activity_choose_location layout. The two
 * views are the search input and the location list. The two bindable variables are a location
 * model and a search presenter; their setters are abstract so a concrete binding can record the
 * change and schedule a rebind. Every static inflate and bind overload ends at this one layout,
 * and the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.LocationViewMode;
import com.jalrivex.jiujiucar.ui.LocationChooseActivity;

public abstract class ChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView locationList;
  @android.databinding.Bindable
  protected LocationViewMode location;
  @android.databinding.Bindable
  protected LocationChooseActivity.SearchHelper presenter;

  /**
   * _localFieldCount is how many observable variables the concrete binding watches.
   * ChooseLocationBindingImpl passes 1, for the location model. The two views arrive already found
   * in the inflated layout.
   */
  protected ChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RecyclerView locationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.locationList = locationList;
  }

  @Nullable
  public LocationViewMode getLocation() {
    return location;
  }

  /**
   * Abstract so the concrete binding can move its change listener to the new model and mark its
   * dirty bits before asking for a rebind.
   */
  public abstract void setLocation(@Nullable LocationViewMode location);

  @Nullable
  public LocationChooseActivity.SearchHelper getPresenter() {
    return presenter;
  }

  /**
   * The presenter is stored without any observation. Subclasses only flag it as changed so the
   * search field's text watcher is rewired on the next pass.
   */
  public abstract void setPresenter(@Nullable LocationChooseActivity.SearchHelper presenter);

  @NonNull
  public static ChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it. The cast succeeds
    // because that layout's binding is this class or a subclass.
    return (ChooseLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view comes back unattached, and no parent layout
    // params are applied to its root.
    return (ChooseLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_location, null, false, component);
  }

  public static ChooseLocationBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (ChooseLocationBinding)ViewDataBinding.bind(component, view, R.layout.activity_choose_location);
  }
}
