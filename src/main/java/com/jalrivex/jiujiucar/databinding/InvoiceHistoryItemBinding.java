/*
 * Binds one invoice history row. An InvoiceInfo supplies the date, buyer, type, enterprise kind,
 * status and amount for the row's views. A helper listener supplies the status text and receives
 * the row's two action clicks. Each setter stores its variable, sets a dirty bit (0x1 listener,
 * 0x2 invoice) and schedules a rebind; executeBindings later takes and clears the collected bits
 * and refreshes only the views whose inputs changed. Bit 0x4 marks a full invalidation, which the
 * constructor triggers so that the first pass writes every view and attaches both click listeners.
 */
package com.jalrivex.jiujiucar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.BR;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.InvoiceHistoryAdapter;
import com.jalrivex.jiujiucar.callback.IndexedClickListener;
import com.jalrivex.jiujiucar.model.response.InvoiceInfo;

public class InvoiceHistoryItemBinding extends InvoiceItemBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings locates all nine views through
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView addtimeText;
    @NonNull
    private final TextView buyernameText;
    @NonNull
    private final TextView invoiceTypeText;
    @NonNull
    private final TextView enterpriseTypeText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView totalMoneyText;
    @NonNull
    private final TextView firstActionView;
    @NonNull
    private final TextView secondActionView;
    // listeners
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    /**
     * Every read and write of these bits takes this object's lock, so setters and executeBindings
     * always see one consistent set; the constructor's invalidateAll replaces the initial all-ones
     * value with 0x4.
     */
    private long dirtyFlags = -1L;

    public InvoiceHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine entries indexed by each view's binding tag number, and the
        // private constructor casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private InvoiceHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields with the base binding, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings matched on so the view's tag is free again; each
        // following view does the same.
        this.rootLayout.setTag(null);
        this.addtimeText = (TextView) bindings[1];
        this.addtimeText.setTag(null);
        this.buyernameText = (TextView) bindings[2];
        this.buyernameText.setTag(null);
        this.invoiceTypeText = (TextView) bindings[3];
        this.invoiceTypeText.setTag(null);
        this.enterpriseTypeText = (TextView) bindings[4];
        this.enterpriseTypeText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.totalMoneyText = (TextView) bindings[6];
        this.totalMoneyText.setTag(null);
        this.firstActionView = (TextView) bindings[7];
        this.firstActionView.setTag(null);
        this.secondActionView = (TextView) bindings[8];
        this.secondActionView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source ids 1 and 2 match the cases in onItemClick, so first-action clicks become
        // notifyPrimary and second-action clicks notifySecondary.
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        // Sets the full-invalidation bit before any variable is supplied, so the first pass writes
        // every view (with null inputs if no setter ran) and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including bits added by setters since the last pass, means
            // executeBindings still has work.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every check in executeBindings includes 0x4, so
            // pending listener or invoice bits need not survive.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable InvoiceHistoryAdapter.InvoiceHistoryHelper listener2) {
        this.listener = listener2;
        synchronized(this) {
            // Only the status text depends on the listener, and its 0x7 check includes this bit;
            // BR.utils is the id that setVariable routes to this setter.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.utils);
        super.requestRebind();
    }

    @Override
    public void setInvoice(@Nullable InvoiceInfo invoice2) {
        this.invoice = invoice2;
        synchronized(this) {
            // An invoice change refreshes every text, both action visibilities and, through the
            // 0x7 check, the status text.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell the variable does not belong to
        // this layout.
        if (BR.utils == variableId) {
            setListener((InvoiceHistoryAdapter.InvoiceHistoryHelper) variable);
        }
        else if (BR.data == variableId) {
            setInvoice((InvoiceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvoiceHistoryAdapter.InvoiceHistoryHelper listener = this.listener;
        InvoiceInfo invoice = this.invoice;
        String invoiceTypeLabel = null;
        String totalMoneyLabel = null;
        String enterpriseTypeLabel = null;
        String listenerGetStatusText = null;
        String addtime = null;
        String buyername = null;
        int firstActionVisibility = 0;
        int secondActionVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                int invoiceType = 0;
                String invoicemoney = null;
                int currentInvoiceIsenterprise = 0;
                // With a null invoice the defaults stay: type 0 and enterprise flag 0 give the
                // electronic and personal labels, and the date and buyer stay null.
                if (invoice != null) {
                    invoiceType = invoice.getInvoiceType();
                    invoicemoney = invoice.getInvoicemoney();
                    addtime = invoice.getAddtime();
                    currentInvoiceIsenterprise = invoice.getIsenterprise();
                    buyername = invoice.getBuyername();
                }
                boolean invoicePaper = invoiceType == 1;
                // Concatenation turns a null amount into the word null; an amount of 12.50 yields
                // the totalmoney resource text followed by 12.50.
                String currentInvoiceTotalmoneyText = this.totalMoneyText.getResources().getString(R.string.totalmoney) + invoicemoney;
                boolean personalInvoice = currentInvoiceIsenterprise == 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (invoicePaper) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (personalInvoice) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Type 1 picks the paper_invoice string; any other value, such as 2, picks
                // ele_invoice.
                invoiceTypeLabel = invoicePaper ? this.invoiceTypeText.getResources().getString(R.string.paper_invoice) : this.invoiceTypeText.getResources().getString(R.string.ele_invoice);
                totalMoneyLabel = "" + currentInvoiceTotalmoneyText;
                // An isenterprise value of 0 picks the per string; any other value picks com.
                enterpriseTypeLabel = personalInvoice ? this.enterpriseTypeText.getResources().getString(R.string.per) : this.enterpriseTypeText.getResources().getString(R.string.com);
            }
            // Status is read outside the invoice-only block because the status text below also
            // needs it when only the listener changed.
            int currentInvoiceStatus = 0;
            if (invoice != null) {
                currentInvoiceStatus = invoice.getStatus();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                boolean invoiceStatus1 = currentInvoiceStatus == 1;
                boolean currentInvoiceStatus3 = currentInvoiceStatus == 3;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (invoiceStatus1) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (currentInvoiceStatus3) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Status 3 shows the second action. Visibility 0 is VISIBLE and 8 is GONE, so
                // status 2, for example, hides both actions.
                secondActionVisibility = currentInvoiceStatus3 ? 0 : 8;
                // The first action (cancel) is VISIBLE only when status is 1 (issued).
                firstActionVisibility = invoiceStatus1 ? 0 : 8;
            }
            // Without a listener the status text stays null, even when the invoice has a status.
            if (listener != null) {
                listenerGetStatusText = listener.getStatusText(currentInvoiceStatus);
            }
        }
        // Invoice-derived views are written only for the invoice bit or a full invalidation, so a
        // listener-only change leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.addtimeText, addtime);
            TextViewBindingAdapter.setText(this.buyernameText, buyername);
            TextViewBindingAdapter.setText(this.invoiceTypeText, invoiceTypeLabel);
            TextViewBindingAdapter.setText(this.enterpriseTypeText, enterpriseTypeLabel);
            TextViewBindingAdapter.setText(this.totalMoneyText, totalMoneyLabel);
            this.firstActionView.setVisibility(firstActionVisibility);
            this.secondActionView.setVisibility(secondActionVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, listenerGetStatusText);
        }
        // The click listeners depend on neither variable, so they are attached only on full
        // invalidation; they read the listener and invoice at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstActionView.setOnClickListener(this.firstClickListener);
            this.secondActionView.setOnClickListener(this.secondClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackView) {
        // A click does nothing while the listener or invoice is null, and unknown source ids are
        // ignored.
        switch(sourceId) {
            case 1: {

                InvoiceHistoryAdapter.InvoiceHistoryHelper listener = this.listener;
                InvoiceInfo invoice = this.invoice;
                if ((listener != null) && (invoice != null)) {
                    // Passes only the id of the invoice bound at the moment of the click.
                    listener.notifyPrimary(invoice.getInvoiceid());
                }
                break;
            }
            case 2: {

                InvoiceHistoryAdapter.InvoiceHistoryHelper listener = this.listener;
                InvoiceInfo invoice = this.invoice;
                if ((listener != null) && (invoice != null)) {
                    listener.notifySecondary(invoice.getInvoiceid());
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invoice
        flag 2 (0x4L): null
        flag 3 (0x8L): isenterprise == 0 false
        flag 4 (0x10L): isenterprise == 0 true
        flag 5 (0x20L): status == 3 false
        flag 6 (0x40L): status == 3 true
        flag 7 (0x80L): invoiceType == 1 false
        flag 8 (0x100L): invoiceType == 1 true
        flag 9 (0x200L): status == 1 false
        flag 10 (0x400L): status == 1 true
    flag mapping end*/
}
