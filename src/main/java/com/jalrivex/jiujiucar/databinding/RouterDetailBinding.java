/*
 * Binds the route detail screen: it fills its own fee and address text views and passes the
 * presenter, route and comment objects down to three included layouts. Setters store a value, set
 * a bit in mDirtyFlags and request a rebind. Property-change callbacks from observed objects set
 * finer bits. executeBindings later takes and clears those bits, rebuilds only the strings and
 * visibilities whose bits are set, and applies them. Its final step lets each included layout run
 * its own pending bindings. The 0x8000 bit set by invalidateAll appears in every mask, so it
 * forces a full pass.
 */
package com.jalrivex.jiujiucar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.response.CommentResponse;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.RouterDetailActivity;

/**
 * Also receives the indexed click callbacks from the two listeners it creates, so view clicks come
 * back to onItemClick with an index of 1 or 2.
 */
public class RouterDetailBinding extends ActivityRouterDetailBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Describes which layouts are included inside which parent slots of the binding array;
     * mapBindings reads it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 20 to 25, for views that are located by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with index 1, and attached to distanceText only during a
     * full rebind.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    /**
     * Bitmask of pending changes, guarded by synchronized(this). It starts with every bit set, and
     * the constructor's invalidateAll then replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final TextView mileageText;
    @NonNull
    private final TextView nightMoneyText;
    @NonNull
    private final TextView peakUpMoneyText;
    @NonNull
    private final TextView routeTitleText;
    @NonNull
    private final TextView startPriceText;
    @NonNull
    private final TextView thankFeeText;
    @NonNull
    private final TextView highwayFeeText;
    @NonNull
    private final TextView parkFeeText;
    @NonNull
    private final TextView otherFeeText;
    @NonNull
    private final TextView distanceText2;

    static {
        // The array holds 26 slots, matching the 26 passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The root, slot 0, includes the toolbar layout, whose binding lands in slot 17.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{17}, new int[]{R.layout.toolbar});
        // The LinearLayout in slot 16 hosts two included layouts, whose bindings land in slots 18
        // and 19.
        sIncludes.setIncludes(16,
                new String[]{"router_comment", "layout_router_info"},
                new int[]{18, 19},
                new int[]{R.layout.router_comment, R.layout.layout_router_info});
        // Slots 20 to 25 hold the two map views, the location layout, the two dot images and the
        // bottom layout; all are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapview, 20);
        sViewsWithIds.put(R.id.location_layout, 21);
        sViewsWithIds.put(R.id.dian_green, 22);
        sViewsWithIds.put(R.id.dian_red, 23);
        sViewsWithIds.put(R.id.mapview_route, 24);
        sViewsWithIds.put(R.id.bottom, 25);
    }

    /**
     * Collects every view and include binding under root into a 26-slot array, then hands it to
     * the private constructor, which casts each slot to its expected type.
     */
    public RouterDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The casts rely on the slot numbers fixed in the static block and on the layout; if they do
     * not match, a ClassCastException is thrown here.
     */
    private RouterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six observable slots, 0 to 5, that onFieldChange switches on.
        super(bindingComponent, root, 6
                , (LinearLayout) bindings[25]
                , (RouterCommentBinding) bindings[18]
                , (LayoutRouterInfoBinding) bindings[19]
                , (LinearLayout) bindings[16]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[21]
                , (MapView) bindings[20]
                , (MapView) bindings[24]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (ToolbarBinding) bindings[17]
        );
        // Tags are cleared once each view is held in a field, so the views carry no leftover
        // binding tags.
        this.bottomBar.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[10];
        this.titleText2.setTag(null);
        this.mileageText = (TextView) bindings[11];
        this.mileageText.setTag(null);
        this.nightMoneyText = (TextView) bindings[12];
        this.nightMoneyText.setTag(null);
        this.peakUpMoneyText = (TextView) bindings[13];
        this.peakUpMoneyText.setTag(null);
        this.routeTitleText = (TextView) bindings[3];
        this.routeTitleText.setTag(null);
        this.startPriceText = (TextView) bindings[4];
        this.startPriceText.setTag(null);
        this.thankFeeText = (TextView) bindings[5];
        this.thankFeeText.setTag(null);
        this.highwayFeeText = (TextView) bindings[6];
        this.highwayFeeText.setTag(null);
        this.parkFeeText = (TextView) bindings[7];
        this.parkFeeText.setTag(null);
        this.otherFeeText = (TextView) bindings[8];
        this.otherFeeText.setTag(null);
        this.distanceText2 = (TextView) bindings[9];
        this.distanceText2.setTag(null);
        this.priceText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // The index given to each listener is the value onItemClick switches on; 1 and 2 are the
        // only values it handles.
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // both click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of OR-ing it in, so earlier partial bits are dropped.
     * They are not needed, because every mask in executeBindings contains 0x8000.
     */
    @Override
    public void invalidateAll() {
        // The flags are also written by setters and change callbacks, which may run on other
        // threads, so every access takes this lock.
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // for their views to refresh too.
        routerFooter.invalidateAll();
        routerComment.invalidateAll();
        routerHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner to the three included bindings as well, so that lifecycle-aware data in
     * them follows the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        routerFooter.setLifecycleOwner(lifecycleOwner);
        routerComment.setLifecycleOwner(lifecycleOwner);
        routerHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Checks its own bits first, then each include. It is true if any part still has work queued,
     * and false only when all four are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (routerFooter.hasPendingBindings()) {
            return true;
        }
        if (routerComment.hasPendingBindings()) {
            return true;
        }
        if (routerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns true. It returns false for any id it
     * does not recognise, so the caller knows the variable was not taken. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter == variableId) {
            setListener((RouterDetailActivity.RouterDetailPresenter) variable);
        } else if (BR.routerinfo == variableId) {
            setRouter((RouterInfo) variable);
        } else if (BR.basepresenter == variableId) {
            setBaseViewModel((TitleBarViewModel) variable);
        } else {
            // Only the literal id 33 is accepted at this point; any other leftover id falls
            // through to false.
            if (33 != variableId) {
                return false;
            }
            setComment((CommentResponse) variable);
        }
        return true;
    }

    /**
     * Dispatches a change notification from an observed object by its local slot. Each handler ORs
     * in that slot's bit and returns true when the change affects this binding. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeRouterCommentInclude((RouterCommentBinding) object, fieldId);
            case 2:
                return onChangeRouterInfo((RouterInfo) object, fieldId);
            case 3:
                return onChangeLayoutRouterInfoInclude((LayoutRouterInfoBinding) object, fieldId);
            case 4:
                return onChangeBaseModel((TitleBarViewModel) object, fieldId);
            case 5:
                return onChangeCommentResponse((CommentResponse) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to a whole-object change, not to single properties, and marks bit 0x1.
     */
    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRouterCommentInclude(RouterCommentBinding RouterCommentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each route property maps to its own bit, so only the matching fee section rebuilds. For
     * example, a change to thankmoney sets 0x200, and only the 0x8204 block runs again. A
     * whole-object change sets 0x4, which every route mask includes.
     */
    private boolean onChangeRouterInfo(RouterInfo RouterInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.start_address) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.end_address) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.thankmoney) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.passloadmoney) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.parkmoney) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.othermoney) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.money) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.peakUpPrice) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Like the other include handlers, only a whole-object change counts, marked as 0x8.
     */
    private boolean onChangeLayoutRouterInfoInclude(LayoutRouterInfoBinding LayoutRouterInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change marks 0x10, which in executeBindings only refreshes the footer's view
     * model.
     */
    private boolean onChangeBaseModel(TitleBarViewModel titleBarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x20, which makes executeBindings hand the comment to both included layouts again.
     */
    private boolean onChangeCommentResponse(CommentResponse CommentResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The presenter is not observed for changes, so there is no updateRegistration call. Replacing
     * it sets 0x40, which rebuilds the presenter-derived titles and the formatted mileage.
     */
    @Override
    public void setListener(@Nullable RouterDetailActivity.RouterDetailPresenter Listener) {
        // Assigned before the flag is set, so a bind pass triggered by the flag reads the new
        // presenter.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Registers the route in observable slot 2, so that later property changes reach
     * onChangeRouterInfo. Registration replaces any earlier route in that slot.
     */
    @Override
    public void setRouter(@Nullable RouterInfo Router) {
        // Passing null is allowed. executeBindings then treats every route number as 0.0 and every
        // address as null.
        updateRegistration(2, Router);
        this.mRouter = Router;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.routerinfo);
        super.requestRebind();
    }

    /**
     * Observed in slot 4; a replacement or whole-object change both lead to bit 0x10.
     */
    @Override
    public void setBaseViewModel(@Nullable TitleBarViewModel BaseModel) {
        updateRegistration(4, BaseModel);
        this.mBaseViewModel = BaseModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.basepresenter);
        super.requestRebind();
    }

    /**
     * Observed in slot 5; the comment is only forwarded to the included layouts and never read by
     * this class's own views.
     */
    @Override
    public void setComment(@Nullable CommentResponse Comment) {
        updateRegistration(5, Comment);
        this.mComment = Comment;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.commentinfo);
        super.requestRebind();
    }

    /**
     * Runs on the UI thread after requestRebind. It snapshots the dirty bits, computes new values
     * only for the sections whose mask intersects the snapshot, and applies them. Visibility 0 is
     * View.VISIBLE and 8 is View.GONE. Extra high bits ORed into the local dirtyFlags record which
     * branch was taken, and two of them, 0x800000 and 0x8000000, are read again further down.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means any change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works with one consistent set of values even if
        // a setter runs meanwhile.
        RouterDetailActivity.RouterDetailPresenter ListenerJavaLangObject = mListener;
        RouterInfo RouterJavaLangObject = mRouter;
        TitleBarViewModel BaseModelJavaLangObject = mBaseViewModel;
        CommentResponse CommentJavaLangObject = mComment;
        // 0x8044 covers a full rebind, a route change and a presenter change; the mileage strings
        // depend on both the route and the presenter.
        long listenerOrRouterFlags = dirtyFlags & 0x8044L;
        SpannableString listenerRouteTitle;
        String listenerTimeFee;
        // The total-fee and duration text come only from the presenter, so they are built when
        // 0x40 or 0x8000 is set and a presenter exists; otherwise both stay null.
        if (listenerOrRouterFlags != 0L && (dirtyFlags & 0x8040L) != 0L && ListenerJavaLangObject != null) {
            listenerRouteTitle = ListenerJavaLangObject.buildTotalFee();
            listenerTimeFee = ListenerJavaLangObject.buildDurationText();
        } else {
            listenerTimeFee = null;
            listenerRouteTitle = null;
        }
        // Holds the GONE value that the time-fee visibility falls back to.
        int hiddenVisibility = 8;
        int showTimeFee = 1;
        double routerDistancemoney;
        int parkFeeVisibility;
        String routerEndAddress;
        int moneyAboveStartPrice;
        String parkFeeString;
        String startPriceString;
        String farMileageString;
        int farMileageVisibility;
        int peakUpVisibility;
        String thankFeeString;
        int thankFeeVisibility;
        String otherFeeString;
        int otherFeeVisibility;
        String highwayFeeString;
        int highwayFeeVisibility;
        String nightMoneyString;
        int nightMoneyVisibility;
        String routerStartAddress;
        String peakUpString;
        String mileageString;
        // 0xffc4 joins the route bit, every route property bit, the presenter bit and the
        // full-rebind bit. If none is set, the defaults in the else branch below are used, but the
        // setter blocks further down use the same masks, so those defaults are never applied to
        // views.
        if ((dirtyFlags & 0xffc4L) != 0L) {
            if (listenerOrRouterFlags != 0L) {
                double routerStartDistance;
                double routerFarUpPrice;
                double routerDistance;
                double routerUpPriceStartMile;
                // A null route makes every number 0.0, so each "greater than 0" test fails and the
                // matching rows are hidden.
                if (RouterJavaLangObject != null) {
                    routerDistancemoney = RouterJavaLangObject.getDistancemoney();
                    routerFarUpPrice = RouterJavaLangObject.getFarUpPrice();
                    routerUpPriceStartMile = RouterJavaLangObject.getUpPriceStartMile();
                    routerDistance = RouterJavaLangObject.getDistance();
                    routerStartDistance = RouterJavaLangObject.getStart_distance();
                } else {
                    routerFarUpPrice = 0.0;
                    routerDistance = 0.0;
                    routerDistancemoney = 0.0;
                    routerUpPriceStartMile = 0.0;
                    routerStartDistance = 0;
                }
                // Far-mileage visibility only changes with the route or a full rebind; a
                // presenter-only change keeps 0. That is harmless, because mileageText's
                // visibility is applied under the same 0x8004 mask.
                long routerFlags = dirtyFlags & 0x8004L;
                if (routerFlags != 0L) {
                    int hasFarUpPrice;
                    if (routerFarUpPrice > 0.0) {
                        hasFarUpPrice = 1;
                    } else {
                        hasFarUpPrice = 0;
                    }
                    if (routerFlags != 0L) {
                        // Records the chosen branch in the local copy only; mDirtyFlags is not
                        // touched.
                        dirtyFlags |= hasFarUpPrice != 0 ? 524288L : 262144L;
                    }
                    if (hasFarUpPrice == 0) {
                        farMileageVisibility = 8;
                    } else {
                        farMileageVisibility = 0;
                    }
                } else {
                    farMileageVisibility = 0;
                }
                // Distance beyond the point where the far-distance surcharge starts. For example,
                // distance 12.5 and upPriceStartMile 10 give 2.5, which the presenter then
                // formats.
                double farMileage = routerDistance - routerUpPriceStartMile;
                // Builds the mileage line from several parts: the mileage_ label and the raw
                // distance, then the mile_count label and the charged mileage formatted by the
                // presenter, then the mile_ unit, the distance charge and the rmb_yuan label.
                String mileagePrefix = distanceText2.getResources().getString(R.string.mileage_) + routerDistance;
                // For example, 12.5 - 3.3 = 9.2 charged mileage.
                double chargedMileage = routerDistance - routerStartDistance;
                String farMileageFormatted;
                String chargedMileageFormatted;
                // Formatting is delegated to the presenter, so without a presenter both formatted
                // values are null going into the concatenation below.
                if (ListenerJavaLangObject != null) {
                    farMileageFormatted = ListenerJavaLangObject.formatPrice(farMileage);
                    chargedMileageFormatted = ListenerJavaLangObject.formatPrice(chargedMileage);
                } else {
                    farMileageFormatted = null;
                    chargedMileageFormatted = null;
                }
                // The labels are read from the views' resources on every pass, so they follow the
                // current locale and configuration.
                String mileageWithCount = mileagePrefix + distanceText2.getResources().getString(R.string.mile_count);
                String farMileagePrefix = mileageText.getResources().getString(R.string.far_mileage_) + farMileageFormatted;
                String mileageWithCharged = mileageWithCount + chargedMileageFormatted;
                String farMileageWithUnit = farMileagePrefix + mileageText.getResources().getString(R.string.mile_);
                String mileageWithUnit = mileageWithCharged + distanceText2.getResources().getString(R.string.mile_);
                String farMileageWithPrice = farMileageWithUnit + routerFarUpPrice;
                String mileageWithPrice = mileageWithUnit + routerDistancemoney;
                // The far-mileage line reads far_mileage_, the formatted far distance and mile_,
                // then the surcharge rate and rmb_yuan; for instance, a surcharge of 1.5 puts
                // "1.5" before the currency label.
                farMileageString = farMileageWithPrice + mileageText.getResources().getString(R.string.rmb_yuan);
                mileageString = mileageWithPrice + distanceText2.getResources().getString(R.string.rmb_yuan);
            } else {
                routerDistancemoney = 0.0;
                farMileageVisibility = 0;
                mileageString = null;
                farMileageString = null;
            }
            // 0xa004 adds the money bit 0x2000, because a fare change can flip whether the
            // distance and time fee rows are shown.
            long startPriceFlags = dirtyFlags & 0xa004L;
            if (startPriceFlags != 0L) {
                double routerInitiateRate;
                double routerMoney;
                if (RouterJavaLangObject != null) {
                    routerInitiateRate = RouterJavaLangObject.getInitiate_rate();
                    routerMoney = RouterJavaLangObject.getMoney();
                } else {
                    routerInitiateRate = 0.0;
                    routerMoney = 0.0;
                }
                // The start-price text depends only on initiate_rate, so a change that is only to
                // money does not rebuild it. It stays null here, but it is only applied under
                // 0x8004 anyway.
                if ((dirtyFlags & 0x8004L) != 0L) {
                    String startPricePrefix = startPriceText.getResources().getString(R.string.start_price)
                            + routerInitiateRate;
                    startPriceString = startPricePrefix + startPriceText.getResources().getString(R.string.rmb_yuan);
                } else {
                    startPriceString = null;
                }
                // For example, money 30 and initiate_rate 10 give 1. Money 8 with the same rate
                // gives 0, and later both the distance and the time fee rows are hidden.
                if (routerMoney > routerInitiateRate) {
                    moneyAboveStartPrice = 1;
                } else {
                    moneyAboveStartPrice = 0;
                }
                // The two high bits set here are read below as preconditions for showing the
                // distance fee and the time fee.
                if (startPriceFlags != 0L) {
                    if (moneyAboveStartPrice != 0) {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000L;
                    }
                }
            } else {
                moneyAboveStartPrice = 0;
                startPriceString = null;
            }
            // 0xc004 includes the peak-price bit 0x4000, so the peak row refreshes on that
            // property alone.
            long peakUpFlags = dirtyFlags & 0xc004L;
            if (peakUpFlags != 0L) {
                double routerPeakUpPrice;
                if (RouterJavaLangObject != null) {
                    routerPeakUpPrice = RouterJavaLangObject.getPeakUpPrice();
                } else {
                    routerPeakUpPrice = 0.0;
                }
                // The text is built whether or not the price is positive; a zero price only hides
                // the row.
                String peakUpPrefix = peakUpMoneyText.getResources().getString(R.string.peakup_money) + routerPeakUpPrice;
                int hasPeakUpPrice;
                if (routerPeakUpPrice > 0.0) {
                    hasPeakUpPrice = 1;
                } else {
                    hasPeakUpPrice = 0;
                }
                if (peakUpFlags != 0L) {
                    // As with the other fee sections, this bit only records the branch in the
                    // local copy.
                    dirtyFlags |= hasPeakUpPrice != 0 ? 34359738368L : 17179869184L;
                }
                peakUpString = peakUpPrefix + peakUpMoneyText.getResources().getString(R.string.rmb_yuan);
                if (hasPeakUpPrice != 0) {
                    peakUpVisibility = 0;
                } else {
                    peakUpVisibility = 8;
                }
            } else {
                peakUpVisibility = 0;
                peakUpString = null;
            }
            // The end address needs no formatting; it refreshes on bit 0x100 or a whole-route
            // change.
            if ((dirtyFlags & 0x8104L) != 0L && RouterJavaLangObject != null) {
                routerEndAddress = RouterJavaLangObject.getEnd_address();
            } else {
                routerEndAddress = null;
            }
            // The thank fee row follows the same pattern as the others: label plus amount plus
            // currency, visible only when the amount is above 0.0. The same holds for the other
            // fees, each under its own bit.
            long thankFeeFlags = dirtyFlags & 0x8204L;
            if (thankFeeFlags != 0L) {
                double routerThankmoney;
                if (RouterJavaLangObject != null) {
                    routerThankmoney = RouterJavaLangObject.getThankmoney();
                } else {
                    routerThankmoney = 0.0;
                }
                String thankFeePrefix = thankFeeText.getResources().getString(R.string.thank_fee) + routerThankmoney;
                int hasThankFee;
                if (routerThankmoney > 0.0) {
                    hasThankFee = 1;
                } else {
                    hasThankFee = 0;
                }
                if (thankFeeFlags != 0L) {
                    dirtyFlags |= hasThankFee != 0 ? 536870912L : 268435456L;
                }
                thankFeeString = thankFeePrefix + thankFeeText.getResources().getString(R.string.rmb_yuan);
                if (hasThankFee != 0) {
                    thankFeeVisibility = 0;
                } else {
                    thankFeeVisibility = 8;
                }
            } else {
                thankFeeVisibility = 0;
                thankFeeString = null;
            }
            // Uses bit 0x1000 for othermoney.
            long otherFeeFlags = dirtyFlags & 0x9004L;
            if (otherFeeFlags != 0L) {
                double routerOthermoney;
                if (RouterJavaLangObject != null) {
                    routerOthermoney = RouterJavaLangObject.getOthermoney();
                } else {
                    routerOthermoney = 0.0;
                }
                int hasOtherFee;
                if (routerOthermoney > 0.0) {
                    hasOtherFee = 1;
                } else {
                    hasOtherFee = 0;
                }
                String otherFeePrefix = otherFeeText.getResources().getString(R.string.other_fee) + routerOthermoney;
                if (otherFeeFlags != 0L) {
                    dirtyFlags |= hasOtherFee != 0 ? 137438953472L : 68719476736L;
                }
                if (hasOtherFee != 0) {
                    otherFeeVisibility = 0;
                } else {
                    otherFeeVisibility = 8;
                }
                otherFeeString = otherFeePrefix + otherFeeText.getResources().getString(R.string.rmb_yuan);
            } else {
                otherFeeVisibility = 0;
                otherFeeString = null;
            }
            // The start address refreshes on bit 0x80; it is later written to priceText.
            if ((dirtyFlags & 0x8084L) != 0L && RouterJavaLangObject != null) {
                routerStartAddress = RouterJavaLangObject.getStart_address();
            } else {
                routerStartAddress = null;
            }
            // The highway fee is keyed on the passloadmoney property bit 0x400.
            long highwayFeeFlags = dirtyFlags & 0x8404L;
            if (highwayFeeFlags != 0L) {
                double routerPassloadmoney;
                if (RouterJavaLangObject != null) {
                    routerPassloadmoney = RouterJavaLangObject.getPassloadmoney();
                } else {
                    routerPassloadmoney = 0.0;
                }
                String highwayFeePrefix = highwayFeeText.getResources().getString(R.string.highway_fee) + routerPassloadmoney;
                int hasHighwayFee;
                if (routerPassloadmoney > 0.0) {
                    hasHighwayFee = 1;
                } else {
                    hasHighwayFee = 0;
                }
                if (highwayFeeFlags != 0L) {
                    dirtyFlags |= hasHighwayFee != 0 ? 8589934592L : 4294967296L;
                }
                highwayFeeString = highwayFeePrefix + highwayFeeText.getResources().getString(R.string.rmb_yuan);
                if (hasHighwayFee != 0) {
                    highwayFeeVisibility = 0;
                } else {
                    highwayFeeVisibility = 8;
                }
            } else {
                highwayFeeVisibility = 0;
                highwayFeeString = null;
            }
            // The night price has no property bit in onChangeRouterInfo, so only 0x4 or 0x8000
            // rebuild it.
            long nightMoneyFlags = dirtyFlags & 0x8004L;
            if (nightMoneyFlags != 0L) {
                double routerNightUpPrice;
                if (RouterJavaLangObject != null) {
                    routerNightUpPrice = RouterJavaLangObject.getNightUpPrice();
                } else {
                    routerNightUpPrice = 0.0;
                }
                String nightMoneyPrefix = nightMoneyText.getResources().getString(R.string.night_money) + routerNightUpPrice;
                int hasNightUpPrice;
                if (routerNightUpPrice > 0.0) {
                    hasNightUpPrice = 1;
                } else {
                    hasNightUpPrice = 0;
                }
                if (nightMoneyFlags != 0L) {
                    dirtyFlags |= hasNightUpPrice != 0 ? 2097152L : 1048576L;
                }
                nightMoneyString = nightMoneyPrefix + nightMoneyText.getResources().getString(R.string.rmb_yuan);
                if (hasNightUpPrice != 0) {
                    nightMoneyVisibility = 0;
                } else {
                    nightMoneyVisibility = 8;
                }
            } else {
                nightMoneyVisibility = 0;
                nightMoneyString = null;
            }
            // The park fee row is keyed on bit 0x800 and reads the sotpcar_fee label.
            long parkFeeFlags = dirtyFlags & 0x8804L;
            if (parkFeeFlags != 0L) {
                double routerParkmoney;
                if (RouterJavaLangObject != null) {
                    routerParkmoney = RouterJavaLangObject.getParkmoney();
                } else {
                    routerParkmoney = 0.0;
                }
                int hasParkFee;
                if (routerParkmoney > 0.0) {
                    hasParkFee = 1;
                } else {
                    hasParkFee = 0;
                }
                String parkFeePrefix = parkFeeText.getResources().getString(R.string.sotpcar_fee) + routerParkmoney;
                if (parkFeeFlags != 0L) {
                    dirtyFlags |= hasParkFee != 0 ? 2147483648L : 1073741824L;
                }
                // Negative or zero amounts hide the row, just as a missing route does.
                parkFeeVisibility = hasParkFee != 0 ? 0 : 8;
                parkFeeString = parkFeePrefix + parkFeeText.getResources().getString(R.string.rmb_yuan);
            } else {
                parkFeeVisibility = 0;
                parkFeeString = null;
            }
        } else {
            routerDistancemoney = 0.0;
            nightMoneyVisibility = 0;
            farMileageVisibility = 0;
            moneyAboveStartPrice = 0;
            otherFeeVisibility = 0;
            parkFeeVisibility = 0;
            highwayFeeVisibility = 0;
            thankFeeVisibility = 0;
            peakUpVisibility = 0;
            startPriceString = null;
            farMileageString = null;
            mileageString = null;
            peakUpString = null;
            routerEndAddress = null;
            nightMoneyString = null;
            parkFeeString = null;
            thankFeeString = null;
            highwayFeeString = null;
            otherFeeString = null;
            routerStartAddress = null;
        }
        // distance and time fees only show once the fare exceeds the starting price
        int showDistanceFee;
        // The distance fee shows only if the fare exceeded the start price in this pass, as
        // recorded in bit 0x800000, and the distance charge is positive. With a null route,
        // routerDistancemoney is 0.0 from the branches above, so the fee stays hidden.
        if ((dirtyFlags & 0x800000L) != 0L
                && (RouterJavaLangObject != null ? RouterJavaLangObject.getDistancemoney() : routerDistancemoney) > 0.0) {
            showDistanceFee = 1;
        } else {
            showDistanceFee = 0;
        }
        // Clears the preset 1 unless bit 0x8000000 was recorded and the route's timemoney is above
        // 0.0. With a null route, 0.0 is used, which fails the test.
        if ((dirtyFlags & 0x8000000L) == 0L
                || !((RouterJavaLangObject != null ? RouterJavaLangObject.getTimemoney() : 0.0) > 0.0)) {
            showTimeFee = 0;
        }
        // Visibility for both fee rows is only recomputed when the route, the money bit or a full
        // rebind is pending.
        long feeVisibilityFlags = dirtyFlags & 0xa004L;
        int distanceFeeVisibility;
        int timeFeeVisibility;
        if (feeVisibilityFlags != 0L) {
            // Overrides both flags when the fare does not exceed the start price. This repeats the
            // 0x800000 and 0x8000000 checks above, because those bits are only set when money is
            // above the start price.
            if (moneyAboveStartPrice == 0) {
                showDistanceFee = 0;
            }
            if (moneyAboveStartPrice == 0) {
                showTimeFee = 0;
            }
            if (feeVisibilityFlags != 0L) {
                dirtyFlags |= showDistanceFee != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xa004L) != 0L) {
                dirtyFlags |= showTimeFee != 0 ? 33554432L : 16777216L;
            }
            distanceFeeVisibility = showDistanceFee != 0 ? 0 : 8;
            // For example, money 30, start price 10, distance charge 12 and time charge 0 give
            // distance visibility 0 and time visibility 8.
            timeFeeVisibility = showTimeFee != 0 ? 0 : hiddenVisibility;
        } else {
            distanceFeeVisibility = 0;
            timeFeeVisibility = 0;
        }
        // Each of the blocks below applies values only when its own mask matches, the same mask
        // that guarded their computation, so a view never receives a default that was not
        // computed.
        if ((dirtyFlags & 0x8040L) != 0L) {
            routerComment.setListener(ListenerJavaLangObject);
            routerHeader.setHandler(ListenerJavaLangObject);
            TextViewBindingAdapter.setText(titleText2, listenerTimeFee);
            TextViewBindingAdapter.setText(routeTitleText, listenerRouteTitle);
        }
        // The route goes to both included layouts before the fee rows are updated; the included
        // layouts themselves bind only in the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x8004L) != 0L) {
            routerComment.setRouter(RouterJavaLangObject);
            routerHeader.setRouterInfo(RouterJavaLangObject);
            mileageText.setVisibility(farMileageVisibility);
            TextViewBindingAdapter.setText(nightMoneyText, nightMoneyString);
            nightMoneyText.setVisibility(nightMoneyVisibility);
            TextViewBindingAdapter.setText(startPriceText, startPriceString);
        }
        // Only the included layouts display the comment; this class forwards it and nothing else.
        if ((0x8020L & dirtyFlags) != 0L) {
            routerComment.setComment(CommentJavaLangObject);
            routerHeader.setCommentResponse(CommentJavaLangObject);
        }
        if ((dirtyFlags & 0x8104L) != 0L) {
            TextViewBindingAdapter.setText(titleText, routerEndAddress);
        }
        // titleText2 holds the presenter's duration text but is shown or hidden by the time-fee
        // rule; distanceText2 follows the distance-fee rule.
        if ((dirtyFlags & 0xa004L) != 0L) {
            titleText2.setVisibility(timeFeeVisibility);
            distanceText2.setVisibility(distanceFeeVisibility);
        }
        // Both mileage strings depend on the route and on the presenter's formatting, so they
        // refresh on either bit.
        if ((0x8044L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mileageText, farMileageString);
            TextViewBindingAdapter.setText(distanceText2, mileageString);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(peakUpMoneyText, peakUpString);
            peakUpMoneyText.setVisibility(peakUpVisibility);
        }
        if ((dirtyFlags & 0x8204L) != 0L) {
            thankFeeText.setVisibility(thankFeeVisibility);
            TextViewBindingAdapter.setText(thankFeeText, thankFeeString);
        }
        if ((dirtyFlags & 0x8404L) != 0L) {
            highwayFeeText.setVisibility(highwayFeeVisibility);
            TextViewBindingAdapter.setText(highwayFeeText, highwayFeeString);
        }
        if ((dirtyFlags & 0x8804L) != 0L) {
            parkFeeText.setVisibility(parkFeeVisibility);
            TextViewBindingAdapter.setText(parkFeeText, parkFeeString);
        }
        if ((dirtyFlags & 0x9004L) != 0L) {
            otherFeeText.setVisibility(otherFeeVisibility);
            TextViewBindingAdapter.setText(otherFeeText, otherFeeString);
        }
        if ((dirtyFlags & 0x8084L) != 0L) {
            TextViewBindingAdapter.setText(priceText, routerStartAddress);
        }
        // The click listeners never change, so they are attached only on a full rebind, such as
        // the first pass after the constructor.
        if ((0x8000L & dirtyFlags) != 0L) {
            distanceText.setOnClickListener(firstClickListener);
            timeText.setOnClickListener(secondClickListener);
        }
        // The title-bar view model goes to the footer include only, under bit 0x10 or a full
        // rebind.
        if ((dirtyFlags & 0x8010L) != 0L) {
            routerFooter.setViewModel(BaseModelJavaLangObject);
        }
        // Runs after all setters above, so each include binds with the values just passed to it.
        // The order is footer, then comment, then header.
        ViewDataBinding.executeBindingsOn(routerFooter);
        ViewDataBinding.executeBindingsOn(routerComment);
        ViewDataBinding.executeBindingsOn(routerHeader);
    }

    /**
     * Called by the IndexedClickListener instances with the index they were created with. The
     * presenter is read at click time, so the current presenter handles the click. Without a
     * presenter, the click does nothing.
     */
    @Override
    public final void onItemClick(int CoordinateViewCoordinateViewId, View ViewView) {
        // Indices 1 and 2 both call showRouteCard; any other index is ignored.
        switch (CoordinateViewCoordinateViewId) {
            case 1: {
                RouterDetailActivity.RouterDetailPresenter ListenerJavaLangObject = mListener;
                if (ListenerJavaLangObject != null) {
                    ListenerJavaLangObject.showRouteCard();
                }
                break;
            }
            // Index 2 comes from the listener attached to timeText.
            case 2: {
                RouterDetailActivity.RouterDetailPresenter ListenerJavaLangObject = mListener;
                if (ListenerJavaLangObject != null) {
                    ListenerJavaLangObject.showRouteCard();
                }
                break;
            }
        }
    }

}
