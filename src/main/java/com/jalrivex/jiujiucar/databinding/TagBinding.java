/*
 * Binds an item layout that shows one text, the tag of a TagMode, in the view found by the tagText
 * id. setTagMode, or setVariable with BR.tag, stores the model and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings rewrites the text when either bit is set. No field
 * is observed, so changes inside a TagMode reach the view only when setTagMode is called again.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;

public class TagBinding extends ItemTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tagText, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the tagText view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the full-rebind bit so the first pass sets the text even before any TagMode is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.tag == variableId) {
            setTagMode((com.jalrivex.jiujiucar.model.response.TagMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagMode(@Nullable com.jalrivex.jiujiucar.model.response.TagMode TagMode) {
        this.mTagMode = TagMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with zero observed slots there is no field to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both a new TagMode (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalrivex.jiujiucar.model.response.TagMode mTagMode = this.mTagMode;
            // A null TagMode passes null as the text instead of calling getTag.
            TextViewBindingAdapter.setText(this.tagText, mTagMode != null ? mTagMode.getTag() : null);
        }
    }
}
