/*
 * Binds a layout with a single root LinearLayout and no variables or expressions. The constructor
 * maps one view, and invalidateAll sets one dirty bit that executeBindings only clears, so
 * hasPendingBindings is true until the first pass.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SingleLayoutBinding extends ItemRechargeBinding  {
  private static final ViewDataBinding.IncludedLayouts		sIncludes;
  private static final SparseIntArray		sViewsWithIds;
  
  @NonNull
  private final LinearLayout		rootLayout;
  private long		dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SingleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable local fields, so onFieldChange is never reached with a
    // registration and returns false.
    super(bindingComponent, root, 0      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Reports any variable id as accepted even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
