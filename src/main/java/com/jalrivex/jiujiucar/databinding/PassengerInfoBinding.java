/*
 * Binds a passenger record and a MainActivity navigation handler onto an avatar image and a name
 * text, as a concrete subclass of NavHeaderMainBinding. Setters and observed field changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits
 * and updates only the views whose inputs changed. The avatar's click listener is an
 * IndexedClickListener built around this binding, and onItemClick forwards to the handler's
 * openUserInfo when a handler is set.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.ui.MainActivity;

public class PassengerInfoBinding extends NavHeaderMainBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Bit meanings: 0x1 is the passenger object, 0x2 the nav callback, 0x4 the head image url, 0x8
     * the nickname, 0x10 the full name and 0x20 a full refresh from invalidateAll. Bits 0x40 and
     * 0x80 are set only on the local copy in executeBindings. Starting at -1 reports pending work
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PassengerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.presenter == variableId) {
            setNavCallback((MainActivity.MainClickHandler)value);
        } else if (BR.passengerinfo == variableId) {
            setPassengerInfo((Passengerinfo)value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone is enough for a full pass, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    private PassengerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setPassengerInfo registers the
        // passenger object into.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setNavCallback(@Nullable MainActivity.MainClickHandler NavCallback) {
        this.mNavCallback = NavCallback;
        synchronized (this) {
            // Bit 0x2 appears in none of the executeBindings masks, so a new handler on its own
            // triggers no view updates; onItemClick reads mNavCallback at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPassengerInfo(@Nullable Passengerinfo PassengerInfo) {
        // Moves observer slot 0 onto the new object, so later property changes on that object
        // arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, PassengerInfo);
        this.mPassengerInfo = PassengerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.passengerinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePassengerInfo((Passengerinfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassengerInfo(Passengerinfo PassengerInfo, int fieldId) {
        // Maps each observed property to its own bit, so a change to one property refreshes only
        // the views that read it; an unlisted property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headimgurl) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fullname) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken under the lock, so setters that run during this pass set bits for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangObjectNullPassengerInfoNicknamePassengerInfoNull = false;
        java.lang.String passengerInfoHeadimgurl = null;
        java.lang.String passengerInfoNickname = null;
        Passengerinfo passengerInfo = this.mPassengerInfo;
        java.lang.String passengerInfoFullname = null;
        java.lang.String javaLangObjectNullPassengerInfoNicknamePassengerInfoNickname = null;

        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (passengerInfo != null) {
                    // read passengerInfo.getHeadimgurl()
                    passengerInfoHeadimgurl = passengerInfo.getHeadimgurl();
                }
            }
            if ((dirtyFlags & 0x39L) != 0) {

                    if (passengerInfo != null) {
                        // read passengerInfo.getNickname()
                        passengerInfoNickname = passengerInfo.getNickname();
                    }


                    // read (passengerInfo.getNickname()) == (null)
                    javaLangObjectNullPassengerInfoNicknamePassengerInfoNull = (passengerInfoNickname) == (null);
                // For example, if only the nickname changed, the dirty value is 0x8. The url block
                // is skipped and the nickname is read. If the nickname is null, 0x80 is added so
                // the full name is fetched next.
                if((dirtyFlags & 0x39L) != 0) {
                    // 0x80 marks that the full name is needed instead of the nickname
                    if(javaLangObjectNullPassengerInfoNicknamePassengerInfoNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (passengerInfo != null) {
                    // read passengerInfo.getFullname()
                    passengerInfoFullname = passengerInfo.getFullname();
                }
        }
        // If passengerInfo is null, the nickname is null, the full name also stays null, and the
        // name text is set to null.
        if (((dirtyFlags & 0x39L) != 0)) {

                // read (passengerInfo.getNickname()) == (null) ? passengerInfo.getFullname() : passengerInfo.getNickname()
                javaLangObjectNullPassengerInfoNicknamePassengerInfoNickname = ((javaLangObjectNullPassengerInfoNicknamePassengerInfoNull) ? (passengerInfoFullname) : (passengerInfoNickname));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                this.avatar.setOnClickListener(mCallback);
        }
        // Only a new passenger, a url change or a full refresh reloads the image, passing the
        // default_headimage drawable; changes to the name alone leave the image untouched.
        if ((dirtyFlags & 0x25L) != 0) {

                ImageBindingAdapters.loadCircleImage(this.avatar, passengerInfoHeadimgurl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_headimage));
        }
        if ((dirtyFlags & 0x39L) != 0) {

                TextViewBindingAdapter.setText(this.nameText, javaLangObjectNullPassengerInfoNicknamePassengerInfoNickname);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navCallback != null
        boolean javaLangObjectNullNavCallback = false;
        // navCallback
        MainActivity.MainClickHandler navCallback = mNavCallback;


        // navCallback != null
        javaLangObjectNullNavCallback = (navCallback) != (null);
        // The handler was read once into a local, so a concurrent setNavCallback(null) cannot make
        // the call land on null between the check and openUserInfo; the position argument is
        // ignored.
        if (javaLangObjectNullNavCallback) {


            navCallback.openUserInfo();
        }
    }
}
