/*
 * Binds the wallet screen. Three clickable views, two LinearLayouts and a TextView, each get an
 * IndexedClickListener built with this binding and an index; onItemClick switches on indexes 1 to
 * 3 to call the WalletActivity.WalletNavigator held in handler. A TitleBarViewModel presenter is
 * forwarded into the included toolbar binding. setHandler, setPresenter and change events set bits
 * in mDirtyFlags, which executeBindings reads and clears. It attaches the listeners only on a full
 * invalidate and pushes the presenter when that bit or the invalidate bit is set.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.ui.WalletActivity;

public class WalletBindingImpl extends WalletBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor, paired with the indexes 1, 2 and 3 that onItemClick
     * handles.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Bits: 0x1 presenter, 0x2 toolbar change, 0x4 handler, 0x8 full invalidate. The initial -1
     * keeps everything pending until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 7 slots are the root (0), the clickable views (1 to 3), the toolbar include (4) and the
     * id'd views 5 and 6.
     */
    public WalletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_way, 5);
        sViewsWithIds.put(R.id.vouchercount, 6);
    }

    /**
     * A local field count of 2 gives slot 0 to the presenter and slot 1 to the toolbar, matching
     * the two cases in onFieldChange.
     */
    private WalletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[5], (ToolbarBinding) bindings[4], (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // After the root is tagged, three listeners are built with indexes 1 to 3 before
        // invalidateAll queues the first pass that attaches them.
        setRootTag(root);
        // listeners
        mClickListener1 = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 1);
        mClickListener2 = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 2);
        mClickListener3 = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setHandler((WalletActivity.WalletNavigator) variable);
        } else if (BR.basepresenter == variableId) {
            setPresenter((TitleBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable WalletActivity.WalletNavigator Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TitleBarViewModel Presenter) {
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModel((TitleBarViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModel(TitleBarViewModel BaseViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // A fieldId of 0 sets 0x2 and returns true, which requests a pass. That pass matches
        // neither mask but still runs the toolbar's own bindings at the end.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock lets a change that lands mid-pass schedule
        // another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarViewModel Presenter = this.presenter;
        // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after each
        // full invalidate, not on every presenter change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(this.mClickListener1);
            this.mboundView2.setOnClickListener(this.mClickListener2);
            this.mboundView3.setOnClickListener(this.mClickListener3);
        }
        // 0x9 is the presenter bit plus the invalidate bit. Flags of 0x1 give 0x1 & 0x9 = 1 and
        // flags of 0x8 give 8, so both push the presenter. Flags of 0x4 or 0x2 alone give 0 and
        // skip it.
        if ((dirtyFlags & 0x9L) != 0) {
            toolbar.setViewModel(Presenter);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int position, View callbackView) {
        switch(position) {
            case 1: {
                boolean handlerJavaLangObjectNull = false;
                WalletActivity.WalletNavigator handler = this.handler;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openBalance();
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull2 = false;
                WalletActivity.WalletNavigator handler2 = this.handler;
                handlerJavaLangObjectNull2 = (handler2) != (null);
                if (handlerJavaLangObjectNull2) {
                    handler2.openWayToPay();
                }
                break;
            }
            case 3: {
                boolean handlerJavaLangObjectNull3 = false;
                WalletActivity.WalletNavigator handler3 = this.handler;
                handlerJavaLangObjectNull3 = (handler3) != (null);
                if (handlerJavaLangObjectNull3) {
                    handler3.openVouchers();
                }
                break;
            }
        }
    }
}
