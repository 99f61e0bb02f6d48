/*
 * Fills one menu row from a MenuBean. setMenu stores the bean and marks it dirty, and
 * executeBindings sends its resource id to the icon through ImageBindingAdapters and its item name
 * to the label. The bean is not observed, so changes made inside it show up only after setMenu is
 * called again or the binding is invalidated.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;
import com.jalrivex.jiujiucar.model.MenuBean;

public class MenuItemBinding extends ItemMenuBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView labelText;

    /**
     * Bits: 0x1 means a new bean and 0x2 a full rebind; either one matches the 0x3 mask in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no objects are observed, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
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
            // BR.menuitem is the only variable id accepted; any other id returns false.
            if (BR.menuitem == variableId) {
                setMenu((MenuBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMenu(@Nullable MenuBean Menu) {
        this.menu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuitem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so a setMenu call racing with this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String menuItemname = null;
        int menuResouceid = 0;
        MenuBean menu = this.menu;
        long menuFlags = dirtyFlags & 0x3L;

        // With a null bean the block below still runs, passing resource id 0 and a null name
        // instead of skipping the update.
        if (menuFlags != 0 && menu != null) {
            menuItemname = menu.getItemname();
            menuResouceid = menu.getResouceid();
        }
        if (menuFlags != 0) {
            ImageBindingAdapters.setImageSrcRes(this.iconImage, menuResouceid);
            TextViewBindingAdapter.setText(this.labelText, menuItemname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
