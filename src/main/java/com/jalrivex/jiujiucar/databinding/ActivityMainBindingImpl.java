/*
 * Binds a drawer layout screen: a drawer root, a menu list, an included app bar, a header image
 * and a title text. It feeds a main view model, a click handler and passenger info into the app
 * bar, and shows a title built from the passenger's nickname or, when that is null, the full name.
 * Setters and observed changes record bits in mDirtyFlags (0x1 app bar, 0x2 view model, 0x4
 * passenger, 0x8 handler, 0x10 nickname, 0x20 full name, 0x40 full refresh) and request a rebind.
 * executeBindings snapshots those bits, derives the title, applies only the parts whose bits are
 * set, then runs the app bar's own bindings. The header image gets a listener built with this
 * binding as its callback; onItemClick calls openUserInfo on the handler if one is set.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;

public class ActivityMainBindingImpl extends MainBinding implements com.jalrivex.jiujiucar.callback.IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the drawer root at 0, the header image and title text at 1 and 2, the
        // app_bar_main include at 3 under the root, and the menu list at 4, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {3}, new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_list, 4);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange cases 0 to 2: app bar, view model and
        // passenger info.
        super(bindingComponent, root, 3
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.jalrivex.jiujiucar.databinding.AppBarMainBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views mapped by tag here have their binding tags cleared; the id-mapped list
        // and the include are left as they are.
        this.drawerLayout.setTag(null);
        this.headerImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built once and reused, since the header image gets this same listener on every full
        // refresh. The 1 is handed to the listener along with this callback, and onItemClick does
        // not read its position argument.
        mCallback = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. The masks 0x74, 0x42, 0x44, 0x48 and 0x40 all
                // include it, so the first pass sets the listener, the title and all three app bar
                // inputs.
                mDirtyFlags = 0x40L;
        }
        mainToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. Each branch casts, so a value of the
        // wrong type throws ClassCastException.
        if (BR.mianViewModel == variableId) {
            setMainViewModel((com.jalrivex.jiujiucar.model.MainViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setMainHandler((com.jalrivex.jiujiucar.ui.MainActivity.MainClickHandler) variable);
        }
        else if (BR.passengerinfo == variableId) {
            setPassengerInfo((com.jalrivex.jiujiucar.model.response.Passengerinfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.jalrivex.jiujiucar.model.MainViewModel MainViewModel) {
        // Slot 1 follows the new model, so its whole-object changes come back through
        // onChangeViewModel and set 0x2 again.
        updateRegistration(1, MainViewModel);
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mianViewModel);
        super.requestRebind();
    }
    @Override
    public void setMainHandler(@Nullable com.jalrivex.jiujiucar.ui.MainActivity.MainClickHandler MainHandler) {
        // The handler gets no observer slot, so only another call to this setter marks it dirty.
        // onItemClick also reads the field at click time, so a new handler takes effect for clicks
        // even before the next rebind.
        this.drawerHandler = MainHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPassengerInfo(@Nullable com.jalrivex.jiujiucar.model.response.Passengerinfo PassengerInfo) {
        // Slot 2 observes the passenger, so nickname and full name changes reach onChangePassenger
        // and refresh only the title.
        updateRegistration(2, PassengerInfo);
        this.passengerInfo = PassengerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.passengerinfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index picks the handler. Each handler returns true only when it set a bit,
        // which lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.jalrivex.jiujiucar.databinding.AppBarMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jalrivex.jiujiucar.model.MainViewModel) object, fieldId);
            case 2 :
                return onChangePassenger((com.jalrivex.jiujiucar.model.response.Passengerinfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.jalrivex.jiujiucar.databinding.AppBarMainBinding AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jalrivex.jiujiucar.model.MainViewModel MainViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassenger(com.jalrivex.jiujiucar.model.response.Passengerinfo PassengerInfo, int fieldId) {
        // A whole-object change sets 0x4, which refreshes both the title (mask 0x74) and the app
        // bar's passenger input (mask 0x44).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fullname) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the changed variables.
        com.jalrivex.jiujiucar.model.MainViewModel mainViewModel = this.mainViewModel;
        com.jalrivex.jiujiucar.ui.MainActivity.MainClickHandler drawerHandler = this.drawerHandler;
        java.lang.String titleStr = null;
        boolean passengerInfoNicknameIsNull = false;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxPassengerInfoNickname = null;
        com.jalrivex.jiujiucar.model.response.Passengerinfo passengerInfo = this.passengerInfo;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxPassengerInfoFullname = null;

        // 0x74 covers full refresh, passenger, nickname and full name, any of which can change the
        // title.
        if ((dirtyFlags & 0x74L) != 0) {


                // read passengerInfo != null ? passengerInfo.nickname : null
                androidDatabindingViewDataBindingSafeUnboxPassengerInfoNickname = ((passengerInfo) != (null)) ? passengerInfo.getNickname() : null;
                passengerInfoNicknameIsNull = androidDatabindingViewDataBindingSafeUnboxPassengerInfoNickname == null;
            if((dirtyFlags & 0x74L) != 0) {
                // Records the branch in the local copy only: 0x100 when the nickname is null, so
                // the full name is read below, and 0x80 otherwise. Neither bit goes back into
                // mDirtyFlags.
                if(passengerInfoNicknameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only through the 0x100 set above, so the full name is read only when the
        // nickname is null. With a null passenger both reads yield null, and the title is null.
        if ((dirtyFlags & 0x100L) != 0) {


                // read passengerInfo != null ? passengerInfo.fullname : null
                androidDatabindingViewDataBindingSafeUnboxPassengerInfoFullname = ((passengerInfo) != (null)) ? passengerInfo.getFullname() : null;
        }
        // For example, a null nickname with full name "A" sets 0x100 and titleStr becomes "A". A
        // nickname "B" sets 0x80 instead, the full-name read is skipped, and titleStr becomes "B".
        if ((dirtyFlags & 0x74L) != 0) {
            // falls back to the full name when no nickname is set
            titleStr = (passengerInfoNicknameIsNull) ? androidDatabindingViewDataBindingSafeUnboxPassengerInfoFullname : androidDatabindingViewDataBindingSafeUnboxPassengerInfoNickname;
        }

        // Each app bar input is set again only when its own bit or the full-refresh bit 0x40 is
        // present. A handler change 0x8, for example, passes 0x48 but not 0x42 or 0x44.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mainToolbar.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mainToolbar.setPassengerInfo(passengerInfo);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mainToolbar.setMainHandler(drawerHandler);
        }
        // Attached only on full refresh, since mCallback does not change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.headerImage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleStr);
        }
        // Runs the app bar's pending bindings now, so the inputs just set reach its views in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.mainToolbar);
    }
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        com.jalrivex.jiujiucar.ui.MainActivity.MainClickHandler drawerHandler = this.drawerHandler;

        if ((drawerHandler != null ? true : false)) {
            drawerHandler.openUserInfo();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
