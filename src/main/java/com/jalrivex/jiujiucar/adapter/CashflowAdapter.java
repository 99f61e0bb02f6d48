/*
 * RecyclerView adapter that always reports 10 rows built from the item_cash_flow layout and binds
 * no data into them. Clicking any row starts RouterDetailActivity with no extras, so every row
 * leads to the same screen.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.ui.RouterDetailActivity;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

public class CashflowAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private Context context;

    public CashflowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RouterDetailActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cash_flow, parent, false);
        return new BindingViewHolder<>(viewDataBinding);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 10 and no data list backs the rows.
        return 10;
    }
}
