/*
 * Shows ten rows of the recharge item layout. No data is bound, and the row count does not depend
 * on any list.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

public class RechargeAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Context context;

    public RechargeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row itself
        // and the layout's root parameters apply.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recharge, parent, false);
        return new BindingViewHolder(binding);
    }


}
