/*
 * Binds a share dialog layout so that clicking one text view asks the dialog's action listener to
 * dismiss the dialog. setListener or setVariable store the listener, and it is read only when a
 * click arrives. executeBindings only attaches the click listener, and does so on the full rebind
 * the constructor requests. No objects are observed, so onFieldChange never schedules work.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;

public class ShareDialogBindingImpl extends com.jalrivex.jiujiucar.databinding.ShareDialogBinding implements com.jalrivex.jiujiucar.callback.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. The share board view has an id but no expression and maps to slot 2; the
        // root is slot 0 and the text view slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_bord, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ShareDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter id is accepted; it carries the dialog's actions.
        if (BR.presenter == variableId) {

            setListener((com.jalrivex.jiujiucar.dialog.ShareDialog.ShareActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, the only one executeBindings tests before attaching the
            // click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ShareDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observed slots, since nothing here calls updateRegistration.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        textView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Index 1 is passed along, but onItemClick ignores the index because only one view is
        // clickable.
        this.clickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.jalrivex.jiujiucar.dialog.ShareDialog.ShareActions listener) {
        // Sets bit 0x1, which executeBindings does not test. The listener is used only through
        // this field, at click time.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If [dirtyFlags & 2L = 2] is True
        if ((dirtyFlags & 0x2L) != 0) {

            textView.setOnClickListener(clickListener);
        }
    }

    // ListenerImpl
    @Override
    public final void onItemClick(int indexItem, android.view.View viewItem) {
        // Copied into a local, so a concurrent setListener cannot change it between the null check
        // and the call.
        com.jalrivex.jiujiucar.dialog.ShareDialog.ShareActions listener = this.listener;

        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.dismissDialog();
        }
    }
}
