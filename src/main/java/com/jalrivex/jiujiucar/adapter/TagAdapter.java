/*
 * Shows TagMode items as toggleable tags and keeps the chosen tag strings in tags, in the order
 * they were picked. Binding restores each tag's selected look from that list, and taps add or
 * remove the tag. getTagsText joins the current choice into one comma-separated string.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ItemTagBinding;
import com.jalrivex.jiujiucar.model.response.TagMode;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter<TagMode> {

    /**
     * Shared by all rows and filled only by clicks, so it starts empty.
     */
    private List<String> tags;

    public TagAdapter(Context context) {
        super(context);
        this.tags = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        if (holder.getBinding() instanceof ItemTagBinding) {
            ItemTagBinding binding = (ItemTagBinding) holder.getBinding();
            if (items != null && items.get(position) != null) {
                binding.setTagMode(items.get(position));
            }
            // The selected state comes from the tags list rather than the view, so a recycled view
            // shows the right state for the item now bound.
            binding.tagText.setSelected(tags.contains(items.get(position).getTag()));
            binding.tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = items.get(position).getTag();
                    // remove returns true only when the tag was present, so one call both tests
                    // and deselects, and the list holds each tag at most once.
                    if (tags.remove(tag)) {
                        v.setSelected(false);
                    } else {
                        tags.add(tag);
                        v.setSelected(true);
                    }
                }
            });
        }

    }

    /**
     * For example, picking "a" then "b" gives "a,b"; with nothing picked the result is an empty
     * string.
     */
    public String getTagsText() {
        StringBuilder sb = new StringBuilder();
        for (String s : tags) {
            sb.append(s).append(",");
        }
        String result = sb.toString();
        // Drops the trailing separator left by the loop.
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tag, null, false);
        return new BindingViewHolder(binding);
    }
}
