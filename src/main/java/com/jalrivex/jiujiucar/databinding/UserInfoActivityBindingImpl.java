/*
 * Keeps the user info screen and a Passengerinfo object in step in both directions, and passes the
 * title bar view model to the included toolbar. Setters and property notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, pushes age, sex
 * and nickname into their views, and on a full refresh attaches the click listeners and text
 * watchers. The watchers run the inverse listeners, which copy the view text back into whichever
 * passenger is current at that moment. Click handling reads the handler at tap time.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.ui.UserInfoActivity;

/**
 * Binds the user info layout: passenger fields go to three text views and are written back on
 * edit, and four clicks are routed through onItemClick by source id.
 */
public class UserInfoActivityBindingImpl extends UserInfoActivityBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots. The root, slot 0, includes the toolbar layout, and the toolbar's binding
        // lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        // Indices 6 to 15 are found by id, while 0 to 4 are the root and the views found by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.name_layout, 8);
        sViewsWithIds.put(R.id.sex_layout, 9);
        sViewsWithIds.put(R.id.birthday_layout, 10);
        sViewsWithIds.put(R.id.phone_layout, 11);
        sViewsWithIds.put(R.id.city_layout, 12);
        sViewsWithIds.put(R.id.editText2, 13);
        sViewsWithIds.put(R.id.hight_layout, 14);
        sViewsWithIds.put(R.id.weight_layout, 15);
    }
    // views
    @Nullable
    private final com.jalrivex.jiujiucar.databinding.ToolbarBinding toolbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener ageListener = new InverseBindingListener() {
        // Reads titleText, the view that shows the age, and stores its text into the current
        // passenger. When there is no passenger, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of passenger.age
            String age = TextViewBindingAdapter.getTextString(titleText);
            // passenger != null
            boolean passengerNotNull = false;
            // passenger
            Passengerinfo passenger = mPassenger;
            // passenger != null
            passengerNotNull = (passenger) != (null);
            // passenger.age = age
            if (passengerNotNull) {
                // If the passenger then announces the age change, onChangePassenger sets 0x20 and
                // the rebind writes the same text back. TextViewBindingAdapter.setText leaves
                // unchanged text alone, so the loop stops there.
                passenger.setAge(age);
            }
        }
    };
    /**
     * Follows the same pattern for phoneEdit and the nickname.
     */
    private InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passenger.nickname
            String nickname = TextViewBindingAdapter.getTextString(phoneEdit);
            // passenger != null
            boolean passengerNotNull = false;
            // passenger
            Passengerinfo passenger = mPassenger;
            // passenger != null
            passengerNotNull = (passenger) != (null);
            // passenger.nickname = nickname
            if (passengerNotNull) {
                passenger.setNickname(nickname);
            }
        }
    };
    /**
     * Follows the same pattern for genderText and the sex field.
     */
    private InverseBindingListener sexListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of passenger.sex
            String sex = TextViewBindingAdapter.getTextString(genderText);
            // passenger != null
            boolean passengerNotNull = false;
            // passenger
            Passengerinfo passenger = mPassenger;
            // passenger != null
            passengerNotNull = (passenger) != (null);
            // passenger.sex = sex
            if (passengerNotNull) {
                passenger.setSex(sex);
            }
        }
    };
    // dirty flags: 0x1 passenger, 0x2 presenter, 0x4 handler,
    // 0x8/0x10/0x20 passenger nickname/sex/age, 0x40 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the passenger and 1 for the title bar view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to find the views bound below.
        this.titleText.setTag(null);
        this.phoneLayout.setTag(null);
        this.toolbar = (com.jalrivex.jiujiucar.databinding.ToolbarBinding) bindings[5];
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit.setTag(null);
        this.genderText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x40, the full-refresh bit that every mask in
        // executeBindings includes, and schedules the first pass.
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
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The presenter id sets the click handler, data sets the passenger and basepresenter sets
        // the toolbar view model. Any other id returns false.
        if (BR.presenter == variableId) {
            setHandler((com.jalrivex.jiujiucar.ui.UserInfoActivity.UserInfoClickHandler) variable);
        }
        else if (BR.data == variableId) {
            setPassenger((com.jalrivex.jiujiucar.model.response.Passengerinfo) variable);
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
    public void setHandler(@Nullable UserInfoActivity.UserInfoClickHandler Handler) {
        // The handler is read only at tap time, so bit 0x4 appears in no binding mask and triggers
        // no view update.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPassenger(@Nullable Passengerinfo Passenger) {
        // Moves the slot 0 listener to the new passenger so its notifications reach
        // onChangePassenger. The inverse listeners also write to this passenger from now on.
        updateRegistration(0, Passenger);
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TitleBarViewModel Presenter) {
        // Moves the slot 1 listener to the new view model so its notifications reach
        // onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar, so its lifecycle-aware bindings follow the
        // same owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassenger((com.jalrivex.jiujiucar.model.response.Passengerinfo) object, fieldId);
            case 1 :
                return onChangePresenter((com.jalrivex.jiujiucar.base.TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassenger(Passengerinfo Passenger, int fieldId) {
        // A whole-object change refreshes all three passenger views. Nickname, sex and age each
        // refresh only their own view, and any other field id returns false and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.age) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(TitleBarViewModel Presenter, int fieldId) {
        // Only whole-object changes count, because the toolbar takes the view model as a whole.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step lets changes made during this pass
            // set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // passenger
        com.jalrivex.jiujiucar.model.response.Passengerinfo passenger = mPassenger;
        // presenter
        com.jalrivex.jiujiucar.base.TitleBarViewModel presenter = mPresenter;
        // passenger != null ? passenger.age : null
        java.lang.String passengerAge = null;
        // passenger != null ? passenger.sex : null
        java.lang.String passengerSex = null;
        // passenger != null ? passenger.nickname : null
        java.lang.String passengerNickname = null;

        // 0x79 joins the passenger, its three fields and a full refresh. A presenter-only change
        // (0x2) skips reading the passenger.
        if ((dirtyFlags & 0x79L) != 0) {
                // For example, an age notification gives dirtyFlags 0x20. It passes 0x61 but not
                // 0x51 or 0x49, so only the age is read and only titleText is rewritten.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read passenger.age
                        passengerAge = (passenger != null) ? passenger.getAge() : null;
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        // read passenger.sex
                        passengerSex = (passenger != null) ? passenger.getSex() : null;
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        // read passenger.nickname
                        passengerNickname = (passenger != null) ? passenger.getNickname() : null;
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, passengerAge);
        }
        // Listeners and watchers are attached only on a full refresh, which the constructor's
        // invalidateAll guarantees for the first pass. titleText gets its text above before its
        // watcher is added. phoneEdit and genderText get their watchers first, so setting their
        // text below in that first pass also runs nicknameListener and sexListener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, ageListener);
            this.phoneLayout.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, nicknameListener);
            this.genderText.setOnClickListener(mCallback1);
            this.birthLayout.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.genderText, null, null, null, sexListener);
        }
        // 0x42 refreshes the toolbar for a new view model or a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {
            this.toolbar.setViewModel(presenter);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, passengerNickname);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.genderText, passengerSex);
        }

            // Runs the toolbar's pending bindings now, so it updates in the same pass as this
            // layout.
            ViewDataBinding.executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // handler
        com.jalrivex.jiujiucar.ui.UserInfoActivity.UserInfoClickHandler handler = mHandler;

        // Each case matches the number given to its listener in the constructor. A tap that comes
        // before setHandler does nothing.
        switch(sourceId) {
            case 2: {
                if (handler != null) {
                    handler.showAgeDialog();
                }
                break;
            }
            case 1: {
                if (handler != null) {
                    handler.showSexDialog();
                }
                break;
            }
            case 3: {
                if (handler != null) {
                    handler.showAccountDialog();
                }
                break;
            }
            case 4: {
                if (handler != null) {
                    handler.pickAvatar();
                }
                break;
            }
        }
    }
}
