/*
 * Binds one cross-city order row. It reads fields of a CityCarOrder and passes some of them
 * through a formatter object to fill seven text views. setOrder and setItemHandler store their
 * object, set a dirty bit and request a rebind. Property notifications from the registered order
 * set finer bits for money, status and pay type. executeBindings takes and clears the bits,
 * computes only the values whose inputs changed, and then writes only the affected views. A null
 * order or formatter yields null text, zero, or color 0 instead of a crash.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.AcrossCityOrderListAdapter;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;

public class ItemCityOrderBinding extends com.jalrivex.jiujiucar.databinding.ItemAcrossCityOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. layout1 to layout3 are found by id at indices 8 to 10 and
        // handed to the superclass, while indices 0 to 7 are the root and the text views found by
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.layout3, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView carTypeText;
    @NonNull
    private final android.widget.TextView moneyText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView startAddressText;
    @NonNull
    private final android.widget.TextView endAddressText;
    @NonNull
    private final android.widget.TextView orderNumText;

    public ItemCityOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: eight tagged views plus the three layouts mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCityOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setOrder uses for the order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.rootLayout2.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.carTypeText = (android.widget.TextView) bindings[2];
        this.carTypeText.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[3];
        this.moneyText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.startAddressText = (android.widget.TextView) bindings[5];
        this.startAddressText.setTag(null);
        this.endAddressText = (android.widget.TextView) bindings[6];
        this.endAddressText.setTag(null);
        this.orderNumText = (android.widget.TextView) bindings[7];
        this.orderNumText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, the full-refresh bit that every mask in
        // executeBindings includes, and schedules the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
            requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The utils id sets the formatter and the data id sets the order. Any other id is reported
        // as not handled.
        if (BR.utils == variableId) {
            setItemHandler((com.jalrivex.jiujiucar.adapter.AcrossCityOrderListAdapter.AcrossCityOrderFormatter) variable);
        }
        else if (BR.data == variableId) {
            setOrder((com.jalrivex.jiujiucar.model.response.CityCarOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHandler(@Nullable com.jalrivex.jiujiucar.adapter.AcrossCityOrderListAdapter.AcrossCityOrderFormatter ItemHandler) {
        // The formatter is not observed. Only replacing it, which sets bit 0x2, refreshes the
        // values it produces.
        this.mItemHandler = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.utils);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.jalrivex.jiujiucar.model.response.CityCarOrder Order) {
        // Moves the slot 0 listener from the previous order to this one, so its property
        // notifications reach onChangeOrder. A null order leaves the slot unobserved.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.jalrivex.jiujiucar.model.response.CityCarOrder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(CityCarOrder Order, int fieldId) {
        // A whole-object change marks everything read from the order. Money, status and pay type
        // each mark only their own bit. Any other field id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.paytype) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets changes made during this pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemHandler
        com.jalrivex.jiujiucar.adapter.AcrossCityOrderListAdapter.AcrossCityOrderFormatter itemHandler = mItemHandler;
        // order
        com.jalrivex.jiujiucar.model.response.CityCarOrder order = mOrder;
        // order.cartype
        java.lang.String orderCartype = null;
        // order.departtime
        long orderDepartTime = 0;
        // itemHandler != null ? itemHandler.getCarTypeName(order.cartype) : null
        java.lang.String itemHandlerGetCarTypeName = null;
        // itemHandler != null ? itemHandler.formatTime(order.departtime) : null
        java.lang.String itemHandlerFormatOrderDepartTime = null;
        // order.end_address
        java.lang.String orderEndAddress = null;
        // order.ordersn
        java.lang.String orderOrdersn = null;
        // order.start_address
        java.lang.String orderStartAddress = null;
        // orderNumText.getResources()
        android.content.res.Resources orderNumTextResources = null;
        // orderNumText.getResources().getString(R.string.ordernum)
        java.lang.String orderNumTextResourcesGetStringOrdernum = null;
        // ordernum label + order.ordersn
        java.lang.String orderNumLabel = null;
        // order.status
        int orderStatus = 0;
        // order.paytype
        int orderPayType = 0;
        // itemHandler != null ? itemHandler.getStatusColor(order.status, order.paytype) : 0
        int itemHandlerGetStatusColor = 0;
        // itemHandler != null ? itemHandler.getStatusText(order.status, order.paytype) : null
        java.lang.String itemHandlerGetStatusText = null;
        // order != null ? order.money : 0.0
        double orderMoney = 0.0;
        // rmb + orderMoney
        java.lang.String rmbOrderMoney = null;

        // 0x3f is the union of all six bits, so any pending change enters the computation.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Car type name and departure time depend on the order, the formatter and a full
            // refresh (0x1, 0x2, 0x20). With no formatter both stay null, and with no order the
            // formatter receives a null car type and a time of 0.
            if ((dirtyFlags & 0x23L) != 0) {
                        // read order.cartype
                        orderCartype = (order == null) ? null : order.getCartype();
                        // read order.departtime
                        orderDepartTime = (order == null) ? 0 : order.getDeparttime();

                        // read (itemHandler != null) ? itemHandler.getCarTypeName(order.cartype)
                        itemHandlerGetCarTypeName = ((itemHandler != null) ? itemHandler.getCarTypeName(orderCartype) : null);
                        // read (itemHandler != null) ? itemHandler.formatTime(order.departtime)
                        itemHandlerFormatOrderDepartTime = ((itemHandler != null) ? itemHandler.formatTime(orderDepartTime) : null);
            }
            // Addresses and the order number depend only on the whole order or a full refresh
            // (0x1, 0x20), not on the formatter. Java string concatenation turns a null order
            // number into the text "null" after the label.
            if ((dirtyFlags & 0x21L) != 0) {
                        // read order.end_address
                        orderEndAddress = (order == null) ? null : order.getEnd_address();
                        // read order.ordersn
                        orderOrdersn = (order == null) ? null : order.getOrdersn();
                        // read order.start_address
                        orderStartAddress = (order == null) ? null : order.getStart_address();

                        // read orderNumText.getResources()
                        orderNumTextResources = orderNumText.getResources();
                        // read orderNumText.getResources().getString(R.string.ordernum)
                        orderNumTextResourcesGetStringOrdernum = orderNumTextResources.getString(R.string.ordernum);
                        // read orderNumText.getResources().getString(R.string.ordernum) + order.ordersn
                        orderNumLabel = orderNumTextResourcesGetStringOrdernum + orderOrdersn;
            }
            // 0x3b adds the status (0x8), pay type (0x10) and formatter (0x2) bits but leaves out
            // money (0x4). Color and text both come from the same status and pay type pair.
            // Without a formatter the color is 0, which is fully transparent, and the text is
            // null.
            if ((dirtyFlags & 0x3bL) != 0) {
                        // read order.status
                        orderStatus = (order == null) ? 0 : order.getStatus();
                        // read order.paytype
                        orderPayType = (order == null) ? 0 : order.getPaytype();

                    // read (itemHandler != null) ? itemHandler.getStatusColor(order.status, order.paytype)
                    itemHandlerGetStatusColor = ((itemHandler != null) ? itemHandler.getStatusColor(orderStatus, orderPayType) : 0);
                    // read (itemHandler != null) ? itemHandler.getStatusText(order.status, order.paytype)
                    itemHandlerGetStatusText = ((itemHandler != null) ? itemHandler.getPayStatusText(orderStatus, orderPayType) : null);
            }
            // Money depends on the order, its money field and a full refresh (0x1, 0x4, 0x20). The
            // double is appended to the rmb string with Java's default formatting, so 12.5 shows
            // as the prefix plus 12.5, 30 shows as the prefix plus 30.0, and a null order shows
            // 0.0.
            if ((dirtyFlags & 0x25L) != 0) {
                        // read order.money
                        orderMoney = (order == null) ? 0.0 : order.getMoney();

                        // read moneyText.getResources().getString(R.string.rmb_) + order.money
                        rmbOrderMoney = moneyText.getResources().getString(R.string.rmb_) + orderMoney;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // The writes repeat the masks used above, so each view is set only when its inputs
            // changed. For example, a money notification alone (dirtyFlags 0x4) fails 0x23, 0x21
            // and 0x3b and passes only 0x25, so only moneyText is updated.
            TextViewBindingAdapter.setText(this.timeText, itemHandlerFormatOrderDepartTime);
            TextViewBindingAdapter.setText(this.carTypeText, itemHandlerGetCarTypeName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, rmbOrderMoney);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            this.statusText.setTextColor(itemHandlerGetStatusColor);
            TextViewBindingAdapter.setText(this.statusText, itemHandlerGetStatusText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // These three views depend only on the order, so replacing the formatter (0x2) leaves
            // them untouched.
            TextViewBindingAdapter.setText(this.startAddressText, orderStartAddress);
            TextViewBindingAdapter.setText(this.endAddressText, orderEndAddress);
            TextViewBindingAdapter.setText(this.orderNumText, orderNumLabel);
        }
    }
    // dirty flags: 0x1 order, 0x2 itemHandler, 0x4 order money,
    // 0x8/0x10 order status fields, 0x20 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
