/*
 * Keeps the location-choosing screen's views in step with its model and presenter through a bit
 * mask of pending work. Setters and observed city changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask, then updates only the views whose
 * inputs changed. The title shows the model's city, or a string resource when the city is null,
 * and the search field forwards each edit to the presenter through one reused CityTextWatcher. The
 * choose button's click reaches onItemClick, which calls the presenter's onBack. Bits: 0x1
 * location, 0x2 presenter, 0x4 city, 0x8 full refresh.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.LocationViewMode;
import com.jalrivex.jiujiucar.ui.LocationChooseActivity;

public class ChooseLocationBindingImpl extends ChooseLocationBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list is looked up by id, into slot 4. mapBindings fills slots 0 to 3 from the
        // layout's binding tags, and the constructor reads them.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView chooseButton;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    private CityTextWatcher cityWatcher;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ChooseLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChooseLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the location model, registered in setLocation.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.chooseButton = (android.widget.TextView) bindings[3];
        this.chooseButton.setTag(null);
        setRootTag(root);
        // The click listener is built once with this binding as callback and id 1; onItemClick
        // never reads the index.
        this.mClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Each branch of executeBindings tests a mask that includes 0x8 (0xd, 0xa and 0x8), so
            // a full refresh updates every view.
            mDirtyFlags = 0x8L;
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
        if (BR.location == variableId) {
            setLocation((LocationViewMode) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((LocationChooseActivity.SearchHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable LocationViewMode Location) {
        // Moves the change listener from the old model to the new one under local field 0, so
        // later city changes arrive in onChangeLocation.
        updateRegistration(0, Location);
        this.location = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable LocationChooseActivity.SearchHelper Presenter) {
        // Unlike setLocation there is no updateRegistration call, because changes inside the
        // presenter are not observed.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((LocationViewMode) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the library schedule a rebind. BR._all marks the whole model (0x1), a
     * city change marks only 0x4, and any other property is ignored. Both bits fall in mask 0xd,
     * so either one refreshes the title.
     */
    private boolean onChangeLocation(LocationViewMode Location, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationViewMode location = this.location;
        CityTextWatcher cityWatcherPresenterOnTextChangedAndroidDatabindingAdapterTextViewTextChanged = null;
        boolean locationCityChongKong = false;
        java.lang.String city = null;
        LocationChooseActivity.SearchHelper presenter = this.presenter;

        // 0xd is 0x1, 0x4 and 0x8 together: a new model, a city change or a full refresh
        // recomputes the title.
        if ((dirtyFlags & 0xdL) != 0) {



                if (location != null) {
                    // read location.city
                    city = location.getCity();
                }


                // For example, with a null model or a model whose city is null, this is false and
                // the title falls back to the string resource.
                locationCityChongKong = (city) != (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(locationCityChongKong) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // location.city, or the default city when it is null
                city = ((locationCityChongKong) ? (city) : titleText.getResources().getString(R.string.chongqing));
        }
        // 0xa is 0x2 with 0x8: a new presenter or a full refresh rebuilds the watcher. The single
        // CityTextWatcher is reused and re-pointed at the current presenter; with no presenter it
        // stays null.
        if ((dirtyFlags & 0xaL) != 0) {



                // read CityTextWatcher::presenter
                if (presenter != null) {
                    if (cityWatcher == null) {
                        cityWatcher = new CityTextWatcher();
                    }
                    cityWatcherPresenterOnTextChangedAndroidDatabindingAdapterTextViewTextChanged = cityWatcher.withPresenter(presenter);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When the watcher is null, every callback passed here is null, so the field is left
            // without this binding's watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, cityWatcherPresenterOnTextChangedAndroidDatabindingAdapterTextViewTextChanged, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, city);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, because the listener object never changes after
            // construction.
            this.chooseButton.setOnClickListener(mClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        LocationChooseActivity.SearchHelper presenter = this.presenter;



        // A click while no presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onBack();
        }
    }
    // callback impls
    public static class CityTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged  {
        private LocationChooseActivity.SearchHelper presenter;
        /**
         * Returns null for a null presenter so executeBindings installs no watcher; otherwise it
         * returns this same instance, now aimed at the new presenter.
         */
        public CityTextWatcher withPresenter(LocationChooseActivity.SearchHelper value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            // No null check is needed here, because this instance is only installed after
            // withPresenter got a non-null presenter.
            this.presenter.onTextChanged(s, start, before, count);
        }
    }
}
