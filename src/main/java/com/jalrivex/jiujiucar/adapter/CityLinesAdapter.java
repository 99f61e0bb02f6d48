/*
 * Adapter that renders each CityLinesResponse entry as one list_item_city row. Each row's
 * CitiesLayout gets one small clickable TextView per CityLine in that entry's linelist. A tag
 * shows the line's start address and carries its start adcode as the view tag. A click hands the
 * CityLine to the registered OnCityLineSelectedListener, which is read at click time, so
 * setListener may be called after the rows are built.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.model.response.CityLinesResponse;
import com.jalrivex.jiujiucar.weidget.CitiesLayout;

import java.util.List;

public class CityLinesAdapter extends android.widget.BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<CityLinesResponse> cities;

    public CityLinesAdapter(Context context, List<CityLinesResponse> cities) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cities = cities;
    }

    @Override
    public int getCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so the container
        // always starts empty before the tags for this entry are added.
        View view = inflater.inflate(R.layout.list_item_city, parent, false);
        TextView title1 = (TextView) view.findViewById(R.id.title1);


        List<CityLinesResponse.CityLine> linelist = cities.get(position).getLinelist();

        CitiesLayout layout = (CitiesLayout) view.findViewById(R.id.city_container);

        for (int i = 0, len = linelist.size(); i < len; i++) {
            layout.addView(buildCityView(linelist.get(i)));
        }
        return view;
    }

    private TextView buildCityView(final CityLinesResponse.CityLine city) {
        TextView tv = new TextView(context);
        // wrap_content width and height let each tag size itself to its address text inside the
        // container.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setTextColor(Color.BLACK);
        tv.setBackgroundResource(R.drawable.bg_city_selector);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setGravity(Gravity.CENTER);
        tv.setText(city.getStart_address());
        tv.setTag(city.getStart_adcode());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener refers to the field below and is looked up when the tag is tapped, not
                // when it is built.
                listener.onCityLineSelected(city);
            }
        });
        return tv;
    }

    public OnCityLineSelectedListener getListener() {
        return listener;
    }

    /**
     * 设置监听器
     */
    public void setListener(OnCityLineSelectedListener listener) {
        this.listener = listener;
    }

    private OnCityLineSelectedListener listener;

    public interface OnCityLineSelectedListener {
        void onCityLineSelected(CityLinesResponse.CityLine city);//接口方法，在具体事件中回调
    }

}
