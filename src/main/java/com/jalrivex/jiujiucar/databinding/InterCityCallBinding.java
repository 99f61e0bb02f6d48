/*
 * Binds an inter-city call screen's views to a ride order, an inter-city model, a click handler
 * and a title-bar view model, and sends four view clicks back to the handler. Each setter stores
 * its value, registers observable values for change callbacks, sets a dirty bit and asks for a
 * rebind. onFieldChange turns per-property notifications into finer dirty bits. executeBindings
 * then takes and clears the bits under the object lock, recomputes only the texts and visibilities
 * whose masks match, and finally runs the included toolbar's bindings. dirtyFlags is the state all
 * of these share, and it is read and written under synchronized(this).
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.InterCityModel;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.ui.InterCityCallActivity;
import com.jalrivex.jiujiucar.utils.TimeUtils;

/**
 * Fields such as order, handler, callIcon and toolbar are not declared here, so they come from
 * CallIntercityBinding through the super constructor. The class implements ItemClickCallback so
 * each IndexedClickListener can call onItemClick with its own index.
 */
public class InterCityCallBinding extends CallIntercityBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The 29 slots match the bindings array size. setIncludes puts the toolbar layout,
        // included under the root at index 0, into slot 25, which the constructor casts to
        // ToolbarBinding.
        includes = new ViewDataBinding.IncludedLayouts(29);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{25}, new int[]{R.layout.toolbar});
        // These views have ids but no bound expressions. They get slots 26 to 28 so the super
        // constructor can receive the arrow, linearLayout and imageView2 references.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.arrow, 26);
        viewsWithIds.put(R.id.linearLayout, 27);
        viewsWithIds.put(R.id.imageView2, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * The views held in these fields live only in this class. The private constructor fills them
     * from fixed slots of the bindings array.
     */
    @NonNull
    private final android.widget.TextView linePhoneText;
    @NonNull
    private final android.widget.TextView priceText2;
    @NonNull
    private final android.widget.TextView voucherText;
    @NonNull
    private final android.widget.RelativeLayout driverInfoLayout;
    @NonNull
    private final android.widget.TextView carInfoText;
    @NonNull
    private final android.widget.TextView certificateText;
    @NonNull
    private final android.widget.TextView startPositionText;
    @NonNull
    private final android.widget.TextView endPositionText;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView personNumText;
    @NonNull
    private final android.widget.TextView carTypeText;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener driverCallListener;
    /**
     * Set on confirmButton; its index 3 makes onItemClick call showCancelConfirm.
     */
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    /**
     * Set on linePhoneText; its index 1 makes onItemClick dial the model's line phone.
     */
    @Nullable
    private final android.view.View.OnClickListener linePhoneClickListener;
    /**
     * Set on cancelButton; its index 4 makes onItemClick call showPayDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener fourthClickListener;

    public InterCityCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 29-element array with views and the toolbar
        // binding, using the slots from the static block; the private constructor then unpacks
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }
    private InterCityCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local field ids. Ids 0 to 2 are registered by the order,
        // inter-city model and view-model setters, and id 3 is handled by onChangeToolbar.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (ToolbarBinding) bindings[25]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view, and
        // setRootTag then links the root to this binding.
        this.callIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.locationIcon.setTag(null);
        // Slot 0 is the root container, the same index the toolbar include is attached under.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.linePhoneText = (android.widget.TextView) bindings[1];
        this.linePhoneText.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[12];
        this.priceText2.setTag(null);
        this.voucherText = (android.widget.TextView) bindings[13];
        this.voucherText.setTag(null);
        this.driverInfoLayout = (android.widget.RelativeLayout) bindings[14];
        this.driverInfoLayout.setTag(null);
        this.carInfoText = (android.widget.TextView) bindings[16];
        this.carInfoText.setTag(null);
        this.certificateText = (android.widget.TextView) bindings[17];
        this.certificateText.setTag(null);
        this.startPositionText = (android.widget.TextView) bindings[2];
        this.startPositionText.setTag(null);
        this.endPositionText = (android.widget.TextView) bindings[3];
        this.endPositionText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[4];
        this.startTimeText.setTag(null);
        this.personNumText = (android.widget.TextView) bindings[5];
        this.personNumText.setTag(null);
        this.carTypeText = (android.widget.TextView) bindings[6];
        this.carTypeText.setTag(null);
        this.cancelButton.setTag(null);
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.checkBoxThree.setTag(null);
        this.checkBoxFour.setTag(null);
        this.checkBoxFive.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        // listeners
        driverCallListener = new IndexedClickListener(this, 2);
        thirdClickListener = new IndexedClickListener(this, 3);
        linePhoneClickListener = new IndexedClickListener(this, 1);
        fourthClickListener = new IndexedClickListener(this, 4);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any finer pending bits. No update is lost, because
        // 0x1000000 alone matches every view-update mask. The toolbar is invalidated separately
        // because its bindings run through executeBindingsOn.
        synchronized(this) {
                dirtyFlags = 0x1000000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included toolbar counts, so a caller sees
        // unfinished work in both.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known BR id goes to its typed setter after a cast, so a value of the wrong type
        // throws ClassCastException. Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.cityorderinfo == variableId) {
            setOrder((com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder) variable);
        }
        else if (BR.presenter == variableId) {
            setHandler((com.jalrivex.jiujiucar.ui.InterCityCallActivity.ClickHandler) variable);
        }
        else if (BR.citymodel == variableId) {
            setIntercityModel((com.jalrivex.jiujiucar.model.InterCityModel) variable);
        }
        else if (BR.basepresenter == variableId) {
            setViewModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder Order) {
        // updateRegistration(0, ...) moves the change listener from the previous order to this
        // one, so later property changes reach onFieldChange with localFieldId 0. Bit 0x1 then
        // dirties every view derived from the order.
        updateRegistration(0, Order);
        this.order = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable was replaced;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.cityorderinfo);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.jalrivex.jiujiucar.ui.InterCityCallActivity.ClickHandler Handler) {
        // The handler is not registered for changes. Its bit 0x10 only takes part in the
        // certificate text mask 0x1080012, since the click paths read handler when a click
        // happens.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setIntercityModel(@Nullable com.jalrivex.jiujiucar.model.InterCityModel intercityModel) {
        // Local field 1. Bit 0x2 is in every mask that reads the model, so replacing the model
        // refreshes all of those views.
        updateRegistration(1, intercityModel);
        this.intercityModel = intercityModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.citymodel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalrivex.jiujiucar.base.TitleBarViewModel viewModel) {
        // Local field 2. Bit 0x4 only leads to toolbar.setViewModel in executeBindings.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, or 3 for the toolbar. The result
        // tells the framework whether a rebind is needed, and ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCityOrder((com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder) object, fieldId);
            case 1 :
                return onChangeInterCityModel((com.jalrivex.jiujiucar.model.InterCityModel) object, fieldId);
            case 2 :
                return onChangeBaseModel((com.jalrivex.jiujiucar.base.TitleBarViewModel) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the whole order changed and sets the same bit as setOrder. Each named property
     * sets its own bit, so only the views that read it refresh. For example, a money change sets
     * 0x20, which matches only mask 0x1000021 and rewrites priceText2. Property ids not listed
     * here return false.
     */
    private boolean onChangeCityOrder(com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.cityvoucherid) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.linemoney) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.vtotalmoney) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Properties get bits 0x200 through 0x800000, one each, in the order checked here. For
     * example, a starttime change sets 0x1000, which matches mask 0x1001002, so only startTimeText
     * is reformatted.
     */
    private boolean onChangeInterCityModel(com.jalrivex.jiujiucar.model.InterCityModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.line_phone) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.startPosition) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.endPosition) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.starttime) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.personNum) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.cityCarType) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.tag) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.showDriverInfo) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.driverplate) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.carinfo) {
            synchronized(this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.certiticate) {
            synchronized(this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.driverName) {
            synchronized(this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.evaluate) {
            synchronized(this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.completetimes) {
            synchronized(this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.driverUrl) {
            synchronized(this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is handled; it sets 0x4 so the view model is passed to the
     * toolbar again.
     */
    private boolean onChangeBaseModel(com.jalrivex.jiujiucar.base.TitleBarViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding change of the included toolbar is reported; other field ids return
     * false.
     */
    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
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
        // The bits are copied and reset under the lock, so bits that setters set during this pass
        // are kept for the next rebind. The four fields are read once into locals, so the whole
        // pass works from one set of values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CityOrderInfo.CityOrder order = this.order;
        InterCityCallActivity.ClickHandler handler = this.handler;
        InterCityModel intercityModel = this.intercityModel;
        TitleBarViewModel viewModel = this.viewModel;
        boolean cityvoucherid0 = false;
        String orderMoneyJavaLangStringToStringRmbYuan = null;
        String intercityModelStartPosition = null;
        String intercityModelDriverUrl = null;
        String intercityModelEvaluate = null;
        String intercityModelDriverplate = null;
        String completetimesText = null;
        int linePhoneTextVisibility = 0;
        String intercityModelCityCarType = null;
        String driverNameText = null;
        int checkBoxOneJavaLangStringVISIBLEAnyTimeDepartViewGONE = 0;
        int checkBoxTwoJavaLangStringVISIBLELuggageViewGONE = 0;
        int checkBoxThreeJavaLangStringVISIBLEOnTimeDepartViewGONE = 0;
        int checkBoxFourJavaLangStringVISIBLEPetViewGONE = 0;
        int checkBoxFiveJavaLangStringVISIBLEWomenViewGONE = 0;
        int driverInfoLayoutVisibility = 0;
        String intercityModelStarttimeTostring = null;
        String personNumJavaLangStringToStringPerson = null;
        String intercityModelEndPosition = null;
        String intercityModelCarinfo = null;
        String certificateNoText = null;
        String cityvoucheridVoucherText = null;

        // Each mask ORs together the bits that can change one output. For example, 0x10001c1 is
        // full rebind 0x1000000, vtotalmoney 0x100, linemoney 0x80, cityvoucherid 0x40 and order
        // 0x1, and 0x10001e1 also adds money 0x20.
        if ((dirtyFlags & 0x10001e1L) != 0) {
            if ((dirtyFlags & 0x10001c1L) != 0) {
                // read order.cityvoucherid != 0
                cityvoucherid0 = (order != null ? order.getCityvoucherid() : 0) != 0;
                if ((dirtyFlags & 0x10001c1L) != 0) {
                    if (cityvoucherid0) {
                        // Bit 0x100000000 lies above all setter and property bits. For this pass
                        // only, it marks that the voucher text below must be built; when the id is
                        // zero it stays clear and the fixed-price text is used.
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // A null order gives 0.0. A money value of 30 prints as "30.0" because the amount is
            // joined to the yuan string as a double.
            if ((dirtyFlags & 0x1000021L) != 0) {
                // read order.money + @string/yuan
                orderMoneyJavaLangStringToStringRmbYuan = (order != null ? order.getMoney() : 0.0)
                    + priceText2.getResources().getString(R.string.yuan);
            }
        }
        // Every read of the inter-city model sits under this combined mask. With a null model,
        // each String result stays null and each numeric read falls back to 0 or false.
        if ((dirtyFlags & 0x1fffe12L) != 0) {
            if ((dirtyFlags & 0x1000402L) != 0 && intercityModel != null) {
                intercityModelStartPosition = intercityModel.getStartPosition();
            }
            if ((dirtyFlags & 0x1800002L) != 0 && intercityModel != null) {
                intercityModelDriverUrl = intercityModel.getDriverUrl();
            }
            if ((dirtyFlags & 0x1200002L) != 0 && intercityModel != null) {
                intercityModelEvaluate = intercityModel.getEvaluate();
            }
            if ((dirtyFlags & 0x1020002L) != 0 && intercityModel != null) {
                intercityModelDriverplate = intercityModel.getDriverplate();
            }
            // A null model gives 0 completed trips, so the text becomes the finishing string, then
            // "0", then the order string.
            if ((dirtyFlags & 0x1400002L) != 0) {
                int completetimes = intercityModel != null ? intercityModel.getCompletetimes() : 0;
                // read @string/finishing + completetimes + @string/order
                completetimesText = distanceText.getResources().getString(R.string.finishing) + completetimes
                    + distanceText.getResources().getString(R.string.order);
            }
            if ((dirtyFlags & 0x1000202L) != 0) {
                // Only null hides the line phone text. An empty string still counts as present and
                // leaves the view VISIBLE.
                boolean hasLinePhone = (intercityModel != null ? intercityModel.getLine_phone() : null) != null;
                if ((dirtyFlags & 0x1000202L) != 0) {
                    if (hasLinePhone) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                linePhoneTextVisibility = hasLinePhone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1004002L) != 0 && intercityModel != null) {
                intercityModelCityCarType = intercityModel.getCityCarType();
            }
            if ((dirtyFlags & 0x1100002L) != 0) {
                // Math.min keeps an empty name from throwing: length 0 gives substring(0, 0), an
                // empty string, before the fixed suffix is appended.
                String intercityModelDriverName = intercityModel != null ? intercityModel.getDriverName() : null;
                // first character of the driver's name followed by the form of address
                driverNameText = (intercityModelDriverName != null ? intercityModelDriverName.substring(0, Math.min(1, intercityModelDriverName.length())) : null)
                    + "\u5e08\u5085";
            }
            if ((dirtyFlags & 0x1008002L) != 0) {
                // Each box shows when the tag string contains its resource label as a substring,
                // so one tag string can show several boxes, and a null tag leaves all five GONE.
                // Box one matches tag_anytimedepart, two tag_luggage, three tag_ontimedepart, four
                // pet and five tag_women.
                String intercityModelTag = intercityModel != null ? intercityModel.getTag() : null;
                boolean hasLuggageTag = false;
                boolean hasOnTimeDepartTag = false;
                boolean hasWomenTag = false;
                boolean hasAnyTimeDepartTag = false;
                boolean hasPetTag = false;
                if (intercityModelTag != null) {
                    hasLuggageTag = intercityModelTag.contains(checkBoxTwo.getResources().getString(R.string.tag_luggage));
                    hasOnTimeDepartTag = intercityModelTag.contains(checkBoxThree.getResources().getString(R.string.tag_ontimedepart));
                    hasWomenTag = intercityModelTag.contains(checkBoxFive.getResources().getString(R.string.tag_women));
                    hasAnyTimeDepartTag = intercityModelTag.contains(checkBoxOne.getResources().getString(R.string.tag_anytimedepart));
                    hasPetTag = intercityModelTag.contains(checkBoxFour.getResources().getString(R.string.pet));
                }
                if ((dirtyFlags & 0x1008002L) != 0) {
                    dirtyFlags |= hasLuggageTag ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x1008002L) != 0) {
                    dirtyFlags |= hasOnTimeDepartTag ? 0x400000000L : 0x200000000L;
                }
                if ((dirtyFlags & 0x1008002L) != 0) {
                    dirtyFlags |= hasWomenTag ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x1008002L) != 0) {
                    dirtyFlags |= hasAnyTimeDepartTag ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x1008002L) != 0) {
                    dirtyFlags |= hasPetTag ? 0x40000000L : 0x20000000L;
                }
                checkBoxTwoJavaLangStringVISIBLELuggageViewGONE = hasLuggageTag ? View.VISIBLE : View.GONE;
                checkBoxThreeJavaLangStringVISIBLEOnTimeDepartViewGONE = hasOnTimeDepartTag ? View.VISIBLE : View.GONE;
                checkBoxFiveJavaLangStringVISIBLEWomenViewGONE = hasWomenTag ? View.VISIBLE : View.GONE;
                checkBoxOneJavaLangStringVISIBLEAnyTimeDepartViewGONE = hasAnyTimeDepartTag ? View.VISIBLE : View.GONE;
                checkBoxFourJavaLangStringVISIBLEPetViewGONE = hasPetTag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1010002L) != 0) {
                // The driver info layout is VISIBLE only when a model exists and its
                // isShowDriverInfo returns true; a null model hides it.
                boolean intercityModelShowDriverInfo = intercityModel != null && intercityModel.isShowDriverInfo();
                if ((dirtyFlags & 0x1010002L) != 0) {
                    if (intercityModelShowDriverInfo) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                driverInfoLayoutVisibility = intercityModelShowDriverInfo ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1001002L) != 0) {
                // With no model the formatter still runs, on 0L, so startTimeText always receives
                // a formatted value.
                intercityModelStarttimeTostring = TimeUtils.formatMonthDayTime(intercityModel != null ? intercityModel.getStarttime() : 0L);
            }
            if ((dirtyFlags & 0x1002002L) != 0) {
                // For example, 3 persons gives "3" followed by the person string; no model gives
                // 0.
                int intercityModelPersonNum = intercityModel != null ? intercityModel.getPersonNum() : 0;
                personNumJavaLangStringToStringPerson = intercityModelPersonNum
                    + personNumText.getResources().getString(R.string.person);
            }
            if ((dirtyFlags & 0x1000802L) != 0 && intercityModel != null) {
                intercityModelEndPosition = intercityModel.getEndPosition();
            }
            if ((dirtyFlags & 0x1040002L) != 0 && intercityModel != null) {
                intercityModelCarinfo = intercityModel.getCarinfo();
            }
            if ((dirtyFlags & 0x1080012L) != 0) {
                String intercityModelCertiticate = intercityModel != null ? intercityModel.getCertiticate() : null;
                // The certificate value goes through the handler's formatText before the
                // certificateNo label is put in front of it. Because the mask includes the handler
                // bit 0x10, setting the handler alone refreshes this text.
                String formattedCertificate = handler != null ? handler.formatText(intercityModelCertiticate) : null;
                certificateNoText = certificateText.getResources().getString(R.string.certificateNo) + formattedCertificate;
            }
        }
        // voucher order: show line price and voucher total
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Reached only when cityvoucherid was non-zero in this pass. A null order prints both
            // amounts as 0.0. For example, linemoney 50 and vtotalmoney 20 give text1, "50.0",
            // text2, "20.0", text3.
            double vtotalmoney = 0.0;
            double linemoney = 0.0;
            if (order != null) {
                vtotalmoney = order.getVtotalmoney();
                linemoney = order.getLinemoney();
            }
            cityvoucheridVoucherText = voucherText.getResources().getString(R.string.city_voucher_text1) + linemoney
                + voucherText.getResources().getString(R.string.city_voucher_text2) + vtotalmoney
                + voucherText.getResources().getString(R.string.city_voucher_text3);
        }
        // Runs after the voucher branch, so a zero voucher id replaces the text with fixed_price.
        // When no voucher-related bit is dirty the text becomes null, but the same mask also skips
        // the setText below, so the view keeps its old text.
        if ((dirtyFlags & 0x10001c1L) != 0) {
            if (!cityvoucherid0) {
                cityvoucheridVoucherText = voucherText.getResources().getString(R.string.fixed_price);
            }
        }
        else {
            cityvoucheridVoucherText = null;
        }

        // The listeners are final and read handler only when clicked, so attaching them on full
        // rebinds is enough.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.callIcon.setOnClickListener(this.driverCallListener);
            this.confirmButton.setOnClickListener(this.thirdClickListener);
            this.linePhoneText.setOnClickListener(this.linePhoneClickListener);
            this.cancelButton.setOnClickListener(this.fourthClickListener);
        }
        if ((dirtyFlags & 0x1020002L) != 0) {
            // titleText shows the driver plate; further down, priceText gets the driver name text,
            // timeText the evaluate value and distanceText the completed-trips text.
            TextViewBindingAdapter.setText(this.titleText, intercityModelDriverplate);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            // The driver picture URL loads into locationIcon through
            // ImageBindingAdapters.loadImage, with the default_headimage drawable passed as the
            // third argument.
            ImageBindingAdapters.loadImage(this.locationIcon, intercityModelDriverUrl,
                AppCompatResources.getDrawable(this.locationIcon.getContext(), R.drawable.default_headimage));
        }
        if ((dirtyFlags & 0x1000202L) != 0) {
            this.linePhoneText.setVisibility(linePhoneTextVisibility);
        }
        if ((dirtyFlags & 0x1000021L) != 0) {
            TextViewBindingAdapter.setText(this.priceText2, orderMoneyJavaLangStringToStringRmbYuan);
        }
        if ((dirtyFlags & 0x10001c1L) != 0) {
            // voucherText gets either the voucher breakdown or fixed_price, depending on the
            // cityvoucherid choice above.
            TextViewBindingAdapter.setText(this.voucherText, cityvoucheridVoucherText);
        }
        if ((dirtyFlags & 0x1010002L) != 0) {
            this.driverInfoLayout.setVisibility(driverInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x1040002L) != 0) {
            TextViewBindingAdapter.setText(this.carInfoText, intercityModelCarinfo);
        }
        if ((dirtyFlags & 0x1080012L) != 0) {
            TextViewBindingAdapter.setText(this.certificateText, certificateNoText);
        }
        if ((dirtyFlags & 0x1000402L) != 0) {
            TextViewBindingAdapter.setText(this.startPositionText, intercityModelStartPosition);
        }
        if ((dirtyFlags & 0x1000802L) != 0) {
            TextViewBindingAdapter.setText(this.endPositionText, intercityModelEndPosition);
        }
        if ((dirtyFlags & 0x1001002L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, intercityModelStarttimeTostring);
        }
        if ((dirtyFlags & 0x1002002L) != 0) {
            TextViewBindingAdapter.setText(this.personNumText, personNumJavaLangStringToStringPerson);
        }
        if ((dirtyFlags & 0x1004002L) != 0) {
            TextViewBindingAdapter.setText(this.carTypeText, intercityModelCityCarType);
        }
        if ((dirtyFlags & 0x1008002L) != 0) {
            // The five visibilities are computed together from one tag read, so all five boxes are
            // updated together under one mask.
            this.checkBoxOne.setVisibility(checkBoxOneJavaLangStringVISIBLEAnyTimeDepartViewGONE);
            this.checkBoxTwo.setVisibility(checkBoxTwoJavaLangStringVISIBLELuggageViewGONE);
            this.checkBoxThree.setVisibility(checkBoxThreeJavaLangStringVISIBLEOnTimeDepartViewGONE);
            this.checkBoxFour.setVisibility(checkBoxFourJavaLangStringVISIBLEPetViewGONE);
            this.checkBoxFive.setVisibility(checkBoxFiveJavaLangStringVISIBLEWomenViewGONE);
        }
        if ((dirtyFlags & 0x1100002L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, driverNameText);
        }
        if ((dirtyFlags & 0x1200002L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, intercityModelEvaluate);
        }
        if ((dirtyFlags & 0x1400002L) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, completetimesText);
        }
        // Only the view-model bit or a full rebind passes the view model to the toolbar, while
        // executeBindingsOn runs the toolbar's own pending bindings in every pass.
        if ((dirtyFlags & 0x1000004L) != 0) {
            toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Bits 0x1 to 0x8 mark whole objects, 0x10 the handler, 0x20 to 0x800000 single properties and
     * 0x1000000 a full rebind; higher bits record branch choices within one pass. The
     * constructor's call to invalidateAll replaces this all-ones starting value before any pass
     * runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onItemClick(int id, View view) {
        if(id == 1) {
            boolean handlerJavaLangObjectNull = (handler) != (null);
            boolean intercityModelJavaLangObjectNull = (intercityModel) != (null);
            if((handlerJavaLangObjectNull) && (intercityModelJavaLangObjectNull)) {
                    // The phone number is read from the model at click time, not taken from the
                    // last binding pass, so a change not yet rebound is still used.
                    handler.dialPhone(intercityModel.getLine_phone());
            }
        }
        else if(id == 2) {
            boolean handlerJavaLangObjectNull = (handler) != (null);
            boolean intercityModelJavaLangObjectNull = (intercityModel) != (null);
            if((handlerJavaLangObjectNull) && (intercityModelJavaLangObjectNull)) {
                    handler.dialPhone(intercityModel.getDriverPhone());
            }
        }
        else if(id == 3) {
            boolean handlerJavaLangObjectNull = (handler) != (null);
            if(handlerJavaLangObjectNull) {
                    handler.showCancelConfirm();
            }
        }
        else if(id == 4) {
            boolean handlerJavaLangObjectNull = (handler) != (null);
            if(handlerJavaLangObjectNull) {
                    handler.showPayDialog();
            }
        }
    }
}
