/*
 * Lists InvoiceRoute items with a checkbox each and keeps their checked state by position in the
 * public checkedMap. A checkbox click or selectAll changes entries in the map, redraws every row
 * and hands the whole item list to the SelectionListener. The listener gets all items, not only
 * the checked ones, and which ones are checked is recorded only in checkedMap. RouterHelper gives
 * the row layout its trip type label and formatted time.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.InvoiceRouteItemBindingBase;
import com.jalrivex.jiujiucar.model.response.InvoiceRoute;
import com.jalrivex.jiujiucar.utils.TimeUtils;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

import java.util.HashMap;
import java.util.List;

public class InvoiceRouterAdapter extends BaseAdapter<InvoiceRoute> {

    /**
     * 记录选中的position
     */
    public HashMap<Integer, Boolean> checkedMap;
    private SelectionListener listener;
    private List<Boolean> selection;

    /**
     * Both constructors create checkedMap, and every method that reads or writes the map
     * depends on it.
     */
    public InvoiceRouterAdapter(Context context) {
        super(context);
        checkedMap = new HashMap<>();
    }

    public InvoiceRouterAdapter(Context context, List<Boolean> selection) {
        super(context);
        checkedMap = new HashMap<>();
        this.selection = selection;
    }

    /**
     * Requires setListener first. Every position in the current list ends with the same value:
     * selectAll(true) on three items stores {0:true, 1:true, 2:true}.
     */
    public void selectAll(Boolean all) {
        setAllChecked(all);
        notifyDataSetChanged();
        listener.onSelectionChanged(items);
    }

    /**
     * Writes positions 0 to size-1 and drops entries left over from a longer list.
     */
    public void setAllChecked(boolean b) {
        checkedMap.clear();
        for (int i = 0; i < items.size(); i++) {
            checkedMap.put(i, b);
        }
    }


    /**
     * The checkbox click handler calls this after toggling an entry, and other code that changes
     * checkedMap can call it to redraw and report.
     */
    public void notifySelectionChanged() {
        notifyDataSetChanged();
        listener.onSelectionChanged(items);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final InvoiceRouteItemBindingBase binding = (InvoiceRouteItemBindingBase) holder.getBinding();
        if (items != null && items.size() > position && items.get(position) != null) {
            binding.setInvoiceRoute(items.get(position));
            binding.setRouterHelper(new RouterHelper());
            binding.checkBox.setTag(position);
            // The map must already hold this position because the stored Boolean is unboxed;
            // calling setAllChecked after the items are set supplies one entry per position.
            binding.checkBox.setChecked(checkedMap.get(position));
        }

        // The handler is attached even when the item check above failed, and it keeps the position
        // from this bind, so it toggles the entry for the row's last bound position.
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, false at position 2 becomes true, then every row is redrawn from
                // the map and the listener is called.
                boolean checked = checkedMap.get(position);
                checkedMap.put(position, !checked);
                notifySelectionChanged();
            }
        });
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InvoiceRouteItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_invoice_router, null, false);
        return new BindingViewHolder(binding);
    }


    public class RouterHelper {

        /**
         * "taxi" maps to a fixed literal and "city" to the intercity string resource; any other
         * type yields an empty string.
         */
        public String getTypeName(String type) {
            String name = "";
            switch (type) {
                case "taxi":
                    name = "\u5feb\u8f66";
                    break;
                case "city":
                    name = context.getResources().getString(R.string.intercity);
                    break;
            }
            return name;
        }

        public String formatTime(long timeInMillis) {
            return TimeUtils.formatFullDateTime(timeInMillis);
        }
    }

    public interface SelectionListener {
        public void onSelectionChanged(List<InvoiceRoute> selected);
    }


    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
