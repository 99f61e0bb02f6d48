/*
 * Displays MenuBean items as clickable menu rows and reports each click to the MenuClickListener
 * as the row position and the item's name. If no listener is set, clicks are ignored.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ItemMenuBindingBase;
import com.jalrivex.jiujiucar.model.MenuBean;
import com.jalrivex.jiujiucar.ui.BaseActivity;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

public class MenuAdapter extends BaseAdapter<MenuBean> {

    private MenuClickListener listener;

    public MenuAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        // A binding of any other type is left untouched, with no data and no click handler.
        if (holder.getBinding() instanceof ItemMenuBindingBase) {
            ItemMenuBindingBase binding = (ItemMenuBindingBase) holder.getBinding();

            if (items != null && items.get(position) != null) {
                binding.setMenu(items.get(position));
            }

            // The position is fixed at bind time, so if the list changes without a rebind the
            // click reports the item now at that position.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMenuClick(position, items.get(position).getItemname());
                    }
                }
            });

        }


    }

    private void updateVisibility(final ItemMenuBindingBase binding, final int position) {
        String city = ((BaseActivity) context).application.loadSerializable("LocationCity").toString();
        if (items.get(position).getItemname().equals("\u673a\u573a\u670d\u52a1")) {
            if ("\u91cd\u5e86\u5e02".equals(city)) {
                binding.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.getRoot().setVisibility(View.GONE);
            }
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the RecyclerView adds the row itself
        // and the layout's root parameters apply.
        ItemMenuBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_menu, parent, false);
        return new BindingViewHolder(binding);
    }


    public void setListener(MenuClickListener listener) {
        this.listener = listener;
    }

    public interface MenuClickListener {

        /**
         * action carries the item's getItemname value, so listeners branch on the item name rather
         * than only on the position.
         */
        public void onMenuClick(int position, String action);
    }
}
