/*
 * Binds a four-option age dialog layout. The root LinearLayout and four TextViews are taken from
 * the inflated view tree, and each option gets an IndexedClickListener carrying its index, 1 to 4.
 * Every click comes back through onItemClick to the AgeClickHandler stored by setDialogHandler.
 * The handler is read only when a click happens, so setting it just marks a dirty bit and requests
 * a rebind. The only thing executeBindings ever writes to the views is the four click listeners,
 * and only on the full-rebind bit.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.dialog.AgeDialog;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;

public class AgeDialogBinding extends DialogAgeBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * There are no included layouts and no views found by id alone, so mapBindings fills only the
     * five tagged slots read in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView option1Text;
    @NonNull
    private final TextView option2Text;
    @NonNull
    private final TextView option3Text;
    @NonNull
    private final TextView option4Text;
    @Nullable
    private final View.OnClickListener onClick3Listener;
    @Nullable
    private final View.OnClickListener onClick4Listener;
    @Nullable
    private final View.OnClickListener onClick1Listener;
    @Nullable
    private final View.OnClickListener onClick2Listener;

    /**
     * Dirty bits: 0x1 means a new handler was set and 0x2 means a full rebind. The field starts at
     * -1 (all bits) until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public AgeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] to bindings[4] are the root and the four options in tag order, and setTag(null)
     * clears the tag mapBindings used to find each view. The trailing 0 tells the base class that
     * no objects are observed, which is why onFieldChange always returns false.
     */
    private AgeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.option1Text = (TextView) bindings[1];
        this.option1Text.setTag(null);
        this.option2Text = (TextView) bindings[2];
        this.option2Text.setTag(null);
        this.option3Text = (TextView) bindings[3];
        this.option3Text.setTag(null);
        this.option4Text = (TextView) bindings[4];
        this.option4Text.setTag(null);
        setRootTag(root);
        // listeners
        onClick3Listener = new IndexedClickListener(this, 3);
        onClick4Listener = new IndexedClickListener(this, 4);
        onClick1Listener = new IndexedClickListener(this, 1);
        onClick2Listener = new IndexedClickListener(this, 2);
        // This sets only bit 0x2, so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 is the only bit executeBindings tests, so
                // no pending work is lost.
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
            // Only BR.presenter is accepted; any other id returns false so the caller knows this
            // binding has no such variable.
            if (BR.presenter == variableId) {
                setDialogHandler((AgeDialog.AgeClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDialogHandler(@Nullable AgeDialog.AgeClickHandler DialogHandler) {
        // There is no updateRegistration because the handler is not observed. The 0x1 bit set
        // below triggers no view write, since clicks read dialogHandler at the moment they happen.
        this.dialogHandler = DialogHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass lands in the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.option1Text.setOnClickListener(onClick1Listener);
            this.option2Text.setOnClickListener(onClick2Listener);
            this.option3Text.setOnClickListener(onClick3Listener);
            this.option4Text.setOnClickListener(onClick4Listener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int id, View view) {
        // All four options call the same onAgeSelected(view), so the handler must tell the options
        // apart from the view passed in. A click that arrives before any handler is set does
        // nothing.
        switch(id) {
            case 1: {
                AgeDialog.AgeClickHandler dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.onAgeSelected(view);
                }
                break;
            }
            case 2: {
                AgeDialog.AgeClickHandler dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.onAgeSelected(view);
                }
                break;
            }
            case 3: {
                AgeDialog.AgeClickHandler dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.onAgeSelected(view);
                }
                break;
            }
            case 4: {
                AgeDialog.AgeClickHandler dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.onAgeSelected(view);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
