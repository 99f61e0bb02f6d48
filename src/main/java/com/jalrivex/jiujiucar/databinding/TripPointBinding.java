/*
 * Binds a small trip layout inside a LinearLayout root: a time icon, two dot markers and two
 * texts. With no variables, the views are located by id and handed to the superclass as fields.
 * The dirty-flag cycle only records that a first pass is due, and executeBindings clears it
 * without touching any view.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.R;

public class TripPointBinding extends LayoutCancelPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public TripPointBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // Slots 1 to 5 hold the id'd views and slot 0 the root, so mapBindings needs an array of
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_time, 1);
        sViewsWithIds.put(R.id.dian_green, 2);
        sViewsWithIds.put(R.id.dian_red, 3);
        sViewsWithIds.put(R.id.myposition, 4);
        sViewsWithIds.put(R.id.gowhere, 5);
    }

    private TripPointBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes these views in its own order, so the slots go in as 2,
        // 3, 5, 1, 4 rather than ascending. Passing them in another order would put a view in the
        // wrong field, or throw a ClassCastException where an ImageView and a TextView are
        // swapped.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[4]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
