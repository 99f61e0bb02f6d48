/*
 * Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which is not served here.
 * Written from the app's calls in ui/CityPlaceOrderActivity.java and ui/InterCityActivity.java; it
 * holds only the members the app calls.
 */
package com.jzxiang.pickerview.data;

import java.util.Calendar;

/**
 * Which wheels the picker shows, as Calendar fields.
 */
public enum Type {
    MONTH_DAY_HOUR_MIN(Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE);

    private final int[] fields;

    Type(int... fields) {
        this.fields = fields;
    }

    public boolean shows(int calendarField) {
        for (int field : fields) {
            if (field == calendarField) {
                return true;
            }
        }
        return false;
    }
}
