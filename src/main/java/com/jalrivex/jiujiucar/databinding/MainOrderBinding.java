/*
 * Binds the driver panel of the main screen to a MainViewModel and a MainClickHandler. The view
 * model is observable: setViewModel registers it in slot 0, and each property change it reports
 * sets one dirty bit in onChangeViewModel. executeBindings then refreshes only the view tied to
 * that property, while BR._all or a new model refreshes every view. Bit 0x400 marks a full
 * invalidation and also attaches three click listeners, which onItemClick maps to sharing the
 * order, opening the cancel dialog and calling for rescue. The listener variable has its own bit,
 * but no view depends on it, because handlers are read at click time.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.MainViewModel;
import com.jalrivex.jiujiucar.ui.MainActivity;

public class MainOrderBinding extends DriverInfoBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // These views have ids but no binding expression: linearLayout lands at index 10 and
        // imageView2 at index 11 of the bindings array, and both go only to the superclass
        // constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linearLayout, 10);
        VIEWS_WITH_IDS.put(R.id.imageView2, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView carInfoText;
    @NonNull
    private final TextView actionButton;
    // listeners
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;

    private long dirtyFlags = -1L;

    public MainOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 9 come from binding tags, and 10 and 11 come from the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private MainOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, which setViewModel uses for the view
        // model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // These views are held by the superclass and were assigned from the casts above; their
        // matched tags are cleared just like those of the views held here.
        this.driverAvatar.setTag(null);
        this.driverName.setTag(null);
        this.driverPhone.setTag(null);
        this.carPhoto.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carInfoText = (TextView) bindings[2];
        this.carInfoText.setTag(null);
        this.actionButton = (TextView) bindings[9];
        this.actionButton.setTag(null);
        this.plateText.setTag(null);
        this.carModelText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // Source id 2 is wired to driverName (share order), 3 to actionButton (cancel dialog) and
        // 1 to driverAvatar (rescue call) in executeBindings, and onItemClick handles each id.
        this.firstClickListener = new IndexedClickListener(this, 2);
        this.secondClickListener = new IndexedClickListener(this, 3);
        this.thirdClickListener = new IndexedClickListener(this, 1);
        // Sets 0x400 so the first pass computes every value (with defaults if no model is set yet)
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 alone is enough because every check in executeBindings includes it, so
            // previously pending bits need not be kept.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable MainActivity.MainClickHandler listener2) {
        this.listener = listener2;
        synchronized(this) {
            // The listener bit is outside every view check, so this only keeps hasPendingBindings
            // true until the next pass; clicks pick up the new listener directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel2) {
        // Moves observation slot 0 to the new model so its property changes arrive through
        // onFieldChange.
        updateRegistration(0, viewModel2);
        this.viewModel = viewModel2;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mianViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setListener((MainActivity.MainClickHandler) variable);
        }
        else if (BR.mianViewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MainViewModel viewModel, int fieldId) {
        // A whole-model change sets the view model bit, which every view check includes, so all
        // views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showDirverInfo) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.driverplate) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.carinfo) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.driverName) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.evaluate) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.completetimes) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.driverUrl) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showCancleInRouter) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        // Properties this layout does not use return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and is bound in the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        String viewModelDriverUrl = null;
        String currentDriverNameFirstCharacterText = null;
        // visibility of the action button
        int viewModelIsShowCancleInRouter = 0;
        String viewModelDriverplate = null;
        String viewModelCarinfo = null;
        String viewModelEvaluate = null;
        // visibility of the driver info
        int viewModelIsShowDirverInfo = 0;
        String completedOrdersText = null;

        // 0x7fd covers every bit from 0 to 10 except the listener bit, so a listener-only change
        // skips all computation.
        if ((dirtyFlags & 0x7fdL) != 0) {
            // 0x601 combines the view model, showCancleInRouter and full-invalidation bits; each
            // block below follows the same pattern with its own property bit.
            if ((dirtyFlags & 0x601L) != 0) {
                boolean showCancleInRouter = false;
                if (viewModel != null) {
                    showCancleInRouter = viewModel.isShowCancleInRouter();
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(showCancleInRouter) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Visibility 0 is VISIBLE and 8 is GONE, so the action button shows only while
                // showCancleInRouter is true; a null model hides it.
                viewModelIsShowCancleInRouter = showCancleInRouter ? 0 : 8;
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        viewModelDriverUrl = viewModel.getDriverUrl();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    String viewModelDriverName = null;
                    String currentDriverNameFirstCharacter = null;
                    if (viewModel != null) {
                        viewModelDriverName = viewModel.getDriverName();
                    }
                    if (viewModelDriverName != null) {
                        // Keeps at most one char, so Zhang gives Z; for an empty name, Math.min
                        // keeps substring from throwing and the result is an empty string.
                        currentDriverNameFirstCharacter = viewModelDriverName.substring(0, Math.min(1, viewModelDriverName.length()));
                    }
                // With a null name, concatenation yields the word null before the fixed suffix;
                // otherwise the first char is followed by the suffix.
                currentDriverNameFirstCharacterText = currentDriverNameFirstCharacter + "师傅";
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        viewModelDriverplate = viewModel.getDriverplate();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    boolean showDirverInfo = false;
                    if (viewModel != null) {
                        showDirverInfo = viewModel.isShowDirverInfo();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(showDirverInfo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // The whole panel root goes GONE when showDirverInfo is false or no model is set.
                viewModelIsShowDirverInfo = showDirverInfo ? 0 : 8;
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        viewModelEvaluate = viewModel.getEvaluate();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    int viewModelCompletetimes = 0;
                    if (viewModel != null) {
                        viewModelCompletetimes = viewModel.getCompletetimes();
                    }
                // With 12 completed orders the text is the finishing string, then 12, then the
                // order string; a null model gives 0.
                String finishingText = this.ratingText.getResources().getString(R.string.finishing) + viewModelCompletetimes;
                completedOrdersText = finishingText + this.ratingText.getResources().getString(R.string.order);
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        viewModelCarinfo = viewModel.getCarinfo();
                    }
            }
        }
        // The click listeners depend on no variable, so they are attached only on full
        // invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            this.driverAvatar.setOnClickListener(this.thirdClickListener);
            this.driverName.setOnClickListener(this.firstClickListener);
            this.actionButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // The driverplate value is written into the driverPhone view.
            TextViewBindingAdapter.setText(this.driverPhone, viewModelDriverplate);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ImageView imageView = this.carPhoto;
            // Loads the driver URL into carPhoto through the circle image adapter, passing the
            // default_headimage drawable along with it.
            ImageBindingAdapters.loadCircleImage(imageView, viewModelDriverUrl,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.default_headimage));
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.rootLayout.setVisibility(viewModelIsShowDirverInfo);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.carInfoText, viewModelCarinfo);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.actionButton.setVisibility(viewModelIsShowCancleInRouter);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // The shortened name with its suffix goes into plateText.
            TextViewBindingAdapter.setText(this.plateText, currentDriverNameFirstCharacterText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.carModelText, viewModelEvaluate);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // The completed-orders text goes into ratingText.
            TextViewBindingAdapter.setText(this.ratingText, completedOrdersText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // Handlers are read at click time: the share and rescue cases need both a listener and a
        // model, while the cancel case needs only a listener.
        switch(sourceId) {
            case 2: {

                MainActivity.MainClickHandler listener = this.listener;
                MainViewModel viewModel = this.viewModel;
                if ((listener != null) && (viewModel != null)) {
                    // Passes the order id from the model bound at the moment of the click.
                    listener.shareOrder(viewModel.getOrderid());
                }
                break;
            }
            case 3: {

                MainActivity.MainClickHandler listener = this.listener;
                if ((listener != null)) {
                    listener.showCancelOrderDialog();
                }
                break;
            }
            case 1: {

                MainActivity.MainClickHandler listener = this.listener;
                MainViewModel viewModel = this.viewModel;
                if ((listener != null) && (viewModel != null)) {
                    // Passes the current model's driver phone to the rescue call.
                    listener.callRescue(viewModel.getDriverPhone());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): isShowDirverInfo
        flag 3 (0x8L): driverplate
        flag 4 (0x10L): carinfo
        flag 5 (0x20L): driverName
        flag 6 (0x40L): evaluate
        flag 7 (0x80L): completetimes
        flag 8 (0x100L): driverUrl
        flag 9 (0x200L): isShowCancleInRouter
        flag 10 (0x400L): null
        flag 11 (0x800L): isShowCancleInRouter false
        flag 12 (0x1000L): isShowCancleInRouter true
        flag 13 (0x2000L): isShowDirverInfo false
        flag 14 (0x4000L): isShowDirverInfo true
    flag mapping end*/
}
