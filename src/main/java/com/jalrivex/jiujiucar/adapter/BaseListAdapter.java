/*
 * Generic ListView adapter base that keeps a mutable item list and hands the binding of each row
 * to subclasses through convert. getView gets a holder from ViewHolder.get, which reuses a
 * recycled row or inflates layoutId. It then passes that holder and the item at the position to
 * convert, and returns the holder's row view. The list-changing methods call notifyDataSetChanged
 * afterwards so the attached view redraws. ViewHolder caches child views by id and returns itself
 * from its setters so calls can be chained.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends android.widget.BaseAdapter {
    /**
     * Backing list. It may be null after the no-arg constructor, in which case getCount reports 0
     * until add or insert creates an ArrayList.
     */
    private List<T> items;
    private int layoutId;

    public BaseListAdapter() {
    }

    /**
     * Keeps the caller's list reference itself, so changes made through this adapter also show in
     * that list.
     */
    public BaseListAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    public void add(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        notifyDataSetChanged();
    }

    public void insert(int i, T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(i, item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        if (items != null) {
            items.remove(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes by index (the int overload of List.remove), not by equality as remove(T) does.
     */
    public void removeAt(int i) {
        if (items != null) {
            items.remove(i);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder = ViewHolder.get(parent.getContext(), convertView, parent, layoutId, position);
        T item = getItem(position);
        convert(holder, item);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item);

    public static class ViewHolder {
        private SparseArray<View> views;
        private View convertView;
        private int position;
        private Context context;


        /**
         * Inflates without attaching to parent, since the list attaches the returned view itself.
         * It stores the holder as the view's tag so get can recover it when the row is recycled.
         */
        private ViewHolder(Context context, ViewGroup parent, int layoutId) {
            views = new SparseArray<>();
            this.context = context;
            View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            view.setTag(this);
            this.convertView = view;
        }

        public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder(context, parent, layoutId);
            } else {
                // Expects every recycled row to have been built by this class, because the tag is
                // cast straight to ViewHolder.
                viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.convertView = convertView;
            }
            // The position is refreshed on every call because a recycled holder may last have
            // shown another row.
            viewHolder.position = position;
            return viewHolder;
        }

        public View getConvertView() {
            return convertView;
        }

        /**
         * The cache fills lazily on first lookup. The unchecked cast means a wrong type at the
         * call site fails with ClassCastException there.
         */
        public <T extends View> T findView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public ViewHolder setText(int viewId, CharSequence text) {
            View view = findView(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
            View view = findView(viewId);
            view.setOnClickListener(listener);
            return this;
        }

        public ViewHolder setVisibility(int viewId, int visibility) {
            View view = findView(viewId);
            view.setVisibility(visibility);
            return this;
        }

        public ViewHolder setTag(int viewId, Object obj) {
            View view = findView(viewId);
            view.setTag(obj);
            return this;
        }

        public int getPosition() {
            return position;
        }

        /**
         * A target that is not an ImageView gets the resource as its background instead.
         */
        public ViewHolder setImageResource(int viewId, int resId) {
            View view = findView(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            } else {
                view.setBackgroundResource(resId);
            }
            return this;
        }
    }
}
