/*
 * Binds the invoice form layout. One TitleBarViewModel presenter is pushed into the included
 * toolbar binding, while the form views are only handed to the superclass as fields with no
 * expressions of their own. Setting the presenter, or a change it reports, sets bits in
 * mDirtyFlags and requestRebind schedules executeBindings. executeBindings clears the flags under
 * the lock, forwards the presenter to the toolbar, then runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the toolbar so parent
 * and child stay in step.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public class InvoiceBinding extends InvoiceMakeBinding {

    /**
     * Tells mapBindings that the include named toolbar inside the root (index 0) becomes a nested
     * ToolbarBinding stored at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot, 2 through 33, so mapBindings can place id'd
     * views that have no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout root;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means a full invalidate. Starting at -1 (all
     * bits set) keeps hasPendingBindings true until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The array size of 34 covers the root at slot 0 through the commit view at slot 33.
     */
    public InvoiceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_type, 2);
        sViewsWithIds.put(R.id.invoicetype_01, 3);
        sViewsWithIds.put(R.id.invoicetype_02, 4);
        sViewsWithIds.put(R.id.invoicetype, 5);
        sViewsWithIds.put(R.id.invoicetype_pc, 6);
        sViewsWithIds.put(R.id.invoicetype_bs, 7);
        sViewsWithIds.put(R.id.title_type, 8);
        sViewsWithIds.put(R.id.titletype_01, 9);
        sViewsWithIds.put(R.id.titletype_02, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.ly_buy_info, 12);
        sViewsWithIds.put(R.id.ly_shuihao, 13);
        sViewsWithIds.put(R.id.duty, 14);
        sViewsWithIds.put(R.id.ly_address, 15);
        sViewsWithIds.put(R.id.buy_address, 16);
        sViewsWithIds.put(R.id.ly_bankname, 17);
        sViewsWithIds.put(R.id.bank_name, 18);
        sViewsWithIds.put(R.id.ly_bank_account, 19);
        sViewsWithIds.put(R.id.bank_account, 20);
        sViewsWithIds.put(R.id.ly_buy_phone, 21);
        sViewsWithIds.put(R.id.buyphone, 22);
        sViewsWithIds.put(R.id.ly_username, 23);
        sViewsWithIds.put(R.id.username, 24);
        sViewsWithIds.put(R.id.ly_cardnum, 25);
        sViewsWithIds.put(R.id.cardnum, 26);
        sViewsWithIds.put(R.id.money, 27);
        sViewsWithIds.put(R.id.ly_name, 28);
        sViewsWithIds.put(R.id.buyName, 29);
        sViewsWithIds.put(R.id.email, 30);
        sViewsWithIds.put(R.id.address, 31);
        sViewsWithIds.put(R.id.limitScrollEditText, 32);
        sViewsWithIds.put(R.id.commit, 33);
    }

    /**
     * Casts each slot to the view type the superclass constructor expects, so the argument order
     * must follow that constructor, not the slot numbers. A local field count of 1 reserves slot 0
     * for observing the presenter.
     */
    private InvoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[31], (android.widget.EditText) bindings[20], (android.widget.EditText) bindings[18], (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[29], (android.widget.EditText) bindings[22], (android.widget.EditText) bindings[26], (android.widget.TextView) bindings[33], (android.widget.EditText) bindings[14], (android.widget.EditText) bindings[30], (android.widget.RadioGroup) bindings[2], (android.widget.RadioGroup) bindings[5]
                , (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[7], (android.widget.RadioButton) bindings[6], (com.jalrivex.jiujiucar.weidget.LimitScrollEditText) bindings[32], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[23], (android.widget.TextView) bindings[27], (android.widget.EditText) bindings[11]
                , (android.widget.RadioGroup) bindings[8], (android.widget.RadioButton) bindings[9], (android.widget.RadioButton) bindings[10], (android.widget.EditText) bindings[24]);
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        // Clearing the root's tag and calling setRootTag marks the root as owned by this binding.
        // invalidateAll then queues the first executeBindings.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.basepresenter == variableId) {
            setPresenter((TitleBarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TitleBarViewModel Presenter) {
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModel(TitleBarViewModel BaseViewModel, int fieldId) {
        // Only fieldId 0 marks the presenter dirty and returns true, which leads to a rebind. Any
        // other property id of the presenter returns false and causes no pass.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarViewModel Presenter = this.presenter;
        // The 0x3 mask covers both bits. After setPresenter the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either case pushes the presenter,
        // even a null one, into the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            toolbar.setViewModel(Presenter);
        }
        // Runs the toolbar's pending bindings within this pass, so its views reflect the presenter
        // just set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
