/*
 * Fills one message row. setMsglist stores the bean, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later writes the title and the formatted add time into the two TextViews. The
 * bean is not registered as an observed field, so later changes inside it show only after
 * setMsglist is called again or invalidateAll runs.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 receive the title and time views. Slot 0 is the root, hence the size of 3
        // in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.timeText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // dirty flag bits: 0x1L msglist, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit, which executeBindings handles
            // the same as 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves msglist unchanged.
        if (BR.msg == variableId) {
            setMsglist((com.jalrivex.jiujiucar.model.response.MessageResponse.MsglistBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsglist(@Nullable com.jalrivex.jiujiucar.model.response.MessageResponse.MsglistBean msglist) {
        this.msglist = msglist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setMsglist arriving mid-bind sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // texts are written, as null if no bean is set yet.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            com.jalrivex.jiujiucar.model.response.MessageResponse.MsglistBean msglist = this.msglist;
            TextViewBindingAdapter.setText(this.titleText, msglist != null ? msglist.getTitle() : null);
            // TimeUtils is skipped when msglist is null, so a missing bean clears the time text
            // instead of being formatted.
            TextViewBindingAdapter.setText(this.timeText, msglist != null ? com.jalrivex.jiujiucar.utils.TimeUtils.formatFullDateTime(msglist.getAddtime()) : null);
        }
    }
}
