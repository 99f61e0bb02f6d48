/*
 * Fills one order item view: departure time, car type, status text and color, start and end
 * address, and an order number built from a string resource. The inputs are the order, observed in
 * slot 0, and a formatter that is not observed. Bits are 0x1 order, 0x2 formatter, 0x4 start
 * address, 0x8 end address and 0x10 full refresh. executeBindings tests combined masks, so an end
 * address change, for example, rewrites only the end address view. Time, car type and status
 * values pass the order's numbers through formatter methods, so they need both inputs.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;

public class ItemCityOrderBindingImpl extends ItemCityOrderBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 7 to 9 are the three LinearLayouts found by id, and 0 to 6 are the root and the
        // text views found by tag, for 10 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.layout2, 8);
        sViewsWithIds.put(R.id.layout3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView departTime;
    @NonNull
    private final android.widget.TextView carType;
    @NonNull
    private final android.widget.TextView status;
    @NonNull
    private final android.widget.TextView startAddress;
    @NonNull
    private final android.widget.TextView endAddress;
    @NonNull
    private final android.widget.TextView orderNumber;

    public ItemCityOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCityOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the order. The three id-mapped layouts go to the parent, which
        // keeps them as public fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Each tagged view is kept, and its binding tag is cleared once it has been mapped.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.departTime = (android.widget.TextView) bindings[1];
        this.departTime.setTag(null);
        this.carType = (android.widget.TextView) bindings[2];
        this.carType.setTag(null);
        this.status = (android.widget.TextView) bindings[3];
        this.status.setTag(null);
        this.startAddress = (android.widget.TextView) bindings[4];
        this.startAddress.setTag(null);
        this.endAddress = (android.widget.TextView) bindings[5];
        this.endAddress.setTag(null);
        this.orderNumber = (android.widget.TextView) bindings[6];
        this.orderNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the first pass writes all six text
                // views and the status color.
                mDirtyFlags = 0x10L;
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
        // BR.utils sets the formatter and BR.data the order; any other id returns false and
        // changes nothing.
        if (BR.utils == variableId) {
            setFormatter((com.jalrivex.jiujiucar.adapter.CityOrderAdapter.CityOrderFormatter) variable);
        }
        else if (BR.data == variableId) {
            setOrder((com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormatter(@Nullable com.jalrivex.jiujiucar.adapter.CityOrderAdapter.CityOrderFormatter Formatter) {
        // The formatter gets no observer slot. Its bit 0x2 reaches only the time, car type and
        // status group (mask 0x13).
        this.formatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.utils);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder Order) {
        // Slot 0 follows the new order. Setting it marks 0x1, which is in every view mask, so all
        // fields are rewritten.
        updateRegistration(0, Order);
        this.order = Order;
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
                return onChangeOrder((com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder Order, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.start_address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.end_address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the changed variables.
        com.jalrivex.jiujiucar.adapter.CityOrderAdapter.CityOrderFormatter formatter = this.formatter;
        int androidDatabindingViewDataBindingSafeUnboxOrderGetCartype = 0;
        int androidDatabindingViewDataBindingSafeUnboxOrderGetStatus = 0;
        long androidDatabindingViewDataBindingSafeUnboxOrderGetDeparttime = 0;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxFormatterGetCarTypeNameOrderGetCartype = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxFormatterFormatTimeOrderGetDeparttime = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxFormatterGetStatusTextOrderGetStatus = null;
        int androidXDatabindingViewDataBindingSafeUnboxFormatterGetStatusColorOrderGetStatus = 0;
        com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder order = this.order;
        java.lang.String orderEndAddress = null;
        java.lang.String stringUtilsResourcesOrderOrderNum = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxOrderGetOrdersn1 = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxFormatterGetStartAddressOrderGetStart_address = null;

        // 0x1f is the union of all bits; every value derived below is skipped when none of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = full refresh, formatter or order. With a null order the three numbers stay 0
            // and are still passed to the formatter. With a null formatter the texts stay null and
            // the color stays 0.
            if (((dirtyFlags & 0x13L) != 0)) {
                if (order != null) {
                    // read order.cartype
                    androidDatabindingViewDataBindingSafeUnboxOrderGetCartype = order.getCartype();
                    // read order.departtime
                    androidDatabindingViewDataBindingSafeUnboxOrderGetDeparttime = order.getDeparttime();
                    // read order.status
                    androidDatabindingViewDataBindingSafeUnboxOrderGetStatus = order.getStatus();
                }


                if (formatter != null) {
                    // read formatter.getCarTypeName(order.cartype)
                    androidXDatabindingViewDataBindingSafeUnboxFormatterGetCarTypeNameOrderGetCartype = formatter.getCarTypeName(androidDatabindingViewDataBindingSafeUnboxOrderGetCartype);
                    // read formatter.formatTime(order.departtime)
                    androidXDatabindingViewDataBindingSafeUnboxFormatterFormatTimeOrderGetDeparttime = formatter.formatTime(androidDatabindingViewDataBindingSafeUnboxOrderGetDeparttime);
                    // read formatter.getStatusText(order.status)
                    androidXDatabindingViewDataBindingSafeUnboxFormatterGetStatusTextOrderGetStatus = formatter.getStatusText(androidDatabindingViewDataBindingSafeUnboxOrderGetStatus);
                    // read formatter.getStatusColor(order.status)
                    androidXDatabindingViewDataBindingSafeUnboxFormatterGetStatusColorOrderGetStatus = formatter.getStatusColor(androidDatabindingViewDataBindingSafeUnboxOrderGetStatus);
                }
            }
        // 0x19 = full refresh, end address or order. The end address is shown exactly as read,
        // with no formatting.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (order != null) {
                        // read order.end_address
                        orderEndAddress = order.getEnd_address();
                    }
            }
        // 0x15 = full refresh, start address or order. The value is read straight from the order,
        // not through the formatter.
        if ((dirtyFlags & 0x15L) != 0) {

                    if (order != null) {
                        // read order.start_address
                        androidXDatabindingViewDataBindingSafeUnboxFormatterGetStartAddressOrderGetStart_address = order.getStart_address();
                    }
            }
        // 0x11 = full refresh or order. The resource text and the order number are joined by
        // string concatenation, so an order number "123" shows as the resource text followed by
        // 123. A null order or number appends the text null.
        if ((dirtyFlags & 0x11L) != 0) {

                    if (order != null) {
                        androidDatabindingViewDataBindingSafeUnboxOrderGetOrdersn1 = order.getOrdersn();
                    }

                    // read @string/ordernum + order.ordersn
                    stringUtilsResourcesOrderOrderNum = this.orderNumber.getResources().getString(R.string.ordernum) + androidDatabindingViewDataBindingSafeUnboxOrderGetOrdersn1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.departTime, androidXDatabindingViewDataBindingSafeUnboxFormatterFormatTimeOrderGetDeparttime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carType, androidXDatabindingViewDataBindingSafeUnboxFormatterGetCarTypeNameOrderGetCartype);
            // Text and color both come from the same status number. Color 0, the value left when
            // there is no formatter, is a fully transparent color int.
            this.status.setTextColor(androidXDatabindingViewDataBindingSafeUnboxFormatterGetStatusColorOrderGetStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, androidXDatabindingViewDataBindingSafeUnboxFormatterGetStatusTextOrderGetStatus);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startAddress, androidXDatabindingViewDataBindingSafeUnboxFormatterGetStartAddressOrderGetStart_address);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endAddress, orderEndAddress);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, stringUtilsResourcesOrderOrderNum);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
