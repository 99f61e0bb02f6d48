/*
 * Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which is not served here.
 * Written from the app's calls in ui/CityPlaceOrderActivity.java and ui/InterCityActivity.java; it
 * holds only the members the app calls.
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
