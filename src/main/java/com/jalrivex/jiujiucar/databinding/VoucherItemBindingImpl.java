/*
 * Inflated voucher item views are mapped by id into a twelve-slot array, and the private
 * constructor hands slots 1 to 11 to the base class and keeps slot 0 as the root. The only state
 * is one dirty-flag word: invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.R;

/**
 * Binding for a voucher list item that only locates its eleven views by id. It binds no variables
 * or expressions.
 */
public class VoucherItemBindingImpl extends com.jalrivex.jiujiucar.databinding.VoucherItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, because this layout has no included layouts to map.
        sIncludes = null;
        // There are twelve slots: 0 is the root RelativeLayout, 1 to 11 the views below. The
        // constructor passes them in the base class's parameter order, not slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_one, 1);
        sViewsWithIds.put(R.id.vouchermoney, 2);
        sViewsWithIds.put(R.id.deductionmoney, 3);
        sViewsWithIds.put(R.id.rate, 4);
        sViewsWithIds.put(R.id.ly_more, 5);
        sViewsWithIds.put(R.id.remainmoney, 6);
        sViewsWithIds.put(R.id.vouchername, 7);
        sViewsWithIds.put(R.id.voucherlifetime, 8);
        sViewsWithIds.put(R.id.ly, 9);
        sViewsWithIds.put(R.id.usetype, 10);
        sViewsWithIds.put(R.id.choose, 11);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits start set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public VoucherItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // mapBindings walks the root view and returns an array of 12 entries, indexed by the slots
        // set in the static block.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from construction until the first executeBindings pass clears the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Nothing is bound, so a pass only clears the dirty flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private VoucherItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification can mark this binding dirty.
        return false;
    }
}
