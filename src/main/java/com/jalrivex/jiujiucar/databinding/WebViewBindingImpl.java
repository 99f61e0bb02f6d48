/*
 * Binds a screen made of a root layout, an included toolbar layout and a web view, and hands a
 * TitleBarViewModel down to the toolbar's own binding. Setting the model or invalidating sets bits
 * that make executeBindings pass the model on. Pending work, invalidation and the lifecycle owner
 * are all shared with the toolbar binding, so the two behave as one binding.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;

public class WebViewBindingImpl extends WebViewBinding {

    /**
     * Three binding slots: the root at index 0 hosts the included toolbar layout at index 1, and
     * the web view is found by id at index 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0, new String[] {"toolbar"},
                new int[] {1},
                new int[] {R.layout.toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final ToolbarBinding toolbarBinding;

    private long dirtyFlags = -1L;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for the title bar model; the web view goes to the
        // superclass.
        super(bindingComponent, root, 1
                , (WebView) bindings[2]
        );
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Registers the toolbar binding as contained in this one, with this binding as its parent.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable TitleBarViewModel titleBarViewModel) {
        // Observes the new model in slot 0 so its changes reach onFieldChange.
        updateRegistration(0, titleBarViewModel);
        this.viewModel = titleBarViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.basepresenter == variableId) {
            setViewModel((TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TitleBarViewModel viewModel, int fieldId) {
        // Any property id other than BR._all returns false and causes no rebind from this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding shares this binding's lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarViewModel viewModel = this.viewModel;

        // 0x3 is the model bit or the full-invalidation bit; the model is handed down only then.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings now, in this same pass, instead of waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation also invalidates the toolbar, so both are rewritten on the next
            // pass.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
