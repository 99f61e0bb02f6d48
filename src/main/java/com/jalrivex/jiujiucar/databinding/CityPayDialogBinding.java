/*
 * Binds the cross-city pay dialog layout to a pay-actions handler and a city car order. Setters,
 * observed order changes and invalidateAll only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes the payable amount, the pay label
 * and the voucher hint, and writes them to the text views. Clicks on five views all go through
 * IndexedClickListener into onItemClick, which picks a handler action by source id.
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
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.dialog.AcrossCityPayDialog;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

/**
 * The class is its own click callback: each IndexedClickListener made in the constructor calls
 * back into onItemClick with its fixed source id.
 */
public class CityPayDialogBinding extends AcrossCityPayBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Layout ids here get slots 7 to 9 of the bindings array, and the superclass receives them
        // as the radio group and its two buttons; slots 0 to 6 hold the views cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.weixin, 8);
        sViewsWithIds.put(R.id.zhifubao, 9);
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView voucherText;
    @NonNull
    private final TextView discountText;
    @NonNull
    private final TextView payText2;
    @Nullable
    private final View.OnClickListener callbackTwo;
    @Nullable
    private final View.OnClickListener callbackFive;
    @Nullable
    private final View.OnClickListener callbackThree;
    @Nullable
    private final View.OnClickListener callbackOne;
    @Nullable
    private final View.OnClickListener callbackFour;
    /**
     * Bits: 0x1 order, 0x2 handler, 0x4, 0x8 and 0x10 order fields 67, 40 and 72, 0x20 full
     * invalidation, and 0x40 or 0x80 negative or non-negative payable (set during
     * executeBindings). Starting at -1 sets every bit, so a binding reports pending work until its
     * first executeBindings.
     */
    private long dirtyFlags = -1;

    public CityPayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 10 is the size of the bindings array, which must cover the highest slot used, 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two variable ids this layout uses; any other id is refused
        // with false. A value of the wrong type fails the cast with a ClassCastException.
        switch (variableId) {
            case 90: {
                setHandler((AcrossCityPayDialog.PayActions) variable);
                return true;
            }
            case 27: {
                setOrder((CityCarOrder) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which every mask in executeBindings includes, so all text is
            // recomputed and the click listeners are attached again.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private CityPayDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 becomes the superclass payText, and the 1 is the count of observed objects,
        // matching the single order registered under local id 0.
        super(bindingComponent, view, 1, (TextView) bindings[5], (CustomRadioGroup) bindings[7], (RadioButton) bindings[8], (RadioButton) bindings[9]);
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the tags that the data binding framework used to locate these views leaves them
        // free for other use.
        this.rootView.setTag(null);
        this.balanceText = (TextView) bindings[1];
        this.balanceText.setTag(null);
        this.moneyText = (TextView) bindings[2];
        this.moneyText.setTag(null);
        this.voucherText = (TextView) bindings[3];
        this.voucherText.setTag(null);
        this.discountText = (TextView) bindings[4];
        this.discountText.setTag(null);
        this.payText2 = (TextView) bindings[6];
        this.payText2.setTag(null);
        this.payText.setTag(null);
        setRootTag(view);
        // Source ids 1 to 5 must match the cases in onItemClick; the listeners are created once
        // and only attached when bit 0x20 is set.
        this.callbackTwo = new IndexedClickListener(this, 2);
        this.callbackFive = new IndexedClickListener(this, 5);
        this.callbackThree = new IndexedClickListener(this, 3);
        this.callbackOne = new IndexedClickListener(this, 1);
        this.callbackFour = new IndexedClickListener(this, 4);
        // Runs last so that every view field is assigned before the first rebind reads them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order registered in setOrder; changes from any other registration
        // are ignored.
        switch (localFieldId) {
            case 0:
                return onOrderChange((com.jalrivex.jiujiucar.model.response.CityCarOrder) object, fieldId);
        }
        return false;
    }

    // Marks the order itself or one of its observed properties as dirty
    private boolean onOrderChange(com.jalrivex.jiujiucar.model.response.CityCarOrder Order, int fieldId) {
        // Field id 0 means the whole order changed and marks the same bit as a new order; only
        // fields 67, 40 and 72 have their own bits, and any other field returns false and triggers
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 67: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 40: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 72: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AcrossCityPayDialog.PayActions handler = this.mHandler;
        com.jalrivex.jiujiucar.model.response.CityCarOrder Order = this.mOrder;
        java.lang.String yuanMoney = null;
        double payable = 0.0;
        java.lang.String voucherExp = null;
        java.lang.String balance = null;
        boolean nonNegative = false;

        // 0x3f covers the six input bits, so the 0x40 and 0x80 bits set below never trigger this
        // block by themselves.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x2fL) != 0) {
                double money = 0.0;
                double discountMoney = 0.0;

                if (Order != null) {
                    // read Order.money
                    money = Order.getMoney();
                    // read Order.discountmoney
                    discountMoney = Order.getDiscountmoney();
                }

                // BigDecimal avoids binary rounding in the subtraction: money 0.3 minus discount
                // 0.1 gives 0.2 here, where plain double subtraction would give
                // 0.19999999999999998. A null order leaves both at 0.0, so payable is 0.0.
                payable = java.math.BigDecimal.valueOf(money).subtract(java.math.BigDecimal.valueOf(discountMoney)).doubleValue();

                if (handler != null) {
                    // read handler.getPayLabel(payable)
                    balance = handler.getPayLabel(payable);
                }

                // 0x2d omits the handler bit 0x2, because the money text depends only on the
                // order, not on the handler.
                if ((dirtyFlags & 0x2dL) != 0) {
                    nonNegative = payable >= 0.0;
                    if (nonNegative) {
                        // Exactly one of 0x80 or 0x40 is added to the local copy, which chooses
                        // below whether the real amount text is built.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x33 covers the order, the handler, order field 72 and full invalidation, the inputs
            // of the voucher hint.
            if ((dirtyFlags & 0x33L) != 0) {
                double voucher = 0.0;

                if (Order != null) {
                    // read Order.mvoucher
                    voucher = Order.getMvoucher();
                }

                if (handler != null) {
                    // read handler.getVoucherHint(voucher)
                    voucherExp = handler.getVoucherHint(voucher);
                }
            }
        }
        java.lang.String amountText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // For payable 12.5 this gives 12.5 followed by the yuan string resource; for a
            // negative payable amountText stays null.
            amountText = payable + moneyText.getResources().getString(R.string.yuan);
        }
        // a negative payable amount is shown as zero
        if ((dirtyFlags & 0x2dL) != 0) {
            // With money 10 and discount 15, payable is -5, bit 0x40 is set, and the text becomes
            // 0 plus the yuan string.
            yuanMoney = nonNegative ? amountText : ("0" + moneyText.getResources().getString(R.string.yuan));
        }
        // Listeners are attached only on full invalidation, which happens in the constructor and
        // on later invalidateAll calls.
        if ((dirtyFlags & 0x20L) != 0) {
            this.balanceText.setOnClickListener(this.callbackOne);
            this.voucherText.setOnClickListener(this.callbackTwo);
            this.discountText.setOnClickListener(this.callbackThree);
            this.payText2.setOnClickListener(this.callbackFive);
            this.payText.setOnClickListener(this.callbackFour);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, yuanMoney);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.voucherText, voucherExp);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            TextViewBindingAdapter.setText(this.payText2, balance);
        }
    }

    @Override
    public void setHandler(@Nullable AcrossCityPayDialog.PayActions Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The handler is not observed, so changes inside it cause no rebind; only a new setHandler
        // call marks bit 0x2.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable CityCarOrder Order) {
        // Registering under local id 0 before storing the order routes its later property changes
        // through onFieldChange to onOrderChange.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cityorder);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {

        // Ids 1 to 3 open the voucher list, 4 clears the voucher and 5 pays; an unknown id or a
        // null handler does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AcrossCityPayDialog.PayActions handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.openVouchers()
                if (handlerJavaLangObjectNull) {
                    handler.openVouchers();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AcrossCityPayDialog.PayActions handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.openVouchers()
                if (handlerJavaLangObjectNull) {
                    handler.openVouchers();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AcrossCityPayDialog.PayActions handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.openVouchers()
                if (handlerJavaLangObjectNull) {
                    handler.openVouchers();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AcrossCityPayDialog.PayActions handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.clearVoucher()
                if (handlerJavaLangObjectNull) {
                    handler.clearVoucher();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                AcrossCityPayDialog.PayActions handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.pay()
                if (handlerJavaLangObjectNull) {
                    handler.pay();
                }
                break;
            }
        }
    }
}
