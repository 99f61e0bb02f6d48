/*
 * Binds the settings screen: five rows forward taps, through IndexedClickListener indexes 1 to 5,
 * to a SettingActivity.SettingPresenter handler, and a TitleBarViewModel is handed to the included
 * toolbar binding. Setters and the view model's change callback OR bits into mDirtyFlags and
 * request a rebind. executeBindings copies and clears those bits, pushes the view model into the
 * toolbar when bit 0x1 or the full-refresh bit 0x4 is set, attaches the row listeners only on a
 * full refresh, then runs the toolbar's own bindings. onItemClick looks up the handler at tap time
 * and ignores taps while it is null.
 */
package com.jalrivex.jiujiucar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.ui.SettingActivity;

public class SettingBindingImpl extends SettingBinding implements IndexedClickListener.ItemClickCallback {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Toolbar binding from slot 6. The constructor registers it as a contained binding, so the
     * base class treats it as a child of this one.
     */
    @Nullable
    private final ToolbarBinding mToolbar;
    /**
     * row0 is the root layout from slot 0 and gets no listener; row1 to row5 receive mCallback1 to
     * mCallback5.
     */
    @NonNull
    private final android.widget.LinearLayout row0;
    @NonNull
    private final android.widget.LinearLayout row1;
    @NonNull
    private final android.widget.LinearLayout row2;
    @NonNull
    private final android.widget.LinearLayout row3;
    @NonNull
    private final android.widget.LinearLayout row4;
    @NonNull
    private final android.widget.LinearLayout row5;

    /**
     * Each mCallbackN reports index N to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // bit flags of pending binding work
    private long mDirtyFlags = -1L;
    static {
        // 9 slots: six tagged layouts (0 to 5), the toolbar include in slot 6 inside root 0, and
        // textView and versionName, found by id, in slots 7 and 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{com.jalrivex.jiujiucar.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.textView, 7);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.versionName, 8);
    }
    public SettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array before the private constructor unpacks it into the
        // final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids of the generated BR class
        switch(variableId) {
            // Any other id returns false; a value of the wrong type fails the cast with a
            // ClassCastException.
            case 90:
                setHandler((SettingActivity.SettingPresenter) variable);
                return true;
            case 7:
                setPresenter((TitleBarViewModel) variable);
                return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so a caller waiting on this binding also waits for the
        // child.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-refresh bit and is in both masks that executeBindings tests (0x5
                // and 0x4). Assigning it instead of OR-ing drops the initial -1.
                mDirtyFlags = 4L;
        }
        // The toolbar is invalidated too, so its views refresh in the executeBindingsOn call at
        // the end of the pass.
        mToolbar.invalidateAll();
        requestRebind();
    }
    private SettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, which holds the TitleBarViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mToolbar = (ToolbarBinding) bindings[6];
        setContainedBinding(this.mToolbar);
        this.row0 = (android.widget.LinearLayout) bindings[0];
        this.row0.setTag(null);
        this.row1 = (android.widget.LinearLayout) bindings[1];
        this.row1.setTag(null);
        this.row2 = (android.widget.LinearLayout) bindings[2];
        this.row2.setTag(null);
        this.row3 = (android.widget.LinearLayout) bindings[3];
        this.row3.setTag(null);
        this.row4 = (android.widget.LinearLayout) bindings[4];
        this.row4.setTag(null);
        this.row5 = (android.widget.LinearLayout) bindings[5];
        this.row5.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        // Runs after all fields are assigned, since the pass it schedules reads them.
        invalidateAll();
    }
    @Override
    public void setHandler(@Nullable SettingActivity.SettingPresenter Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x2 is in no mask that executeBindings tests, so a handler change updates no view;
            // taps read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TitleBarViewModel Presenter) {
        // Observed under local field 0, so an _all change reaches onChangeViewModel and sets the
        // same 0x1 bit that this setter sets.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so it follows the same lifecycle as this binding.
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TitleBarViewModel ViewModel, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving during the pass set
        // fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.jiujiucar.base.TitleBarViewModel presenter = this.presenter;
        // 0x5 is the presenter bit (0x1) or the full-refresh bit (0x4). For example, setPresenter
        // alone leaves 0x1, which passes this test but not the listener test below.
        if ((dirtyFlags & 0x5L) != 0) {
                this.mToolbar.setViewModel(presenter);
        }
        // Listeners are attached only on a full refresh; they are final and read the handler on
        // each tap, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.row1.setOnClickListener(mCallback1);
            this.row2.setOnClickListener(mCallback2);
            this.row3.setOnClickListener(mCallback3);
            this.row4.setOnClickListener(mCallback4);
            this.row5.setOnClickListener(mCallback5);
        }
        // Called unconditionally, so the toolbar's own pending work, including the view model just
        // set, is applied in this pass.
        android.databinding.ViewDataBinding.executeBindingsOn(this.mToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            com.jalrivex.jiujiucar.ui.SettingActivity.SettingPresenter handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // row1 to row5 call openAbout, openAddressBook, checkUpdate, confirmLogout and
        // confirmCancelAccount respectively; a null handler makes a tap do nothing.
        switch(sourceId) {
            case 1: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openAbout();
                }
                break;
            }
            case 2: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openAddressBook();
                }
                break;
            }
            case 3: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.checkUpdate();
                }
                break;
            }
            case 4: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.confirmLogout();
                }
                break;
            }
            case 5: {
                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.confirmCancelAccount();
                }
                break;
            }
        }
    }
}
