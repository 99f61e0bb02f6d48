/*
 * Binds a payment layout to a city order and a pay handler. The amount text shows the order's
 * money followed by the yuan string, and the pay button shows text the handler builds from that
 * same money. A click on the button calls the handler's submitPay. The setters and the
 * field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * copies and clears those bits under the object lock, then updates only the views whose inputs
 * changed. The order is observed as local field 0, so its own change notices reach the same bit
 * set through onFieldChange.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.dialog.CityCarPayDialog;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

public class CityCarPayBinding extends LayoutCityPayBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * There are no included sub-layouts, so mapBindings is given a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 5 of the bindings array that the private constructor
        // unpacks; slots 0 to 2 are the tagged root, amount text and pay button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.weixin, 4);
        sViewsWithIds.put(R.id.zhifubao, 5);
    }
    // dirty bits: 0x1 order, 0x2 payCallback, 0x4 order.money, 0x8 full rebind
    private long dirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView payButton;
    // listeners
    @Nullable
    private final View.OnClickListener callback;

    /**
     * Routes a value by its BR id: the presenter id takes the pay handler and the cityorderinfo id
     * takes the order. Any other id stores nothing and returns false, so the caller can tell the
     * variable was not handled. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPayCallback((CityCarPayDialog.PayViewHandler) variable);
        }
        else if (BR.cityorderinfo == variableId) {
            setOrder((CityOrderInfo.CityOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reports outstanding work while any bit is set; right after construction this is true,
     * because dirtyFlags starts with every bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    /**
     * Assigns the flags rather than OR-ing them, leaving only the full-rebind bit 0x8, which
     * executeBindings treats as a reason to refresh both texts and to attach the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * mapBindings walks the root and fills six slots: the tagged views in 0 to 2 and the id-mapped
     * views in 3 to 5.
     */
    public CityCarPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CityCarPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which setOrder registers the order in.
        super(bindingComponent, root, 1
            , (CustomRadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been captured in a field.
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.payButton = (TextView) bindings[2];
        this.payButton.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        callback = new IndexedClickListener(this, 1);
        // Must come after the views and listener are set up, because it schedules the first
        // executeBindings, which touches them.
        invalidateAll();
    }
    /**
     * The handler is not registered for observation, so only a new call here sets bit 0x2. That
     * bit refreshes the button text alone, because the amount mask 0xd leaves it out.
     */
    @Override
    public void setPayCallback(@Nullable CityCarPayDialog.PayViewHandler PayCallback) {
        this.payCallback = PayCallback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable CityOrderInfo.CityOrder Order) {
        updateRegistration(0, Order);
        this.order = Order;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityorderinfo);
        super.requestRebind();
    }

    /**
     * Id 0 is the order registered in setOrder; any other id is ignored and returns false, so no
     * rebind is queued.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOrderChange((CityOrderInfo.CityOrder) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole order changed and sets bit 0x1; fieldId 67 sets the money bit 0x4.
     * Any other property id returns false and causes no rebind. Both handled cases lead to the
     * same refresh, because executeBindings tests 0x1 and 0x4 under the same masks.
     */
    private boolean onOrderChange(CityOrderInfo.CityOrder Order, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step. A change recorded while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String payCallbackGetPayButtonTextOrder = null;
        // money stays 0.0 when there is no order, so the handler still gets a number and the
        // amount text reads "0.0" followed by the unit.
        double money = 0.0;

        com.jalrivex.jiujiucar.dialog.CityCarPayDialog.PayViewHandler payCallback = this.payCallback;

        com.jalrivex.jiujiucar.model.response.CityOrderInfo.CityOrder order = this.order;
        java.lang.String orderCID0Money = null;

        // 0xf covers all four bits, so any change recomputes the money and the button text.
        if ((dirtyFlags & 0xfL) != 0) {



                if (order != null) {
                    money = order.getMoney();
                }


                // With no handler the button text stays null, and setText later receives null.
                if (payCallback != null) {
                    payCallbackGetPayButtonTextOrder = payCallback.getPayButtonText(money);
                }

                // 0xd is the order, money and full-rebind bits, so a handler-only change (0x2)
                // skips building the amount string. For example, money 12.5 gives "12.5" followed
                // by the yuan string, and 12.0 gives "12.0", because double-to-string keeps at
                // least one decimal digit.
                if ((dirtyFlags & 0xdL) != 0) {

                        // amount followed by the currency unit
                        orderCID0Money = money
                        + (amountText.getResources().getString(R.string.yuan));
            }
        }
        // Uses the same mask as the computation, so the text is only set on passes where
        // orderCID0Money was built.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.amountText, orderCID0Money);
        }
        // The listener is attached only on the full-rebind pass, because callback is final and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.payButton.setOnClickListener(callback);
        }
        // Runs on every pass that has any bit set, including handler-only changes.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.payButton, payCallbackGetPayButtonTextOrder);
        }
    }
    /**
     * Called by the listener installed on the pay button; the position argument is not used. The
     * handler field is read once into a local, so the null check and the call see the same object.
     * When no handler is set, the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // payCallback != null
        boolean PayCallbackJavaLangObjectNull = false;
        // payCallback
        com.jalrivex.jiujiucar.dialog.CityCarPayDialog.PayViewHandler payCallback = this.payCallback;
        PayCallbackJavaLangObjectNull = (payCallback) != (null);
        if (PayCallbackJavaLangObjectNull) {


            payCallback.submitPay();
        }
    }
}
