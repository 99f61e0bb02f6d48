/*
 * Binds the balance screen layout to its views, passes the title bar view model down to the
 * included toolbar binding, and routes taps on the submit text to the recharge handler. Each
 * setter records what changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views that each bit
 * affects. The handler is read when a tap happens rather than during binding, so replacing it
 * changes no view.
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
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.ui.BalanceActivity;

public class BalanceActivityBindingImpl extends BalanceActivityBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all. Slot 0, the root, includes the toolbar layout, and the
        // toolbar's binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        // These views are found by id rather than by binding tag, and indices 3 to 5 feed the list
        // and the two text views passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.premoney, 4);
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @Nullable
    private final com.jalrivex.jiujiucar.databinding.ToolbarBinding toolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    // dirty flags: 0x1 presenter, 0x2 handler, 0x4 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BalanceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BalanceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and setPresenter uses slot 0 for the title bar
        // view model.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.toolbar = (com.jalrivex.jiujiucar.databinding.ToolbarBinding) bindings[2];
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.submitText = (android.widget.TextView) bindings[1];
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new IndexedClickListener(this, 1);
        // Replaces the all-ones initial flags with the 0x4 full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The included toolbar can have pending work of its own even when this binding has none.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids cross over here: the presenter id sets the handler, the basepresenter
        // id sets the title bar view model, and any other id returns false.
        if (BR.presenter == variableId) {
            setHandler((com.jalrivex.jiujiucar.ui.BalanceActivity.RechargeLauncher) variable);
        }
        else if (BR.basepresenter == variableId) {
            setPresenter((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable BalanceActivity.RechargeLauncher Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TitleBarViewModel Presenter) {
        // Moves the slot 0 change listener to the new view model, so that its notifications reach
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.jalrivex.jiujiucar.base.TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(TitleBarViewModel Presenter, int fieldId) {
        // Only whole-object notifications count, because the toolbar takes the view model as a
        // whole. Any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means that changes arriving during
            // this pass set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.jalrivex.jiujiucar.base.TitleBarViewModel presenter = mPresenter;

        // 0x5 matches a new presenter (0x1) or a full refresh (0x4). A handler-only change (0x2)
        // skips both blocks below.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setViewModel(presenter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitText.setOnClickListener(submitClickListener);
        }
            // Runs the toolbar's pending bindings now, so it updates in the same pass as this
            // layout.
            ViewDataBinding.executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // handler
        com.jalrivex.jiujiucar.ui.BalanceActivity.RechargeLauncher handler = mHandler;

        // A tap that comes before setHandler does nothing.
        if (handler != null) {
            handler.openRecharge();
        }
    }
}
