/*
 * Gives typed access to the view_guide layout, an ImageView icon and a TextView label, and holds
 * no bindable values. inflate builds a new tree from R.layout.view_guide, and bind wraps one that
 * already exists. Both use the default component unless the caller passes one.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

public abstract class ViewGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView labelText;

  /**
   * icon and labelText are fixed for the life of the binding.
   */
  protected ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, null, false, component);
  }

  @Deprecated
  public static ViewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_guide.
    return (ViewGuideBinding)bind(component, view, R.layout.view_guide);
  }
}
