/*
 * Binds the inter-city booking screen's views to an InterCityModel, to a TitleBarViewModel that is
 * passed on to an included toolbar binding, and to an ActionHandler that receives clicks. Each
 * setter stores its variable, sets a bit in dirtyFlags under the object lock and requests a
 * rebind, and onFieldChange sets a separate bit for each observed model property. executeBindings
 * takes and clears those bits, reads only the model values they cover, and uses resource
 * placeholder text when an address or position is null or the time or passenger count is zero. It
 * then writes texts and visibilities, and attaches click listeners only on a full invalidation.
 * Each listener carries a fixed index that onItemClick turns into one handler call.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.model.InterCityModel;
import com.jalrivex.jiujiucar.model.response.CityLinesResponse;
import com.jalrivex.jiujiucar.ui.InterCityActivity;
import com.jalrivex.jiujiucar.utils.TimeUtils;

/**
 * Implementing ItemClickCallback lets this one object serve as the callback for all eleven
 * IndexedClickListener instances, which differ only by the index they pass back.
 */
public class ActivityInterCityBindingImpl extends InterCityBinding implements com.jalrivex.jiujiucar.callback.IndexedClickListener.ItemClickCallback {

    /**
     * Slot layout for mapBindings: slot 0 is the root, and it includes the toolbar layout whose
     * binding lands in slot 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids of views that have no binding expression to array slots 24 to 36, so mapBindings
     * can still place them for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit map: 0x1 model, 0x2 title view model, 0x4 toolbar, 0x8 lines response, 0x10 handler,
     * 0x20 to 0x8000 single model properties, 0x10000 full invalidation. Bits above 0x10000 are
     * set only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    /**
     * Views this class holds that the superclass does not, cast from the slots of the mapped array
     * in the constructor.
     */
    @NonNull
    private final LinearLayout layoutHeader;
    @NonNull
    private final TextView phoneView;
    @NonNull
    private final LinearLayout layoutDepart;
    @NonNull
    private final LinearLayout layoutPrice;
    @NonNull
    private final LinearLayout layoutPassengers;
    @NonNull
    private final LinearLayout layoutTime;
    @NonNull
    private final LinearLayout layoutRoute;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final LinearLayout layoutRemark;
    @NonNull
    private final TextView remarkView;
    @NonNull
    private final TextView startLocationView;
    @NonNull
    private final TextView endLocationView;
    /**
     * Each listener is an IndexedClickListener built in the constructor with a fixed index, and
     * onItemClick switches on that index.
     */
    @Nullable
    private final android.view.View.OnClickListener priceClick;
    @Nullable
    private final android.view.View.OnClickListener carTypeClick;
    @Nullable
    private final android.view.View.OnClickListener submitClick;
    @Nullable
    private final android.view.View.OnClickListener timeClick;
    @Nullable
    private final android.view.View.OnClickListener passengerClick;
    @Nullable
    private final android.view.View.OnClickListener routeClick;
    @Nullable
    private final android.view.View.OnClickListener startClick;
    @Nullable
    private final android.view.View.OnClickListener phoneClick;
    @Nullable
    private final android.view.View.OnClickListener departClick;
    @Nullable
    private final android.view.View.OnClickListener backClick;
    @Nullable
    private final android.view.View.OnClickListener endClick;

