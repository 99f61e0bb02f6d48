/*
 * Shows location search results. When one is tapped inside an Activity, it records the result in a
 * recent-locations list kept in Hawk storage, returns its coordinates and title to the caller
 * through setResult, and finishes. The list comes from setItems, which replaces null with an empty
 * list, and clearItems empties it in place.
 */
package com.jalrivex.jiujiucar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ItemLocationBinding;
import com.jalrivex.jiujiucar.model.LocationViewMode;
import com.jalrivex.jiujiucar.model.SeachItemModel;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<SeachItemModel> items;
    private Context context;

    public LocationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the binding from the latest onCreateViewHolder call; onBindViewHolder writes the model
     * into this field rather than into the holder's own binding.
     */
    private ItemLocationBinding binding;

    @Override
    public int getItemCount() {
        // Before setItems is called, items is null and counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public List<SeachItemModel> getItems(){
        return items;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        final SeachItemModel item = items.get(position);
        binding.setModel(item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof Activity) {
                    // The history is read under a fixed key; if it is absent, no history exists
                    // yet and an empty list is started.
                    List<SeachItemModel> tempList = (List<SeachItemModel>) Hawk.get("shenchelast_loaction");
                    if(tempList==null){
                        tempList = new ArrayList<>();
                    }

                    // Stays true only when no stored entry has a title equal to the tapped item's;
                    // a matching entry is left where it is and not moved to the front.
                    boolean isExist = true;
                    for (SeachItemModel model : tempList) {
                        if (model.getTitle() != null && model.getTitle().equals(item.getTitle())) {
                            isExist = false;
                        }
                    }

                    // store the picked location first, keeping at most three recent entries
                    if (isExist) {
                        tempList.add(0,item);
                    }
                    // For example, three stored entries plus a new one make four, and only the
                    // first three, newest first, are written back, so the oldest is dropped.
                    Hawk.put("shenchelast_loaction",(tempList.size()>3)?tempList.subList(0, 3): tempList);

                    Activity activity = (Activity) context;

                    // The caller receives this model under the "data" extra with RESULT_OK:
                    // latitude and longitude come from the item's LatLonPoint and the title
                    // becomes the position text.
                    LocationViewMode model = new LocationViewMode();
                    model.setLatitude(item.getLatLonPoint().getLatitude());
                    model.setLongitude(item.getLatLonPoint().getLongitude());
                    model.setPosition(item.getTitle());

                    Intent intent = new Intent();
                    intent.putExtra("data", model);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
        binding.executePendingBindings();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = (ItemLocationBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_location, parent, false);

        BindingViewHolder holder = new BindingViewHolder(binding);
        // Holders are kept out of reuse, so each row gets its own inflated view.
        holder.setIsRecyclable(false);
        return holder;
    }


    public void setItems(List<SeachItemModel> tips) {
        // The given list is kept by reference, so clearItems also empties the caller's list.
        items = (tips == null) ? new ArrayList<SeachItemModel>() : tips;
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }


}
