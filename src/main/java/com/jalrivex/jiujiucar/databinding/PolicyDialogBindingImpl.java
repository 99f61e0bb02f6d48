/*
 * Binds the policy dialog's four labels to a PolicyDialog.PolicyActions handler. Taps on label1 to
 * label4 go through IndexedClickListener instances with the matching index into onItemClick, which
 * calls openUserAgreement, openPrivacyPolicy, onAgree or onReject on the handler set at tap time.
 * No value is shown and nothing is observed. executeBindings only attaches the listeners, on a
 * full refresh, so a later handler change needs no view update.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.dialog.PolicyDialog;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;

public class PolicyDialogBindingImpl extends PolicyDialogBinding implements IndexedClickListener.ItemClickCallback {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView label1;
    @NonNull
    private final android.widget.TextView label2;
    @NonNull
    private final android.widget.TextView label3;
    @NonNull
    private final android.widget.TextView label4;

    /**
     * Each mCallbackN carries index N and is attached to labelN.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // bit flags of pending binding work
    private long mDirtyFlags = -1L;
    public PolicyDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root layout plus the four labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable id of the generated BR class
        switch (variableId) {
            // Any other id returns false; a value of the wrong type fails the cast with a
            // ClassCastException.
            case 90:
                setHandler((PolicyDialog.PolicyActions) variable);
                return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since it contains no child binding.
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
                // 0x2 is the full-refresh bit and the only bit that executeBindings tests.
                // Assigning it replaces the initial -1.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    private PolicyDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange is never needed for a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label1 = (android.widget.TextView) bindings[1];
        this.label1.setTag(null);
        this.label2 = (android.widget.TextView) bindings[2];
        this.label2.setTag(null);
        this.label3 = (android.widget.TextView) bindings[3];
        this.label3.setTag(null);
        this.label4 = (android.widget.TextView) bindings[4];
        this.label4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Called after the fields are set, so the first pass finds all four labels and attaches
        // their listeners.
        invalidateAll();
    }
    @Override
    public void setHandler(@Nullable PolicyDialog.PolicyActions Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the requested rebind leaves the views
            // as they are; taps read the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are final and read the handler on each tap, so attaching them once on a
        // full refresh is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.label1.setOnClickListener(mCallback1);
            this.label2.setOnClickListener(mCallback2);
            this.label3.setOnClickListener(mCallback3);
            this.label4.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            com.jalrivex.jiujiucar.dialog.PolicyDialog.PolicyActions handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // A tap while no handler is set does nothing.
        switch(sourceId) {
            case 1: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openUserAgreement();
                }
                break;
            }
            case 2: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAgree();
                }
                break;
            }
            case 4: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReject();
                }
                break;
            }
        }
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is registered for observation, so no field change can call for a rebind.
		return false;
	}
}