    static {
        // The array is sized 37 to match the slot count passed to mapBindings, so the included
        // toolbar (slot 23) and the id-only views (slots 24 to 36) fit after the 23 tagged views.
        includes = new ViewDataBinding.IncludedLayouts(37);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{23}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.arrow, 24);
        viewsWithIds.put(R.id.line, 25);
        viewsWithIds.put(R.id.tag_pet, 26);
        viewsWithIds.put(R.id.tag_women, 27);
        viewsWithIds.put(R.id.tag_luggage, 28);
        viewsWithIds.put(R.id.tag_anytimedepart, 29);
        viewsWithIds.put(R.id.tag_ontimedepart, 30);
        viewsWithIds.put(R.id.car4, 31);
        viewsWithIds.put(R.id.value1, 32);
        viewsWithIds.put(R.id.car6, 33);
        viewsWithIds.put(R.id.value2, 34);
        viewsWithIds.put(R.id.carAll, 35);
        viewsWithIds.put(R.id.value3, 36);
    }

    /**
     * mapBindings walks the inflated tree and returns an array indexed by slot, which the private
     * constructor casts to the concrete view types.
     */
    public ActivityInterCityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
    }

    /**
     * @return {@code true} if the variable was set and {@code false} otherwise.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setHandler((InterCityActivity.ActionHandler) variable);
        }
        else if (BR.data == variableId) {
            setModel((InterCityModel) variable);
        }
        else if (BR.basepresenter == variableId) {
            setViewModel((TitleBarViewModel) variable);
        }
        else if (BR.cityline == variableId) {
            setLinesResponse((CityLinesResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    private ActivityInterCityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use. The views listed after it are stored in superclass fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) os[24]
            , (android.widget.TextView) os[31]
            , (android.widget.TextView) os[15]
            , (android.widget.TextView) os[33]
            , (android.widget.TextView) os[17]
            , (android.widget.TextView) os[35]
            , (android.widget.TextView) os[19]
            , (android.widget.TextView) os[5]
            , (android.widget.LinearLayout) os[8]
            , (android.widget.ImageView) os[25]
            , (android.widget.LinearLayout) os[6]
            , (android.widget.TextView) os[13]
            , (android.widget.TextView) os[4]
            , (android.widget.LinearLayout) os[2]
            , (android.widget.TextView) os[3]
            , (android.widget.CheckBox) os[29]
            , (android.widget.CheckBox) os[28]
            , (android.widget.CheckBox) os[30]
            , (android.widget.CheckBox) os[26]
            , (android.widget.CheckBox) os[27]
            , (android.widget.TextView) os[11]
            , (com.jalrivex.jiujiucar.databinding.ToolbarBinding) os[23]
            , (android.widget.TextView) os[32]
            , (android.widget.TextView) os[34]
            , (android.widget.TextView) os[36]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free again once binding is set up.
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.linearLayout.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) os[0];
        this.layoutHeader.setTag(null);
        this.phoneView = (android.widget.TextView) os[1];
        this.phoneView.setTag(null);
        this.layoutDepart = (android.widget.LinearLayout) os[10];
        this.layoutDepart.setTag(null);
        this.layoutPrice = (android.widget.LinearLayout) os[12];
        this.layoutPrice.setTag(null);
        this.layoutPassengers = (android.widget.LinearLayout) os[14];
        this.layoutPassengers.setTag(null);
        this.layoutTime = (android.widget.LinearLayout) os[16];
        this.layoutTime.setTag(null);
        this.layoutRoute = (android.widget.LinearLayout) os[18];
        this.layoutRoute.setTag(null);
        this.submitButton = (android.widget.Button) os[20];
        this.submitButton.setTag(null);
        this.layoutRemark = (android.widget.LinearLayout) os[21];
        this.layoutRemark.setTag(null);
        this.remarkView = (android.widget.TextView) os[22];
        this.remarkView.setTag(null);
        this.startLocationView = (android.widget.TextView) os[7];
        this.startLocationView.setTag(null);
        this.endLocationView = (android.widget.TextView) os[9];
        this.endLocationView.setTag(null);
        this.linearLayout2.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        priceClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 7);
        carTypeClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 3);
        submitClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 11);
        timeClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 8);
        passengerClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 4);
        routeClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 9);
        startClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 5);
        phoneClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 1);
        departClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 6);
        backClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 2);
        endClick = new com.jalrivex.jiujiucar.callback.IndexedClickListener(this, 10);
        // Runs last, after every final view and listener field is assigned, so the first binding
        // pass finds none of them null.
        invalidateAll();
    }
    @Override
    public void setHandler(@Nullable InterCityActivity.ActionHandler Handler) {
        // No mask in executeBindings tests 0x10, so a new handler changes no view. Clicks pick up
        // the new handler because onItemClick reads this field at click time.
        this.interCityListener = Handler;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable InterCityModel Model) {
        // Registers the model in observable slot 0 before storing it, so its property changes
        // reach onModel through onFieldChange. Bit 0x1 appears in every model mask, so a new model
        // refreshes every model-driven view.
        updateRegistration(0, Model);
        this.interCityModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TitleBarViewModel ViewModel) {
        // Slot 1 observation plus bit 0x2. Only the 0x10002 mask in executeBindings tests that
        // bit, and that check forwards the view model to the toolbar binding.
        updateRegistration(1, ViewModel);
        this.baseInfo = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }
    @Override
    public void setLinesResponse(@Nullable CityLinesResponse LinesResponse) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads cityLines.
        this.cityLines = LinesResponse;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included toolbar binding too, so both bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports that a
        // dirty bit was set, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((InterCityModel) object, fieldId);
            case 1 :
                return onChangeViewModel((TitleBarViewModel) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeLinesResponse((CityLinesResponse) object, fieldId);
        }
        return false;
    }
    // Each observed model property marks its own dirty bit.
    private boolean onChangeModel(InterCityModel Model, int fieldId) {
        // A whole-object change sets the same 0x1 bit as setModel, so every model-derived view is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.line_phone) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.startPosition) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.endPosition) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.realstart_address) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.realend_address) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.starttime) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.personNum) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.money5) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.money7) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.moneyAll) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.beizhu) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        // A property id not listed here sets no bit and returns false, so that change causes no
        // rebind.
        return false;
    }
    private boolean onChangeViewModel(TitleBarViewModel ViewModel, int fieldId) {
        // Only whole-object changes count; the view model's individual properties set no bit here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Whole-object changes of the included binding set 0x4. No mask in executeBindings tests
        // that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinesResponse(CityLinesResponse LinesResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep the whole pass on one model and view model even if a setter replaces
        // the fields meanwhile.
        InterCityModel interCityModel = this.interCityModel;
        TitleBarViewModel baseInfo = this.baseInfo;
        String moneyAllText = null;
        String money5Text = null;
        String money7Text = null;
        String realstartAddress = null;
        String realendAddress = null;
        String startPosition = null;
        String endPosition = null;
        String remark = null;
        String personNum = null;
        String startTime = null;
        // Zero stands for no start time and no passenger count; the placeholder branches below
        // test for it.
        long interCityModelStarttime = 0L;
        int interCityModelPersonNum = 0;
        boolean hasRealstartAddress = false;
        boolean hasRealendAddress = false;
        boolean hasStartPosition = false;
        boolean hasEndPosition = false;
        boolean hasStarttime = false;
        boolean hasPersonNum = false;
        // 0 is View.VISIBLE. It is only applied when the matching mask is dirty, and by then it
        // has been recomputed.
        int phoneVisibility = 0;
        int remarkVisibility = 0;

        // 0x10000 is set by invalidateAll, the lower bits by the changed variables and model properties
        if ((dirtyFlags & 0x1ffe1L) != 0) {
            // Each inner mask is its property bit plus 0x1 and 0x10000, so one changed property
            // recomputes one view. For example, a money7 change alone sets 0x2000 and only
            // textView4 is updated.
            if ((dirtyFlags & 0x14001L) != 0) {
                // A null model gives 0.0, and the double is concatenated before the yuan string:
                // 25.5 becomes "25.5" followed by that resource text.
                double moneyAll = interCityModel != null ? interCityModel.getMoneyAll() : 0.0;
                moneyAllText = moneyAll + textView6.getResources().getString(R.string.yuan);
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                if (interCityModel != null) {
                    realendAddress = interCityModel.getRealend_address();
                }
                // The branch bits set here only mark the local copy. The fallback text further
                // down tests hasRealendAddress directly.
                hasRealendAddress = realendAddress != null;
                if (hasRealendAddress) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                // Only whether line_phone is null matters here. The number itself is read again in
                // onItemClick when the phone view is clicked.
                boolean hasLinePhone = (interCityModel != null ? interCityModel.getLine_phone() : null) != null;
                if (hasLinePhone) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                // 8 is View.GONE, so a null phone removes the phone view from the layout rather
                // than leaving an empty gap.
                phoneVisibility = hasLinePhone ? 0 : 8;
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                if (interCityModel != null) {
                    startPosition = interCityModel.getStartPosition();
                }
                hasStartPosition = startPosition != null;
                if (hasStartPosition) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                if (interCityModel != null) {
                    interCityModelStarttime = interCityModel.getStarttime();
                }
                // A start time of exactly 0, whether from the model or from a null model, counts
                // as unset. It gets the passenger_time placeholder instead of being formatted.
                hasStarttime = interCityModelStarttime != 0L;
                if (hasStarttime) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                if (interCityModel != null) {
                    realstartAddress = interCityModel.getRealstart_address();
                }
                hasRealstartAddress = realstartAddress != null;
                if (hasRealstartAddress) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                if (interCityModel != null) {
                    interCityModelPersonNum = interCityModel.getPersonNum();
                }
                // A count of 0 sets 0x200000, and the passenger_num placeholder is then used. Any
                // nonzero count sets 0x400000, which the text built below depends on.
                hasPersonNum = interCityModelPersonNum != 0;
                if (hasPersonNum) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                double money5 = interCityModel != null ? interCityModel.getMoney5() : 0.0;
                money5Text = money5 + textView2.getResources().getString(R.string.yuan);
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                double money7 = interCityModel != null ? interCityModel.getMoney7() : 0.0;
                money7Text = money7 + textView4.getResources().getString(R.string.yuan);
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                String beizhu = null;
                if (interCityModel != null) {
                    beizhu = interCityModel.getBeizhu();
                }
                // With a null beizhu the concatenation gives the label followed by the literal
                // "null", but in that case remarkVisibility is 8, so layoutRemark is hidden in the
                // same pass.
                remark = remarkView.getResources().getString(R.string.beizhu) + beizhu;
                boolean hasBeizhu = beizhu != null;
                if (hasBeizhu) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                remarkVisibility = hasBeizhu ? 0 : 8;
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                if (interCityModel != null) {
                    endPosition = interCityModel.getEndPosition();
                }
                hasEndPosition = endPosition != null;
                if (hasEndPosition) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }

        // 0x400000 is set only where the count is nonzero, so a count of 3 becomes "3" followed by
        // the person resource text.
        if ((dirtyFlags & 0x400000L) != 0) {
            personNum = interCityModelPersonNum + linearLayout3.getResources().getString(R.string.person);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // The placeholder goes in after the dirty section, so a null real start address shows
            // the start_location resource text instead of an empty view.
            if (!hasRealstartAddress) {
                realstartAddress = startLocationView.getResources().getString(R.string.start_location);
            }
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            if (!hasRealendAddress) {
                realendAddress = endLocationView.getResources().getString(R.string.end_location);
            }
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            if (!hasEndPosition) {
                endPosition = textView7.getResources().getString(R.string.endLocation);
            }
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            if (!hasStartPosition) {
                startPosition = textView9.getResources().getString(R.string.startLocation);
            }
        }
        // Declared outside the dirty block because it depends only on the 0x1000000 branch bit set
        // inside it.
        String formattedStarttime = null;
        // Only a nonzero time reaches formatMonthDayTime, since bit 0x1000000 is set only when
        // hasStarttime is true.
        if ((dirtyFlags & 0x1000000L) != 0) {
            formattedStarttime = TimeUtils.formatMonthDayTime(interCityModelStarttime);
        }
        // The else branch nulls personNum, but the setText for linearLayout3 uses the same mask,
        // so that null is never written to the view.
        if ((dirtyFlags & 0x10801L) != 0) {
            if (!hasPersonNum) {
                personNum = linearLayout3.getResources().getString(R.string.passenger_num);
            }
        }
        else {
            personNum = null;
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            // Gives the formatted time when the start time is nonzero, and otherwise the
            // passenger_time placeholder.
            startTime = hasStarttime ? formattedStarttime : textView10.getResources().getString(R.string.passenger_time);
        }

        if ((dirtyFlags & 0x11001L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, money5Text);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, money7Text);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, moneyAllText);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, endPosition);
        }
        // Listeners are attached only when 0x10000 is set, which happens only through
        // invalidateAll, the first time from the constructor. Later model changes leave them in
        // place.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.linearLayout.setOnClickListener(startClick);
            this.phoneView.setOnClickListener(phoneClick);
            this.layoutDepart.setOnClickListener(departClick);
            this.layoutPrice.setOnClickListener(priceClick);
            this.layoutPassengers.setOnClickListener(timeClick);
            this.layoutTime.setOnClickListener(routeClick);
            this.layoutRoute.setOnClickListener(endClick);
            this.submitButton.setOnClickListener(submitClick);
            this.linearLayout2.setOnClickListener(passengerClick);
            this.linearLayout4.setOnClickListener(carTypeClick);
            this.textView8.setOnClickListener(backClick);
        }
        // Applies the visibility worked out from line_phone. It shares its mask with that
        // computation, so a stale default is never written.
        if ((dirtyFlags & 0x10021L) != 0) {
            this.phoneView.setVisibility(phoneVisibility);
        }
        // Visibility and text are written together so the remark row never shows text from a
        // different pass than its visibility.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.layoutRemark.setVisibility(remarkVisibility);
            TextViewBindingAdapter.setText(this.remarkView, remark);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.startLocationView, realstartAddress);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            TextViewBindingAdapter.setText(this.endLocationView, realendAddress);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            TextViewBindingAdapter.setText(this.linearLayout3, personNum);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.textView9, startPosition);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TextViewBindingAdapter.setText(this.textView10, startTime);
        }
        // Forwards the title view model into the included binding whenever setViewModel, a whole
        // view-model change or a full invalidation has marked it.
        if ((dirtyFlags & 0x10002L) != 0) {
            toolbarBinding.setViewModel(baseInfo);
        }
        // Runs the toolbar binding's pending work now, after its view model was set above, so both
        // layouts update in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the index fixed in the constructor. Each case copies the handler to a local
        // and does nothing if no handler has been set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                InterCityModel interCityModel = this.interCityModel;
                // Both the handler and the model are needed here, because the phone number comes
                // from the model at click time.
                if (interCityListener != null && interCityModel != null) {
                    interCityListener.callPhone(interCityModel.getLine_phone());
                }
                break;
            }
            case 2: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    // The source lines request always passes 0, and case 3 passes 1 for the end
                    // lines. The meaning of those values lies with the handler.
                    interCityListener.loadStartLines(0);
                }
                break;
            }
            case 3: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    interCityListener.loadEndLines(1);
                }
                break;
            }
            case 4: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    // Cases 4 and 5 call the same method and pass the clicked view, which is how
                    // the handler can tell the two sources apart.
                    interCityListener.chooseLocation(callbackArg_0);
                }
                break;
            }
            case 5: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    interCityListener.chooseLocation(callbackArg_0);
                }
                break;
            }
            case 6: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    interCityListener.openTimePicker();
                }
                break;
            }
            case 7: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    interCityListener.showPersonPicker();
                }
                break;
            }
            case 8: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    interCityListener.selectFiveSeatCar();
                }
                break;
            }
            case 9: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    interCityListener.selectSevenSeatCar();
                }
                break;
            }
            case 10: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    interCityListener.showCarTypePicker();
                }
                break;
            }
            case 11: {
                InterCityActivity.ActionHandler interCityListener = this.interCityListener;
                if (interCityListener != null) {
                    interCityListener.submit();
                }
                break;
            }
            // An index not created in the constructor is ignored.
            default:
                break;
        }
    }
}
