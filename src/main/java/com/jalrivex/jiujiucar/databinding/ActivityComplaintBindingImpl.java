/*
 * Implements the complaint screen's binding. It maps the inflated view tree into the base class
 * fields and records which variables changed as bits in mDirtyFlags. On each rebind it passes the
 * TitleBarViewModel to the included toolbar and, on a full rebind, attaches the three click
 * listeners. Setters and invalidateAll only set bits and request a rebind; executeBindings later
 * reads and clears the bits and updates only the views those bits cover. Clicks return through
 * onItemClick, which forwards them to whichever LogoutHandler is set at that moment.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds an include tagged "toolbar" whose binding goes into
        // slot 1 of the five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        // Views found by id fill slots 2 to 4; the private constructor casts these same slot
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancelText, 2);
        sViewsWithIds.put(R.id.extraText, 3);
        sViewsWithIds.put(R.id.logoutText, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag bits: 0x1L baseHandler, 0x2L complaintHandler, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public ActivityComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: neither variable is registered for change callbacks, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Each listener carries the index that onItemClick switches on: 1 for cancelText, 2 for
        // extraText, 3 for logoutText, as executeBindings assigns them.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings runs every branch, including
        // attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: the full-rebind bit 0x4 already selects every branch in
            // executeBindings, so earlier bits need not be kept.
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // basepresenter selects the TitleBarViewModel and presenter selects the LogoutHandler. Any
        // other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.basepresenter == variableId) {
            setBaseHandler((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setComplaintHandler((com.jalrivex.jiujiucar.ui.ComplaintActivity.LogoutHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseHandler(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel baseHandler) {
        this.baseHandler = baseHandler;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change made while a rebind runs is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setComplaintHandler(@Nullable com.jalrivex.jiujiucar.ui.ComplaintActivity.LogoutHandler complaintHandler) {
        this.complaintHandler = complaintHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; bits set after this schedule a later
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setBaseHandler only 0x1 is set, so the toolbar gets the new model and the
        // listeners below are left as they are.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            this.toolbarLayout.setViewModel(this.baseHandler);
        }
        // The listener objects never change, so they are attached only on a full rebind. A new
        // LogoutHandler needs no rebind, because onItemClick reads the field at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelText.setOnClickListener(mCallback1);
            this.extraText.setOnClickListener(mCallback2);
            this.logoutText.setOnClickListener(mCallback3);
        }
        // Runs the toolbar's own pending bindings now, so a view model set just above shows in the
        // same pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jalrivex.jiujiucar.ui.ComplaintActivity.LogoutHandler handler = this.complaintHandler;
                // The field is read once into a local, and a null handler is checked first; with
                // no handler set, the click is ignored.
                if (handler != null) {
                    handler.onCancelClick();
                }
                break;
            }
            case 2: {
                com.jalrivex.jiujiucar.ui.ComplaintActivity.LogoutHandler handler = this.complaintHandler;
                if (handler != null) {
                    handler.onExtraClick();
                }
                break;
            }
            case 3: {
                com.jalrivex.jiujiucar.ui.ComplaintActivity.LogoutHandler handler = this.complaintHandler;
                if (handler != null) {
                    handler.onLogoutClick();
                }
                break;
            }
        }
    }
}
