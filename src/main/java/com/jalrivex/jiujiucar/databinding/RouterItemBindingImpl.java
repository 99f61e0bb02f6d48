/*
 * Concrete binding for a route list item. It maps nine expression views and three id views of the
 * layout, keeps a RouterInfo and a RouterAdapter.RouterFormatter, and turns their values into
 * text, colours and visibility on those views. Setters and observable-field notifications from
 * RouterInfo only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, recomputes only the values whose masks match, and writes them to the
 * views. Because each view group has its own mask, a single field change touches only the views
 * that depend on it.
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

import com.jalrivex.jiujiucar.adapter.RouterAdapter;
import com.jalrivex.jiujiucar.model.response.RouterInfo;

public class RouterItemBindingImpl extends RouterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids layout1, layout2 and layout3 to slots 9, 10 and 11 of the array filled by
     * mapBindings; slots 0 to 8 hold the views written in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 means RouterInfo was replaced or all of its fields changed, 0x2 the formatter was
     * replaced, 0x4 typeid, 0x8 isFixedPrice, 0x10 orderstatus, 0x20 start_address, 0x40
     * end_address, 0x80 ordersn, and 0x100 a full invalidation.
     */
    private long mDirtyFlags = -1L; //一个long,保存脏标记

    static {
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.layout1, 9);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.layout2, 10);
        sViewsWithIds.put(com.jalrivex.jiujiucar.R.id.layout3, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView departTimeText;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView fixedPriceText;
    @NonNull
    private final TextView orderTypeText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView startAddressText;
    @NonNull
    private final TextView endAddressText;
    @NonNull
    private final TextView orderNumText;


    public RouterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.utils == variableId) {
            setHandler((RouterAdapter.RouterFormatter) variable);
        } else if (BR.data == variableId) {
            setRouterInfo((RouterInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so bits set from another thread are seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so this one bit makes the
            // next pass recompute and rewrite every view.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    private RouterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which setRouterInfo uses for the
        // RouterInfo.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.departTimeText = (TextView) bindings[1];
        this.departTimeText.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.fixedPriceText = (TextView) bindings[3];
        this.fixedPriceText.setTag(null);
        this.orderTypeText = (TextView) bindings[4];
        this.orderTypeText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.startAddressText = (TextView) bindings[6];
        this.startAddressText.setTag(null);
        this.endAddressText = (TextView) bindings[7];
        this.endAddressText.setTag(null);
        this.orderNumText = (TextView) bindings[8];
        this.orderNumText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x100; that still matches every mask, so the first pass
        // writes all views.
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable RouterAdapter.RouterFormatter handler) {
        // The formatter is not observed. Only this setter marks it dirty (0x2), which refreshes
        // the depart time, the type name, and the status text and colour.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.utils);
        super.requestRebind();
    }

    @Override
    public void setRouterInfo(@Nullable RouterInfo routerInfo) {
        // Moves observer slot 0 to the new RouterInfo, so its property notifications reach
        // onFieldChange with localFieldId 0 and the old object's notifications no longer do.
        updateRegistration(0, routerInfo);
        this.routerInfo = routerInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRouterInfo((RouterInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRouterInfo(RouterInfo object, int fieldId) {
        // BR._all means any property may have changed and maps to the same 0x1 bit as replacing
        // the object; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.typeid) { // typeid
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.isFixedPrice) { // isFixedPrice
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.orderstatus) { // orderstatus
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.start_address) { // start_address
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.end_address) { // end_address
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.ordersn) { // ordersn
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unlisted fields such as departtime and ordertype return false; their views refresh only
        // on 0x1 or 0x100, and departtime also on 0x2.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a change made while this pass runs sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) { //得到脏标记值
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typeid = 0;
        int orderstatus = 0;
        java.lang.String endAddress = null;
        java.lang.String statusText = null;
        int statusTextColor = 0;
        java.lang.String ordersn = null;
        java.lang.String orderNumText = null;
        int departTime = 0;
        java.lang.String deparatetimeFormatter = null;
        java.lang.String startAddress = null;
        java.lang.String typeTextFormatter = null;
        int typeTextAndroidViewViewVISIBLEEnable = 0;
        int isFixedPrice = 0;
        java.lang.String fixedPriceText = null;
        int fixedPriceTextAndroidViewViewGONEOn = 0;
        int ordertype = 0;
        int orderTypeTextAndroidViewViewGONEEnable = 0;
        boolean routerInfoIsFixedPriceGetIsFixedPrice1 = false;
        // Both variables are read once into locals, so the whole pass works with one consistent
        // pair even if a setter runs meanwhile.
        RouterInfo routerInfo = this.routerInfo;
        RouterAdapter.RouterFormatter handler = this.handler;

        // 0x1ff is the union of the nine dirty bits; every mask below is a subset of it.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x141 combines RouterInfo (0x1), end_address (0x40) and full invalidation (0x100).
            if ((dirtyFlags & 0x141L) != 0) {
                if (routerInfo != null) {
                    // read routerInfo.end_address
                    endAddress = routerInfo.getEnd_address();
                }
            }
            // 0x113 adds 0x2 and 0x10 to 0x101, so the status follows both the formatter and
            // orderstatus; with a null handler the text stays null and the colour 0. Example: an
            // orderstatus change alone gives 0x10, and 0x113 & 0x10 is nonzero, while 0x141 & 0x10
            // is zero, so the end address is left alone.
            if ((dirtyFlags & 0x113L) != 0) {
                if (routerInfo != null) {
                    // read routerInfo.orderstatus
                    orderstatus = routerInfo.getOrderstatus();
                }
                if (handler != null) {//调用RouterFormatter的getStatusText()和getStatusColor()时传入orderstatus
                    // read handler.getStatusText(routerInfo.orderstatus)
                    statusText = handler.getStatusText(orderstatus);
                    // read handler.getStatusColor(routerInfo.orderstatus)
                    statusTextColor = this.statusText.getResources().getColor(handler.getColorResId(orderstatus));
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (routerInfo != null) {
                    // read routerInfo.ordersn
                    ordersn = routerInfo.getOrdersn();
                }

                // Prefixes the ordernum string resource to the order number.
                orderNumText = ("" + this.orderNumText.getResources().getString(com.jalrivex.jiujiucar.R.string.ordernum)) + (ordersn);
            }
            // departtime has no field bit, so this runs only for a new RouterInfo, a new formatter
            // or a full invalidation; the int is widened to long for formatTime.
            if ((dirtyFlags & 0x103L) != 0) {
                if (routerInfo != null) {
                    // read routerInfo.departtime
                    departTime = routerInfo.getDeparttime();
                }
                if (handler != null) {
                    // read handler.formatDepartTime(routerInfo.departtime)
                    deparatetimeFormatter = handler.formatTime((long) departTime);
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (routerInfo != null) {
                    // read routerInfo.start_address
                    startAddress = routerInfo.getStart_address();
                }
            }
            // 0x107 covers 0x1, 0x2 and 0x4, because the type name depends on both typeid and the
            // formatter.
            if ((dirtyFlags & 0x107L) != 0) {
                if (routerInfo != null) {
                    // read routerInfo.typeid
                    typeid = routerInfo.getTypeid();
                }
                if (handler != null) {
                    // read handler.getTypeName(routerInfo.typeid)
                    typeTextFormatter = handler.getCarTypeName(typeid);
                }
            }
            // Example: isFixedPrice fires its notification and gives 0x8; 0x109 & 0x8 is nonzero,
            // so this block runs, while 0x107 & 0x8 is zero and the type name is not recomputed.
            if ((dirtyFlags & 0x109L) != 0) {
                if (routerInfo != null) {
                    // read routerInfo.isFixedPrice
                    isFixedPrice = routerInfo.getIsFixedPrice();
                }

                // read (routerInfo.isFixedPrice) == (1)
                routerInfoIsFixedPriceGetIsFixedPrice1 = (isFixedPrice) == (1);
                if ((dirtyFlags & 0x109L) != 0) {
                    if (routerInfoIsFixedPriceGetIsFixedPrice1) {
                        dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. A value of 1 hides the type text and
                // shows the fixedprice label; any other value, including 0 from a null RouterInfo,
                // does the reverse with an empty label.
                if (routerInfoIsFixedPriceGetIsFixedPrice1) {
                    typeTextAndroidViewViewVISIBLEEnable = (8);
                    fixedPriceTextAndroidViewViewGONEOn = (0);
                    fixedPriceText = this.fixedPriceText.getResources().getString(com.jalrivex.jiujiucar.R.string.fixedprice);
                } else {
                    typeTextAndroidViewViewVISIBLEEnable = (0);
                    fixedPriceTextAndroidViewViewGONEOn = (8);
                    fixedPriceText = "";
                }

            }
            if ((dirtyFlags & 0x101L) != 0) {
                if (routerInfo != null) {
                    // read routerInfo.ordertype
                    ordertype = routerInfo.getOrdertype();
                }

                // read (routerInfo.ordertype) == (1)
                boolean ordertypeIs1 = (ordertype) == (1);
                if ((dirtyFlags & 0x101L) != 0) {
                    if (ordertypeIs1) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // ordertype 1 shows orderTypeText; any other value, including the 0 default when
                // RouterInfo is null, hides it.
                if (ordertypeIs1) {
                    orderTypeTextAndroidViewViewGONEEnable = (0);
                } else {
                    orderTypeTextAndroidViewViewGONEEnable = (8);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // The write phase reuses each compute mask, so a view is written only when the values
            // it shows were recomputed above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.departTimeText, deparatetimeFormatter);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextFormatter);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // typeText's visibility comes from isFixedPrice while its text comes from typeid, so
            // the two are written under different masks.
            this.typeText.setVisibility(typeTextAndroidViewViewVISIBLEEnable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fixedPriceText, fixedPriceText);
            this.fixedPriceText.setVisibility(fixedPriceTextAndroidViewViewGONEOn);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.orderTypeText.setVisibility(orderTypeTextAndroidViewViewGONEEnable);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // The colour and the text both come from the values computed under 0x113.
            this.statusText.setTextColor(statusTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startAddressText, startAddress);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endAddressText, endAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumText, orderNumText);
        }
    }
}
