/*
 * Shows invoice history rows. Each InvoiceInfo item is bound into the invoice history item layout
 * together with a fresh InvoiceHistoryHelper. The layout uses that helper to format times, map
 * status codes to display text and forward primary and secondary actions by id. Those actions
 * reach the InvoiceHistoryListener given to setListener, so it has to be set before any row's
 * action fires.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.InvoiceItemBinding;
import com.jalrivex.jiujiucar.model.response.InvoiceInfo;
import com.jalrivex.jiujiucar.utils.TimeUtils;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

public class InvoiceHistoryAdapter extends BaseAdapter<InvoiceInfo> {

    private InvoiceHistoryListener listener;

    public InvoiceHistoryAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        InvoiceItemBinding binding = (InvoiceItemBinding) holder.getBinding();
        // A position past the end of the list or a null item skips binding, so the recycled
        // binding keeps whatever invoice and helper it last held.
        if (items != null && items.size() > position && items.get(position) != null) {
            binding.setInvoice(items.get(position));
            binding.setListener(new InvoiceHistoryHelper());
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout's root layout parameters are not applied, and the
        // RecyclerView attaches the row itself later.
        InvoiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_invoice_history, null, false);
        return new BindingViewHolder(binding);
    }


    /**
     * The helper keeps no state of its own and reads the outer adapter's listener field at call
     * time, so a listener set after binding is still reached.
     */
    public class InvoiceHistoryHelper {

        public String formatTime(long timeInMillis) {
            return TimeUtils.formatFullDateTime(timeInMillis);
        }

        public void notifySecondary(String id) {
            listener.onSecondaryAction(id);
        }

        public void notifyPrimary(String id) {
            listener.onPrimaryAction(id);
        }

        /**
         * Codes 2 and 3 share one text; any other code, including negative ones, gives an empty
         * string.
         */
        public String getStatusText(int status) {
            String statusText = "";
            switch (status) {
                case 0:
                    statusText = "\u5f85\u5f00\u7968";
                    break;
                case 1:
                    statusText = "\u5df2\u5f00\u7968";
                    break;
                case 2:
                case 3:
                    statusText = "\u5f00\u7968\u5931\u8d25";
                    break;
            }
            return statusText;
        }
    }


    public interface InvoiceHistoryListener {
        public void onPrimaryAction(String invoiceid);

        public void onSecondaryAction(String ids);
    }


    public void setListener(InvoiceHistoryListener listener) {
        this.listener = listener;
    }

    public InvoiceHistoryListener getListener() {
        return listener;
    }
}
