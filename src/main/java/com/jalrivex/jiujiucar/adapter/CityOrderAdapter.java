/*
 * Binds CityOrderInfo.CityOrder items into item_city_order rows through data binding. Each bound
 * row gets a CityOrderFormatter, which the layout can call to turn seat counts, status numbers and
 * timestamps into display text and color resource ids.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ItemCityOrderBindingBase;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.utils.TimeUtils;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

public class CityOrderAdapter extends BaseAdapter<CityOrderInfo.CityOrder> {

    public CityOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder below creates only ItemCityOrderBindingBase
        // holders.
        ItemCityOrderBindingBase binding = (ItemCityOrderBindingBase) holder.getBinding();

        // An out-of-range position or a null entry leaves the binding on the order it held before.
        if (items != null && items.size() > position && items.get(position) != null) {
            binding.setOrder(items.get(position));
            binding.setFormatter(new CityOrderFormatter());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items != null) {
                    CityOrderInfo.CityOrder order = items.get(position);
                }
            }
        });
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row gets its layout params later from the
        // RecyclerView.
        ItemCityOrderBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_city_order, null, false);
        return new BindingViewHolder<>(binding);
    }

    public class CityOrderFormatter {

        /**
         * Only 5 and 7 map to names; any other seat count gives an empty string.
         */
        public String getCarTypeName(int cartype) {
            switch (cartype) {
                case 5:
                    return "五座车";
                case 7:
                    return "七座车";
            }
            return "";
        }

        /**
         * Returns a color resource id: -1 and 4 give gray1, and every other status gives text1.
         */
        public int getStatusColor(int status) {
            switch (status) {
                case -1:
                    return R.color.gray1;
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
         * Statuses 1 to 3 all read "未完成", 4 reads "已完成", -1 reads "已取消", and anything else is
         * empty. The -1 and 4 cases match the gray1 color above.
         */
        public String getStatusText(int status) {
            switch (status) {
                case 1:
                case 2:
                case 3:
                    return "未完成";
                case 4:
                    return "已完成";
                case -1:
                    return "已取消";
            }
            return "";
        }

        /**
         * Uses TimeUtils.formatMonthDayTime, unlike the full date-time format used by the
         * cross-city order formatter.
         */
        public String formatTime(long time) {
            return TimeUtils.formatMonthDayTime(time);
        }

    }
}
