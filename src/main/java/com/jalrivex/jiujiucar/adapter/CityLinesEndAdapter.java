/*
 * Destination-side counterpart of the start-city adapter. Each CityLinesEndResponse entry becomes
 * one list_item_city row whose CitiesLayout receives one TextView per CityLine in its linelist. A
 * tag shows the line's end address, carries its end adcode as the view tag, and reports a click by
 * passing the CityLine to OnCityLinesEndSelectedListener. The listener field is read when a tag is
 * clicked, so it can be set after the list is displayed.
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
import com.jalrivex.jiujiucar.model.response.CityLinesEndResponse;
import com.jalrivex.jiujiucar.weidget.CitiesLayout;

import java.util.List;

public class CityLinesEndAdapter extends android.widget.BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<CityLinesEndResponse> endCities;

    public CityLinesEndAdapter(Context context, List<CityLinesEndResponse> endCities) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.endCities = endCities;
    }

    @Override
    public int getCount() {
        return endCities != null ? endCities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return endCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row and ignores convertView, so the CitiesLayout is empty
        // before this entry's tags are appended.
        View view = inflater.inflate(R.layout.list_item_city, parent, false);
        TextView title1 = (TextView) view.findViewById(R.id.title1);


        List<CityLinesEndResponse.CityLine> linelist = endCities.get(position).getLinelist();

        CitiesLayout layout = (CitiesLayout) view.findViewById(R.id.city_container);

        for (int i = 0, len = linelist.size(); i < len; i++) {
            layout.addView(buildCityView(linelist.get(i)));
        }
        return view;
    }

    private TextView buildCityView(final CityLinesEndResponse.CityLine city) {
        TextView tv = new TextView(context);
        // wrap_content parameters let each tag take only the room its end address needs.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tv.setLayoutParams(lp);
        tv.setTextColor(Color.BLACK);
        tv.setBackgroundResource(R.drawable.bg_city_selector);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setGravity(Gravity.CENTER);
        tv.setText(city.getEnd_address());
        tv.setTag(city.getEnd_adcode());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the listener field at click time, so the listener in effect is the one
                // most recently passed to setListener.
                listener.onCityLinesEndSelected(city);
            }
        });
        return tv;
    }

    public OnCityLinesEndSelectedListener getListener() {
        return listener;
    }

    /**
     * 设置监听器
     */
    public void setListener(OnCityLinesEndSelectedListener listener) {
        this.listener = listener;
    }

    private OnCityLinesEndSelectedListener listener;

    public interface OnCityLinesEndSelectedListener {
        void onCityLinesEndSelected(CityLinesEndResponse.CityLine city);  //接口方法，在具体事件中回调
    }

}
