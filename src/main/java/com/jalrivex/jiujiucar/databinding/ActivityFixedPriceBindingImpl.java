/*
 * Implements the fixed-price screen's binding. It maps the inflated views into the base class
 * fields, tracks changes as bits in mDirtyFlags and applies them in executeBindings. Setters only
 * mark a bit and request a rebind. The CityCarModel is also registered as observable field 0, so a
 * property change inside it sets the same bit through onFieldChange. Each rebind gives the toolbar
 * its view model and fills the two location texts from the model. A full rebind also attaches the
 * click listeners, whose clicks return through onItemClick to the current PriceClickHandler.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;

public class ActivityFixedPriceBindingImpl extends ActivityFixedPriceBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root LinearLayout is 0, the toolbar include inside it is 1, and the id
        // lookups below fill 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startLocationText, 2);
        sViewsWithIds.put(R.id.endLocationText, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag bits: 0x1L baseViewModel, 0x2L fixedPriceHandler, 0x4L cityCarModel, 0x8L full rebind
    private long mDirtyFlags = -1L;

    public ActivityFixedPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFixedPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed slot 0, which setCityCarModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Indices 1, 2 and 3 are the sourceId cases in onItemClick; executeBindings attaches them
        // to the start text, the end text and the action button.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with the full-rebind bit 0x8, which every branch of
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // basepresenter, presenter and citycarModel select the three setters. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.basepresenter == variableId) {
            setBaseViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setFixedPriceHandler((com.jalrivex.jiujiucar.ui.FixedPriceActivity.PriceClickHandler) variable);
        }
        else if (BR.citycarModel == variableId) {
            setCityCarModel((com.jalrivex.jiujiucar.model.CityCarModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setFixedPriceHandler(@Nullable com.jalrivex.jiujiucar.ui.FixedPriceActivity.PriceClickHandler fixedPriceHandler) {
        this.fixedPriceHandler = fixedPriceHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setCityCarModel(@Nullable com.jalrivex.jiujiucar.model.CityCarModel cityCarModel) {
        // Moves observation from the previous model to the new one, so only the current model can
        // mark the texts dirty; passing null just stops observing.
        updateRegistration(0, cityCarModel);
        this.cityCarModel = cityCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.citycarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any property change of an observed variable rebinds the views that read it
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Field 0 is the CityCarModel, so its change maps to bit 0x4; returning true
                    // makes the change schedule a rebind.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits set during this pass by setters or
        // onFieldChange wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
            this.toolbarLayout.setViewModel(this.baseViewModel);
        }
        // Example: a property change in the model sets only 0x4, so both texts are re-read while
        // the toolbar and the listeners are skipped. A null model sets both texts to null.
        if ((dirtyFlags & (0x4L | 0x8L)) != 0) {
            com.jalrivex.jiujiucar.model.CityCarModel cityCarModel = this.cityCarModel;
            TextViewBindingAdapter.setText(this.startLocationText, cityCarModel != null ? cityCarModel.getStartLocation() : null);
            TextViewBindingAdapter.setText(this.endLocationText, cityCarModel != null ? cityCarModel.getEndLocation() : null);
        }
        // The listener objects never change, so they are attached only on a full rebind. A new
        // handler still takes effect at the next click, because onItemClick reads the field then.
        if ((dirtyFlags & 0x8L) != 0) {
            this.startLocationText.setOnClickListener(mCallback1);
            this.endLocationText.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jalrivex.jiujiucar.ui.FixedPriceActivity.PriceClickHandler handler = this.fixedPriceHandler;
                if (handler != null) {
                    // Cases 1 and 2 make the same call and differ only in the clicked view passed
                    // along.
                    handler.openLocationChooser(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.jalrivex.jiujiucar.ui.FixedPriceActivity.PriceClickHandler handler = this.fixedPriceHandler;
                if (handler != null) {
                    handler.openLocationChooser(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.jalrivex.jiujiucar.ui.FixedPriceActivity.PriceClickHandler handler = this.fixedPriceHandler;
                // The handler is read once into a local; if none is set, the click does nothing.
                if (handler != null) {
                    handler.onAction();
                }
                break;
            }
        }
    }
}
