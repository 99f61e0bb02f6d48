/*
 * Lists orders as RouterInfo rows and routes a tap by order state: some open orders reopen
 * ReservationActivity, and other orders show RouterDetailActivity. RouterFormatter is handed to
 * each row so the layout can turn times, car types and status codes into text and a colour
 * resource. Both activities receive the tapped RouterInfo under the "data" extra.
 */
package com.jalrivex.jiujiucar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.RouterItemBinding;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.ui.ReservationActivity;
import com.jalrivex.jiujiucar.ui.RouterDetailActivity;
import com.jalrivex.jiujiucar.utils.TimeUtils;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

/**
 * 订单列表
 */
public class RouterAdapter extends BaseAdapter<RouterInfo> {


    public RouterAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        RouterItemBinding binding = (RouterItemBinding) holder.getBinding();
        // A position past the end of the list or a null item leaves the recycled binding with its
        // previous order and formatter.
        if (items != null && items.size() > position && items.get(position) != null) {
            binding.setRouterInfo(items.get(position));
            binding.setHandler(new RouterFormatter());
        }

        // The handler is attached even when the check above failed, and the click re-reads the
        // item at this position when it fires.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items != null && items.get(position) != null) {

                    // For example, status 0 or 1 with ordertype 1 opens ReservationActivity,
                    // status 1 with ordertype 2 falls to the detail branch, and status -1 opens
                    // nothing.
                    if ((items.get(position).getOrderstatus() == 0 || items.get(position).getOrderstatus() == 1)
                            && items.get(position).getOrdertype() == 1) {
                        Intent intent = new Intent(context, ReservationActivity.class);
                        Log.d("\u8ba2\u5355\u4fe1\u606f", "onClick: " + items.get(position));
                        intent.putExtra("data", items.get(position));
                        context.startActivity(intent);
                        // The list screen is closed only when the context is an Activity, so going
                        // back from the reservation screen does not land on it.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    } else if (items.get(position).getOrderstatus() != -1) {
                        Intent intent = new Intent(context, RouterDetailActivity.class);
                        intent.putExtra("data", items.get(position));
                        context.startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the layout's root layout parameters are not applied.
        RouterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_router, null, false);
        return new BindingViewHolder(binding);
    }

    public class RouterFormatter {

        public String formatTime(long timeInMillis) {
            return TimeUtils.formatMonthDayTime(timeInMillis);
        }

        /**
         * Only types 2 and 3 have labels; any other type gives an empty string.
         */
        public String getCarTypeName(int carType) {
            String type = "";
            switch (carType) {
                case 2:
                    type = "\u5feb\u8f66";
                    break;
                case 3:
                    type = "\u4e13\u8f66";
                    break;
            }

            return type;
        }

        /**
         * Statuses 1 and 2 share one text; status 0 and any status outside -1 to 4 give an empty
         * string.
         */
        public String getStatusText(int status) {
            String text = "";
            switch (status) {
                case -1:
                    text = "\u53d6\u6d88";
                    break;
                case 1:
                case 2:
                    text = "\u672a\u5b8c\u6210";
                    break;
                case 3:
                    text = "\u672a\u4ed8\u6b3e";
                    break;
                case 4:
                    text = "\u5df2\u5b8c\u6210";
                    break;
            }

            return text;
        }


        /**
         * Statuses -1 and 4 get gray1; 1 to 3 and every unlisted status keep the text1 default.
         */
        public int getColorResId(int status) {
            int resId = R.color.text1;
            switch (status) {
                case -1:
                    resId = R.color.gray1;
                    break;
                case 1:
                case 2:
                case 3:
                    resId = R.color.text1;
                    break;
                case 4:
                    resId = R.color.gray1;
                    break;
            }

            return resId;
        }
    }
}
