/*
 * Generic RecyclerView adapter base that keeps row data in a public items list, reports its size
 * as the item count, and offers add, addAll, setItems and clear. It does not create or bind views;
 * subclasses must override onCreateViewHolder and onBindViewHolder.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Public so that subclasses and their listeners use context and items directly.
     */
    public Context context;

    public List<T> items;

    public BaseAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Returns null, so any subclass that doesn't override this can't supply rows.
     */
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
    }

    /**
     * add and addAll don't notify RecyclerView; callers must call a notify method.
     */
    public void add(T item) {
        if (items != null) {
            items.add(item);
        } else {
            items = new ArrayList<>();
            items.add(item);
        }
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Keeps the caller's list instance, so later changes to that list show up in this adapter.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    public void addAll(List<T> items) {
        if (this.items != null) {
            this.items.addAll(items);
        } else {
            this.items = new ArrayList<>();
            this.items.addAll(items);
        }
    }

    /**
     * Empties the existing list in place rather than replacing it, so references obtained from
     * getItems see it empty.
     */
    public void clear() {
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList<>();
        }
    }

}
