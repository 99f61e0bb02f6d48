/*
 * Adapter that shows a list of strings, one per item_gridview_content cell, with the cell's text
 * view set to the string at that position. A null list counts as empty, and the item id is the
 * position.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

import java.util.List;

public class StringGridAdapter extends android.widget.BaseAdapter{
    Context context;
    LayoutInflater inflater;
    List<String> items;

    public StringGridAdapter(Context context, List<String> items) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new cell before setting its text.
        View view = inflater.inflate(R.layout.item_gridview_content, parent, false);
        TextView txt = (TextView)view.findViewById(R.id.text);
        txt.setText(items.get(position));
        return view;
    }
}
