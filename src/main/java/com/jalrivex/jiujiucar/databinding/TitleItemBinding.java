/*
 * Binds a title bar row: a title with an app-name fallback, an optional close text, and four
 * clickable views whose visibility and handlers come from a title bar view model. setViewModel
 * observes the model in slot 0 and marks bit 0x1, a showClose notification marks 0x2, and
 * invalidateAll marks 0x4. executeBindings snapshots those bits, derives text and visibility only
 * for the masks that are set, and writes the views. onItemClick dispatches clicks by index to the
 * model's click methods, reading the model at click time.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalrivex.jiujiucar.BR;

import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public class TitleItemBinding extends com.jalrivex.jiujiucar.databinding.ToolbarBinding implements com.jalrivex.jiujiucar.callback.IndexedClickListener.ItemClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every bound view is found through its binding tag: six in all, with
        // the root as slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @Nullable
    private final android.view.View.OnClickListener detailClickListener;
    @Nullable
    private final android.view.View.OnClickListener removeClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    private long mDirtyFlags = -1L;

    public TitleItemBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull android.view.View root) {
        this(
            bindingComponent,
            root,
            mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the basepresenter id is accepted.
        if (BR.basepresenter == variableId) {

            setViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else {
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
            // 0x4 lies in both masks 0x5 and 0x7, so it recomputes every value. It is also the
            // only bit that attaches the click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private TitleItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // One observable slot, used for the title model. Bindings 1, 4, 5 and 3 fill the
        // superclass fields imageView, textView, imageView2 and textView2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.textView.setTag(null);
        this.imageView2.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // In executeBindings, index 1 is wired to imageView, 2 to titleText, 3 to textView and 4
        // to imageView2. onItemClick maps them to confirm, remove, close and detail.
        this.detailClickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 4);
        this.removeClickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 2);
        this.closeClickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 3);
        this.confirmClickListener = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel titleModel) {
        // Moves the slot 0 observation to the new model; a null model clears it.
        updateRegistration(0, titleModel);
        this.titleModel = titleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change sets 0x1 and a showClose change sets 0x2. Other properties return
     * false and cause no rebind.
     */
    private boolean onChangeTitleModel(TitleBarViewModel ModelTitleBarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showClose) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.jiujiucar.base.TitleBarViewModel titleModel = this.titleModel;
        // titleModel.getTitle() != null ? titleModel.getTitle() : app_name
        java.lang.String titleOrAppName = null;
        boolean titleModelTitleNotNull = false;
        java.lang.String titleModelCloseText;
        java.lang.String titleModelTitle;
        int detailVisibility;
        int closeVisibility;
        int removeVisibility;

        // If [dirtyFlags & 7L] is True
        if ((dirtyFlags & 0x7L) != 0) {
            // If [dirtyFlags & 5L] is True
            if ((dirtyFlags & 0x5L) != 0) {
                // Under 0x5, meaning the model was replaced or a full rebind was requested, the
                // close text, both listeners and the title are read. A null model gives null for
                // each.
                TitleBarViewModel.DetailListener titleModelDetailListener;
                TitleBarViewModel.CloseListener titleModelCloseListener;
                if ((titleModel) != (null)) {
                    titleModelCloseText = titleModel.getCloseText();
                    titleModelDetailListener = titleModel.getDetailListener();
                    titleModelCloseListener = titleModel.getCloseListener();
                    titleModelTitle = titleModel.getTitle();
                }
                else {
                    titleModelCloseText = null;
                    titleModelDetailListener = null;
                    titleModelCloseListener = null;
                    titleModelTitle = null;
                }
                // Visibility uses the View constants 0 (VISIBLE) and 8 (GONE). Example: a model
                // with a detail listener but no close listener shows imageView2 and hides
                // textView.
                boolean titleModelDetailListenerNotNull = (titleModelDetailListener) != (null);
                boolean titleModelCloseListenerNotNull = (titleModelCloseListener) != (null);
                titleModelTitleNotNull = (titleModelTitle) != (null);
                // Branch bits 0x8 to 0x400 apply only to this pass and record which side of each
                // condition was taken.
                dirtyFlags |= (titleModelDetailListenerNotNull) ? (0x10L) : (0x8L);
                dirtyFlags |= (titleModelCloseListenerNotNull) ? (0x40L) : (0x20L);
                dirtyFlags |= (titleModelTitleNotNull) ? (0x100L) : (0x80L);
                // ViewVisibility titleModel.getDetailListener() != null ? VISIBLE : GONE
                detailVisibility = (titleModelDetailListenerNotNull) ? (0) : (8);
                // ViewVisibility titleModel.getCloseListener() != null ? VISIBLE : GONE
                closeVisibility = (titleModelCloseListenerNotNull) ? (0) : (8);
            }
            else {
                // Reached for a showClose-only change (0x2). These defaults are never applied,
                // because the views using them are written only under 0x5.
                titleModelCloseText = null;
                titleModelTitle = null;
                detailVisibility = 0;
                closeVisibility = 0;
            }
            // isRemove is read for any bit in 0x7, so a showClose notification refreshes only
            // titleText's visibility. A false value or a null model hides titleText.
            boolean titleModelRemove = false;
            if ((titleModel) != (null)) {
                titleModelRemove = titleModel.isRemove();
            }
            dirtyFlags |= (titleModelRemove) ? (0x400L) : (0x200L);
            // ViewVisibility titleModel.isRemove() ? VISIBLE : GONE
            removeVisibility = (titleModelRemove) ? (0) : (8);
        }
        else {
            titleModelCloseText = null;
            titleModelTitle = null;
            removeVisibility = 0;
            detailVisibility = 0;
            closeVisibility = 0;
        }
        // If [dirtyFlags & 5L] is True
        if ((dirtyFlags & 0x5L) != 0) {
            // A non-null title is shown as it is. A null title, or a null model, falls back to the
            // app_name string taken from textView2's resources.
            titleOrAppName = (titleModelTitleNotNull) ? (titleModelTitle) : (textView2.getResources().getString(com.jalrivex.jiujiucar.R.string.app_name));
        }
        // If [dirtyFlags & 4L = 4] is True
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the full rebind that the constructor requests.
            this.imageView.setOnClickListener(confirmClickListener);
            this.titleText.setOnClickListener(removeClickListener);
            this.textView.setOnClickListener(closeClickListener);
            this.imageView2.setOnClickListener(detailClickListener);
        }
        // If [dirtyFlags & 7L] is True
        if ((dirtyFlags & 0x7L) != 0) {
            // Driven by isRemove and written for any of bits 0x1, 0x2 or 0x4.
            this.titleText.setVisibility(removeVisibility);
        }
        // If [dirtyFlags & 5L] is True
        if ((dirtyFlags & 0x5L) != 0) {
            // Close text, close and detail visibility, and the title are written together, only
            // under 0x5.
            this.textView.setVisibility(closeVisibility);
            TextViewBindingAdapter.setText(this.textView, titleModelCloseText);
            this.imageView2.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.textView2, titleOrAppName);
        }
    }

    // ListenerImpl
    @Override
    public final void onItemClick(int indexItem, android.view.View viewItem) {
        // If [indexClicker == 4] is True
        if (indexItem == (4)) {
            // Each branch reads the model at click time and does nothing while it is null. Index 4
            // comes from imageView2.
            com.jalrivex.jiujiucar.base.TitleBarViewModel titleModel = this.titleModel;
            boolean titleModelJavaLangObjectNull = false;
            titleModelJavaLangObjectNull = (titleModel) != (null);
            if (titleModelJavaLangObjectNull) {
                titleModel.detailClick();
            }
        }
        // If [indexClicker == 2] is True
        else if (indexItem == (2)) {
            com.jalrivex.jiujiucar.base.TitleBarViewModel titleModel = this.titleModel;
            boolean titleModelJavaLangObjectNull = false;
            titleModelJavaLangObjectNull = (titleModel) != (null);
            if (titleModelJavaLangObjectNull) {
                // Index 2 comes from titleText.
                titleModel.removeClick();
            }
        }
        // If [indexClicker == 3] is True
        else if (indexItem == (3)) {
            com.jalrivex.jiujiucar.base.TitleBarViewModel titleModel = this.titleModel;
            boolean titleModelJavaLangObjectNull = false;
            titleModelJavaLangObjectNull = (titleModel) != (null);
            if (titleModelJavaLangObjectNull) {
                // Index 3 comes from textView, the close text.
                titleModel.closeClick();
            }
        }
        // If [indexClicker == 1] is True
        else if (indexItem == (1)) {
            com.jalrivex.jiujiucar.base.TitleBarViewModel titleModel = this.titleModel;
            boolean titleModelJavaLangObjectNull = false;
            titleModelJavaLangObjectNull = (titleModel) != (null);
            if (titleModelJavaLangObjectNull) {
                // Index 1 comes from imageView.
                titleModel.confirmClick();
            }
        }
    }
}
