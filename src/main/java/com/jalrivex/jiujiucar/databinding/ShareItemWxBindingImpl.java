/*
 * Concrete binding for the share item layout: a horizontal scroll view holding four LinearLayout
 * entries whose visibility follows a ShareDialog.ShareState and whose clicks go to a
 * ShareDialog.ShareActions handler. The ShareState is observed in slot 0, so both its
 * notifications and the setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * then recomputes only the visibilities whose masks match. Four IndexedClickListener instances,
 * each built once in the constructor with its own index, route clicks into onItemClick, which
 * reads the handler at click time.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.dialog.ShareDialog;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;

public class ShareItemWxBindingImpl extends ShareItemWxBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills only the five views written here, slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means ShareState was replaced or all of its fields changed, 0x2 the handler was
     * replaced, 0x4 showWx, 0x8 showQQ, 0x10 showSina, and 0x20 a full invalidation.
     */
    private long mDirtyFlags = -1L; //一个long,保存脏标记

    @NonNull
    private final HorizontalScrollView scrollView;
    @NonNull
    private final LinearLayout layoutOne;
    @NonNull
    private final LinearLayout layoutTwo;
    @NonNull
    private final LinearLayout layoutThree;
    @NonNull
    private final LinearLayout layoutFour;

    /**
     * Built once and kept for the binding's lifetime, so replacing the handler never needs new
     * listeners.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ShareItemWxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the scroll view plus the four layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter carries the ShareActions handler and BR.shareplatform the ShareState; any
        // other id returns false.
        if (BR.presenter == variableId) {
            setHandler((ShareDialog.ShareActions) variable);
        } else if (BR.shareplatform == variableId) {
            setCallback((ShareDialog.ShareState) variable);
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
            // 0x20 is the only bit that attaches the click listeners, and it is part of every
            // visibility mask, so this rewrites everything.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    private ShareItemWxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the ShareState.
        super(bindingComponent, root, 1
        );

        this.scrollView = (HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutOne = (LinearLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.layoutThree = (LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        this.layoutFour = (LinearLayout) bindings[4];
        this.layoutFour.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 4);//下标
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        // Replaces the initial -1 with 0x20, so the first pass sets all visibilities and attaches
        // the four listeners.
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable ShareDialog.ShareActions handler) {
        // No view depends on the handler: 0x2 matches none of the masks in executeBindings,
        // because clicks read this.handler when they happen.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ShareDialog.ShareState callback) {
        // Moves observer slot 0 to the new ShareState so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, callback);
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareplatform);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShareInfo((ShareDialog.ShareState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShareInfo(ShareDialog.ShareState object, int fieldId) {
        // BR._all maps to the same 0x1 bit as replacing the object; a field id not listed here
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.showWx) { // layoutOne、layoutTwo的可见性
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.showQQ) { // layoutThree的可见性
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.showSina) { // layoutFour的可见性
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) { //得到脏标记值
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets changes made during this pass schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        int layoutFourVisibility = 0;
        int layoutOneTwoVisibility = 0;
        int layoutThreeVisibility = 0;
        com.jalrivex.jiujiucar.dialog.ShareDialog.ShareState callback = this.callback;
        boolean layoutOneTwoVisible = false;
        boolean layoutThreeVisible = false;
        boolean layoutFourVisible = false;


        // 0x3d covers every bit except the handler's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 covers 0x1, 0x10 and 0x20: layoutFour's visibility is read from
            // getCircleEnabled and recomputed on the showSina bit.
            if ((dirtyFlags & 0x31L) != 0) {
                // A null ShareState counts as disabled, so with no state all four layouts end up
                // GONE.
                if (callback != null) {
                    layoutFourVisible = callback.getCircleEnabled();
                } else {
                    layoutFourVisible = false;
                }

                if ((dirtyFlags & 0x31L) != 0) {
                    if (layoutFourVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // 8 is View.GONE and 0 is View.VISIBLE.
                if (!layoutFourVisible) {
                    layoutFourVisibility = (8);
                } else {
                    layoutFourVisibility = (0);
                }

            }
            // 0x25 covers 0x1, 0x4 and 0x20, and one getWeixinEnabled result drives both layoutOne
            // and layoutTwo. Example: a showWx notification gives 0x4; 0x25 & 0x4 is nonzero while
            // 0x29 & 0x4 and 0x31 & 0x4 are zero, so only those two layouts are rewritten.
            if ((dirtyFlags & 0x25L) != 0) {
                if (callback != null) {
                    layoutOneTwoVisible = callback.getWeixinEnabled();
                } else {
                    layoutOneTwoVisible = false;
                }

                if ((dirtyFlags & 0x25L) != 0) {
                    if (layoutOneTwoVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                if (!layoutOneTwoVisible) {
                    layoutOneTwoVisibility = (8);
                } else {
                    layoutOneTwoVisibility = (0);
                }

            }
            // 0x29 covers 0x1, 0x8 and 0x20: layoutThree follows getQqEnabled.
            if ((dirtyFlags & 0x29L) != 0) {
                if (callback != null) {
                    layoutThreeVisible = callback.getQqEnabled();
                } else {
                    layoutThreeVisible = false;
                }

                if ((dirtyFlags & 0x29L) != 0) {
                    if (layoutThreeVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                if (!layoutThreeVisible) {
                    layoutThreeVisibility = (8);
                } else {
                    layoutThreeVisibility = (0);
                }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            this.layoutOne.setVisibility(layoutOneTwoVisibility);
            this.layoutTwo.setVisibility(layoutOneTwoVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-invalidation bit attaches the listeners, so they are set on the first
            // pass and on any later invalidateAll, and are left in place by other changes.
            this.layoutOne.setOnClickListener(mCallback1);
            this.layoutTwo.setOnClickListener(mCallback2);
            this.layoutThree.setOnClickListener(mCallback3);
            this.layoutFour.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.layoutThree.setVisibility(layoutThreeVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.layoutFour.setVisibility(layoutFourVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Each case matches the index given to one listener in the constructor: 1 and 2 belong to
        // the listeners on layoutOne and layoutTwo, 3 to layoutThree and 4 to layoutFour. With a
        // null handler a click does nothing.
        switch (sourceId) {
            case 1: {
                ShareDialog.ShareActions handler = this.handler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.shareToWeixin();
                }
                break;
            }
            case 2: {
                ShareDialog.ShareActions handler = this.handler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.shareToWeixinCircle();
                }
                break;
            }
            case 3: {
                ShareDialog.ShareActions handler = this.handler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.shareToQq();
                }
                break;
            }
            case 4: {
                ShareDialog.ShareActions handler = this.handler;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    handler.shareToSina();
                }
                break;
            }
        }
    }
}
