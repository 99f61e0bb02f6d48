/*
 * Routes clicks on four views of activity_invoice to the InvoiceActivity.ClickHandler. The
 * constructor maps the layout into an eight-slot array, takes the typed fields from it, makes one
 * IndexedClickListener per clickable view and calls invalidateAll. That sets bit 0x2, so the next
 * executeBindings attaches the listeners. Handler changes set only bit 0x1 and leave the listeners
 * in place. On a click, onItemClick switches on the listener's index and calls the matching
 * handler method if a handler is set.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.ui.InvoiceActivity;

public class InvoiceActivityBindingImpl extends InvoiceActivityBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to array slots title 5, list 6 and
     * money 7. Slots 0 to 4 hold the root and the four clickable views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.money, 7);
    }

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView submitText;
    // listeners
    @Nullable
    private final View.OnClickListener selectAllClickListener;
    @Nullable
    private final View.OnClickListener leftClickListener;
    @Nullable
    private final View.OnClickListener rightClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;

    public InvoiceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InvoiceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CheckBox) bindings[3]
            , (ImageView) bindings[2]
            , (XRecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.leftImage.setTag(null);
        this.checkBox.setTag(null);
        this.rightImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.submitText = (TextView) bindings[4];
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        this.selectAllClickListener = new IndexedClickListener(this, 3);
        this.leftClickListener = new IndexedClickListener(this, 1);
        this.rightClickListener = new IndexedClickListener(this, 2);
        this.submitClickListener = new IndexedClickListener(this, 4);
        // Runs after the listeners exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the field instead of OR-ing into it, so it leaves only bit 0x2 set.
                mDirtyFlags = 2L;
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
        // Only the BR.presenter id is accepted, and its value is cast to the click handler. Any
        // other id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setHandler((InvoiceActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable InvoiceActivity.ClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 does not affect executeBindings, which acts on 0x2. The listeners read
            // handler at each click, so they need no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during this pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so listeners are attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftImage.setOnClickListener(leftClickListener);
            this.checkBox.setOnClickListener(selectAllClickListener);
            this.rightImage.setOnClickListener(rightClickListener);
            this.submitText.setOnClickListener(submitClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int flag, View callbackArg_0) {
        // Each case checks handler for null first. For example, a tap on the check box arrives as
        // flag 3 and calls selectAll, or does nothing if no handler is set.
        switch(flag) {
        case 1: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.goBack();
                }
                break;
            }
        case 2: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openHistory();
                }
                break;
            }
        case 3: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectAll();
                }
                break;
            }
        case 4: {
                // Handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.submitInvoice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
