/*
 * Binds an address screen with a toolbar include and two clickable LinearLayouts. Both layouts
 * route their clicks through IndexedClickListener instances, tagged 1 and 2, back into
 * onItemClick, which calls the presenter's openLocationChooser with the clicked view. The
 * title-bar model is forwarded to the toolbar binding. Dirty bits: 0x1 is a model change, 0x2 a
 * presenter change and 0x4 a full invalidation. executeBindings installs the click listeners only
 * on a full invalidation and forwards the model on 0x1 or 0x4. The listeners read this.presenter
 * at click time, so a new presenter takes effect without any view update.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.ui.CommonAddressActivity;

public class CommonAddressActivityBinding extends ActivityCommonAddressBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Created once in the constructor with index 2 and attached to the left layout on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallbackTwo;

    /**
     * Created once with index 1 and attached to the right layout on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallbackOne;

    @Nullable
    private final ToolbarBinding toolbarBinding;

    static {
        // Four mapped slots: 0 is the root, 1 and 2 are the two clickable layouts, and 3 holds the
        // included toolbar binding.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {3}, new int[] {R.layout.toolbar});

        // No views are looked up by id alone; every mapped view carries a binding tag.
        viewsWithIds = null;
    }

    public CommonAddressActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CommonAddressActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallbackTwo = new IndexedClickListener(this, 2);
        this.clickCallbackOne = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x4, which both masks in executeBindings include.
                dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((com.jalrivex.jiujiucar.ui.CommonAddressActivity.AddressClickHandler) variable);
        }
        else if (BR.basepresenter == variableId) {
            setViewModel((TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CommonAddressActivity.AddressClickHandler Presenter) {
        // Unlike the model, the presenter is not registered as observable, so its own property
        // changes never reach onFieldChange.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TitleBarViewModel ViewModel) {
        // Registers the model at local field 0 so its changes route through onFieldChange to
        // onChangeBaseModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseModel(TitleBarViewModel BaseModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only one that sets the model bit; other ids return false and
            // trigger no rebind.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
            // Takes and clears the flags under the lock, so updates made during the pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.jalrivex.jiujiucar.base.TitleBarViewModel viewModel = this.viewModel;
        // Listeners are attached only on a full invalidation; the listener fields are final, so
        // model or presenter changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftLayout.setOnClickListener(this.clickCallbackTwo);
            this.rightLayout.setOnClickListener(this.clickCallbackOne);
        }
        // 0x5 is the model bit plus the full-invalidation bit; a presenter-only change (0x2) gives
        // 0x2 & 0x5 = 0 and leaves the toolbar alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbarBinding.setViewModel(viewModel);
        }
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int viewId, android.view.View callbackArg_0) {

        // viewId is the index given to IndexedClickListener: 1 for the right layout and 2 for the
        // left. Both call the same handler with the clicked view, so only that view tells the two
        // apart.
        switch(viewId) {
            case 1: {
                com.jalrivex.jiujiucar.ui.CommonAddressActivity.AddressClickHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // With no presenter set, the click is ignored instead of throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openLocationChooser(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.jalrivex.jiujiucar.ui.CommonAddressActivity.AddressClickHandler presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openLocationChooser(callbackArg_0);
                }
                break;
            }
        }
    }
}
