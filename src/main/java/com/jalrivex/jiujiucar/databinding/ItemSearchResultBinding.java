/*
 * Binds one search-result row: a title and an address text read from an observable SeachItemModel,
 * plus an image found by id. The model is registered at local field 0, and onChangeModel maps its
 * field ids to dirty bits: 0 sets 0x1, 141 sets 0x2 and 1 sets 0x4, while invalidateAll sets 0x8.
 * executeBindings reads the title under mask 0xb (bits 0x1, 0x2, 0x8) and the address under mask
 * 0xd (bits 0x1, 0x4, 0x8). As a result, a change to one field refreshes only its own text view.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.SeachItemModel;

public class ItemSearchResultBinding extends ItemLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView addressText;

    static {
        // The layout has no includes.
        includes = null;

        viewsWithIds = new SparseIntArray();
        // The image has an id but no binding tag, so it is found by id and stored in slot 3.
        viewsWithIds.put(R.id.image, 3);
    }

    public ItemSearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the address and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        // Clears the binding tags on the views this class writes to, once mapping has used them.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both text masks, so a full invalidation refreshes both title
                // and address.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the databean id is accepted; other ids return false.
        if (BR.databean == variableId) {
            setModel((SeachItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SeachItemModel Model) {
        // Observing the new model routes its property changes to onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.databean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SeachItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SeachItemModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole model dirty (0x1), which both masks include.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // For example, an event with id 141 sets 0x2: 0x2 & 0xb = 0x2 refreshes the title,
            // while 0x2 & 0xd = 0 leaves the address alone.
            case 141: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // Id 1 sets 0x4, which only the address mask 0xd includes.
            case 1: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both strings default to null, so a null model clears both text views instead of keeping
        // old text.
        java.lang.String titleModel = null;
        com.jalrivex.jiujiucar.model.SeachItemModel model = this.model;
        java.lang.String addressModel = null;
        boolean modelJavaLangObjectNull = false;
        // 0xf is the union of all four bits; the two inner masks then decide which getter runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                // Reads the title only for a non-null model; a null model leaves titleModel null.
                if (modelJavaLangObjectNull) {

                    titleModel = model.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    addressModel = model.getAddress();
                }
            }
        }
        // The address view is written only when a bit in 0xd is set, matching the condition that
        // read addressModel.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleModel);
        }
    }
}
