/*
 * Gives item_acrosscity_voucher its concrete binding by locating the views. A static table maps
 * eleven view ids to slots 1 to 11 of the array that mapBindings fills from the inflated tree, and
 * slot 0 holds the root RelativeLayout. The private constructor hands those slots to the abstract
 * parent in its parameter order. There are no variables or observed fields, so the dirty flag only
 * records that a first pass is due, and executeBindings clears it without touching any view.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

public class AcrossCityVoucherBindingImpl extends AcrossCityVoucherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Values are indexes into the bindings array, and the private constructor reads them back
        // by number. Changing a slot here without changing the matching cast there hands the
        // parent the wrong view.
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

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true before the first pass; after
     * that only 0 or 1 are ever stored.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public AcrossCityVoucherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus the eleven id slots in the static
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag under the
            // same lock that hasPendingBindings reads.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; requestRebind then schedules
            // executeBindings, which resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private AcrossCityVoucherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing here is observed. Each cast must match the parent
        // constructor's parameter order and the slot table; slot 11 is R.id.choose, handed in as
        // chooseIcon.
        super(bindingComponent, root, 0
                , (ImageView) bindings[11]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // setRootTag then associates this binding with root, so binding lookups on that view find
        // this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass right after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        return false;
    }

}
