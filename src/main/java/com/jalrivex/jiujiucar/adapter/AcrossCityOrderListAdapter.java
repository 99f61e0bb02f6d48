/*
 * Binds CityCarOrder items into item_acrosscity_order rows through data binding. Each bound row
 * also gets an AcrossCityOrderFormatter, which the layout can call to turn car type codes, order
 * and pay status numbers, and timestamps into display text and color resource ids.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ItemAcrossCityOrderBinding;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;
import com.jalrivex.jiujiucar.utils.TimeUtils;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

public class AcrossCityOrderListAdapter  extends BaseAdapter<CityCarOrder> {

    public AcrossCityOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        // The cast assumes every holder was created by onCreateViewHolder below, which always
        // builds an ItemAcrossCityOrderBinding.
        ItemAcrossCityOrderBinding binding = (ItemAcrossCityOrderBinding) holder.getBinding();

        // An out-of-range position or a null entry leaves the binding holding whatever order it
        // showed last.
        if (items != null && items.size() > position && items.get(position) != null) {
            binding.setOrder(items.get(position));
            binding.setItemHandler(new AcrossCityOrderFormatter());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items != null) {
                    CityCarOrder order = items.get(position);
                }
            }
        });
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so it gets no layout params from the RecyclerView at
        // this point.
        ItemAcrossCityOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_acrosscity_order, null, false);
        return new BindingViewHolder<>(binding);
    }

    public class AcrossCityOrderFormatter {
        public String getCarTypeName(String carType) {
            // Java's switch on a String throws NullPointerException when carType is null. Any code
            // not listed here gets an empty string.
            switch (carType) {
                case "money5":
                    return "五座车";
                case "money7":
                    return "七座车";
                case "rentmoney5":
                    return "五座包车";
                case "rentmoney7":
                    return "七座包车";
                default:
                    return "";
            }
        }

        /**
         * Returns a color resource id. Status -1 and status 4 map to gray1, and every other status
         * maps to text1; paystatus does not change the result.
         */
        public int getStatusColor(int orderstatus, int paystatus) {
            switch (orderstatus) {
                case -1:
                    return R.color.gray1;
                case 0:
                    return R.color.text1;
                case 1:
                case 2:
                case 3:
                    return R.color.text1;
                case 4:
                    return R.color.gray1;
            }
            return R.color.text1;
        }

        /**
         * For status 1 or 2 this returns "进行中", and for status 3 it returns "已完成". In both cases
         * paystatus 0 overrides the text with "未付款". Any other status gives an empty string.
         */
        public String getPayStatusText(int orderstatus, int paystatus) {
            String str = "";
            switch (orderstatus) {
                case 1:
                case 2:
                    str = "进行中";
                    if(paystatus == 0) {
                        str =  "未付款";
                    }
                    break;
                case 3:
                    str = "已完成";
                    if(paystatus == 0) {
                        str =  "未付款";
                    }
                    break;
            }
            return str;
        }

        public String formatTime(long time) {
            return TimeUtils.formatFullDateTime(time);
        }

    }
}
