/*
 * Binds a two-choice dialog layout: the root LinearLayout plus two text views found by the boy and
 * girl ids, each paired with its own IndexedClickListener. A handler set through setVariable or
 * setHandler is only stored, while the executeBindings pass after invalidateAll attaches the
 * listeners. A click on either text calls the handler's onGenderClick with the clicked view, so
 * the handler must tell the two choices apart by that view.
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

public class SexDialogBinding extends DialogSexBinding implements com.jalrivex.jiujiucar.callback.IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 and 2 are the texts found by these ids, which is why
        // mapBindings is sized 3.
        sViewsWithIds.put(R.id.boy, 1);
        sViewsWithIds.put(R.id.girl, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public SexDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SexDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 1);
        mCallback2 = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only one executeBindings tests; 0x1 marks a
                // new handler.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setHandler((com.jalrivex.jiujiucar.dialog.SexDialog.SexActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.jalrivex.jiujiucar.dialog.SexDialog.SexActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, because onItemClick reads mHandler at click
            // time; the bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change made while binding runs sets
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.maleText.setOnClickListener(mCallback1);
            this.femaleText.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Both ids call the same method with the clicked view; with a null handler the click does
        // nothing, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                com.jalrivex.jiujiucar.dialog.SexDialog.SexActions handler = mHandler;
                if (handler != null) {
                    handler.onGenderClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.jalrivex.jiujiucar.dialog.SexDialog.SexActions handler = mHandler;
                if (handler != null) {
                    handler.onGenderClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
