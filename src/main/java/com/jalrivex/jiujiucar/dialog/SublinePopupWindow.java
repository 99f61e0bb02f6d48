/*
 * Pops up a wrap-content list of the given strings, shown through StringGridAdapter in the
 * subline_popup layout. It takes focus and closes on outside touches. Where it appears is left to
 * the caller through the PopupWindow show methods.
 */
package com.jalrivex.jiujiucar.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.StringGridAdapter;

import java.util.List;

public class SublinePopupWindow extends PopupWindow {

    private ListView listView;
    private StringGridAdapter adapter;


    public SublinePopupWindow(Context context,List<String> objects) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent drawable gives the window a background, so outside touches can dismiss it
        // while the layout's own look stays visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View  view= LayoutInflater.from(context).inflate(R.layout.subline_popup,null,false);
        listView =(ListView)view.findViewById(R.id.listview);

        adapter=new StringGridAdapter(context,objects);
        listView.setAdapter(adapter);
        setContentView(view);
    }
}
