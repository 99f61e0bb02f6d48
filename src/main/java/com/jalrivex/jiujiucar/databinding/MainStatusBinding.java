/*
 * Drives a status strip from a MainViewModel. setViewModel registers the model as observed slot 0,
 * and its property-change events arrive through onFieldChange, which maps each property to its own
 * dirty bit. executeBindings then reads only the properties whose bit is set, or all of them when
 * the model-replaced bit 0x1 or the full-rebind bit 0x20 is set. It pushes the results to the root
 * layout's visibility, the container's visibility, and the time and status texts. The line and
 * mark image views are found by id only and are handed to the base class without bindings.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.model.MainViewModel;

public class MainStatusBinding extends MarkLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView statusText;

    /**
     * Bits: 0x1 model replaced, 0x2 showMark, 0x4 showCenter, 0x8 cometime, 0x10 waitString, 0x20
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.line, 4);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.mark, 5);
    }

    public MainStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single updateRegistration slot 0.
        // bindings[1] becomes the base class's layoutContainer, whose tag is cleared below.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every per-view mask in executeBindings, so assigning it
                // alone still forces every view to be rewritten.
                mDirtyFlags = 0x20L;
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
            if (BR.mianViewModel == variableId) {
                setViewModel((MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // This moves the change listener from any previous model to this one, so later property
        // changes of the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mianViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed and is treated like a new model (bit 0x1).
        // Returning false for other ids tells the framework that nothing here depends on them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showMark) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showCenter) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cometime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.waitString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a change made during this
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        String viewModelGetCometime = null;
        String viewModelWaitString = null;
        boolean viewModelWaitStringEmpty = false;
        int layoutContainerVisibility = 0;
        int rootLayoutVisibility = 0;

        // 0x3f covers all six stored bits, and each per-view mask below is one property bit plus
        // 0x1 and 0x20. For example, a showMark change sets only 0x2, which matches 0x23 alone, so
        // only the root layout's visibility is recomputed and written.
        if ((dirtyFlags & 0x3fL) != 0) {
            long showCenterFlags = dirtyFlags & 0x25L;
            if (showCenterFlags != 0) {
                // With no model, showCenter counts as false, so the container becomes INVISIBLE
                // and keeps its space in the layout.
                boolean viewModelShowCenter = (viewModel != null) ? viewModel.isShowCenter() : false;
                if (showCenterFlags != 0) {
                    if (viewModelShowCenter) {
                            // The 0x40 to 0x800 bits are set only on this local copy and only
                            // record which branch was taken; they never reach mDirtyFlags.
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                }
                layoutContainerVisibility = viewModelShowCenter ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                viewModelGetCometime = viewModel.getCometime();
            }
            long waitStringFlags = dirtyFlags & 0x31L;
            if (waitStringFlags != 0) {
                // A null model gives a null string, which TextUtils.isEmpty treats as empty, so
                // the status text uses the resource string in that case too.
                viewModelWaitString = (viewModel != null) ? viewModel.getWaitString() : null;
                viewModelWaitStringEmpty = TextUtils.isEmpty(viewModelWaitString);
                if (waitStringFlags != 0) {
                    if (viewModelWaitStringEmpty) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                }
            }
            long showMarkFlags = dirtyFlags & 0x23L;
            if (showMarkFlags != 0) {
                // No model counts as not showing the mark, so the whole strip becomes GONE.
                boolean viewModelHideMark = !((viewModel != null) ? viewModel.isShowMark() : false);
                if (showMarkFlags != 0) {
                    if (viewModelHideMark) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }
                // When the mark is shown, rootLayoutVisibility stays 0, which is View.VISIBLE.
                if (viewModelHideMark) {
                    rootLayoutVisibility = View.GONE;
                }
            }
        }
        // This is the same mask as the wait-string read above, so statusTextString is built only
        // when viewModelWaitString and its empty test were just computed.
        long statusTextFlags = dirtyFlags & 0x31L;
        // falls back to the "onhere" text when there is no wait text
        String statusTextString = statusTextFlags != 0
                ? (viewModelWaitStringEmpty ? this.statusText.getResources().getString(com.jalrivex.jiujiucar.R.string.onhere) : viewModelWaitString)
                : null;
        if ((dirtyFlags & 0x23L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelGetCometime);
        }
        if (statusTextFlags != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextString);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.layoutContainer.setVisibility(layoutContainerVisibility);
        }
    }
}
