/*
 * Binds a screen layout made of a root LinearLayout, an included toolbar binding and a
 * RecyclerView, and forwards a title-bar view model to the toolbar binding. Dirty bits record
 * pending work: 0x1 means the model changed and 0x2 means a full invalidation. executeBindings
 * takes and clears those bits under the lock, pushes the model to the toolbar when either bit is
 * set, and then runs the toolbar's own pending bindings. Invalidation, lifecycle owner and
 * pending-binding checks all cascade to the toolbar binding.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public class ActivityListBinding extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll in the
     * constructor narrows it to the full-rebind bit 0x2.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final ToolbarBinding toolbarBinding;

    static {
        // Three mapped slots: index 0 is the root layout, 1 the included toolbar and 2 the list.
        // The include is declared on slot 0, and its binding lands at index 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});

        viewsWithIds = new SparseIntArray();
        // The list is found by its view id, not by a binding tag, and is stored at slot 2.
        viewsWithIds.put(R.id.list, 2);
    }

    public ActivityListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ActivityListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the view model, which setViewModel registers at slot 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Links the toolbar binding as a child, so its rebinds and lifecycle owner follow this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1; executeBindings treats 0x2
                // like a model change through its 0x3 mask.
                dirtyFlags = 0x2L;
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the basepresenter id is accepted; any other id returns false so the caller knows
        // the variable was not used.
        if (BR.basepresenter == variableId) {
            setViewModel((TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleBarViewModel ViewModel) {
        // Registers the model as observable at local field 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.model = ViewModel;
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
            // Only field id 0 marks the model dirty; returning true requests a rebind, and false
            // ignores the change.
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
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.jalrivex.jiujiucar.base.TitleBarViewModel viewModel = this.model;
        // The mask 0x3 covers a model change (0x1) and a full invalidation (0x2); for example,
        // after the constructor the flags are 0x2, so the toolbar gets the model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbarBinding.setViewModel(viewModel);
        }
        // Runs the included toolbar's pending bindings right away, after it has received the
        // model.
        executeBindingsOn(toolbarBinding);
    }
}
