/*
 * Stand-in for the TimePickerDialog library (com.jzxiang.pickerview), which is not served here.
 * Written from the app's calls in ui/CityPlaceOrderActivity.java and ui/InterCityActivity.java; it
 * holds only the members the app calls. A bottom dialog with a toolbar (cancel, title, sure) and a
 * NumberPicker for each wheel, kept within the minimum and maximum time to the minute.
 */
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private static final long MINUTE = 60 * 1000L;
    private static final long TEN_YEARS = 10L * 365 * 24 * 60 * MINUTE;
    private static final int[] FIELDS = {
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE
    };

    private OnDateSetListener callBack;
    private String cancelString = "取消";
    private String sureString = "确定";
    private String titleString = "";
    private String yearText = "";
    private String monthText = "";
    private String dayText = "";
    private String hourText = "";
    private String minuteText = "";
    private boolean cyclic = true;
    private long minMillseconds;
    private long maxMillseconds;
    private long currentMillseconds;
    private int themeColor = Color.parseColor("#FF2196F3");
    private Type type = Type.MONTH_DAY_HOUR_MIN;
    private int wheelItemTextSelectorColor = Color.BLACK;
    private int wheelItemTextSize = 14;

    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private Calendar min;
    private Calendar max;

    public TimePickerDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        initRange();
    }

    /**
     * The range is kept to whole minutes: the minimum rounds up, the maximum down.
     */
    private void initRange() {
        long lo = minMillseconds > 0 ? minMillseconds : System.currentTimeMillis();
        long hi = maxMillseconds > 0 ? maxMillseconds : lo + TEN_YEARS;
        lo = (lo + MINUTE - 1) / MINUTE * MINUTE;
        hi = hi / MINUTE * MINUTE;
        if (hi < lo) {
            hi = lo;
        }
        min = calendarAt(lo);
        max = calendarAt(hi);
        long current = currentMillseconds > 0 ? currentMillseconds / MINUTE * MINUTE : lo;
        selected.setTimeInMillis(Math.max(lo, Math.min(hi, current)));
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
    }

    private static Calendar calendarAt(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(createToolbar(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        String[] units = {yearText, monthText, dayText, hourText, minuteText};
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = createPicker(FIELDS[i]);
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.HORIZONTAL);
            column.setGravity(Gravity.CENTER_VERTICAL);
            column.addView(pickers[i]);
            TextView unit = new TextView(getContext());
            unit.setText(units[i]);
            unit.setTextColor(wheelItemTextSelectorColor);
            unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, wheelItemTextSize);
            column.addView(unit);
            column.setVisibility(shows(FIELDS[i]) ? View.VISIBLE : View.GONE);
            wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshPickers();
        return root;
    }

    /**
     * The year wheel also shows when the range runs into another year, so that every time in it
     * can be told apart.
     */
    private boolean shows(int field) {
        // In this stub the year wheel also appears whenever the minimum and maximum fall in
        // different years, even for a type such as MONTH_DAY_HOUR_MIN that leaves the year out;
        // the library keeps that wheel hidden for such a type.
        return type.shows(field) || (field == Calendar.YEAR && min.get(Calendar.YEAR) != max.get(Calendar.YEAR));
    }

    private View createToolbar() {
        LinearLayout toolbar = new LinearLayout(getContext());
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(themeColor);

        TextView cancel = createToolbarText(cancelString);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = createToolbarText(titleString);
        title.setGravity(Gravity.CENTER);
        TextView sure = createToolbarText(sureString);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long millseconds = selected.getTimeInMillis();
                dismiss();
                if (callBack != null) {
                    callBack.onDateSet(TimePickerDialog.this, millseconds);
                }
            }
        });

        toolbar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        toolbar.addView(sure, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return toolbar;
    }

    private TextView createToolbarText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }

    private NumberPicker createPicker(final int field) {
        // Each wheel here is a platform NumberPicker, so its scrolling and look follow Android's
        // picker, unlike the library, which draws its own wheel views.
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (field != Calendar.YEAR) {
            picker.setFormatter(NumberPicker.getTwoDigitFormatter());
        }
        // Here the wheel text colour and size reach the NumberPicker only on API 29 and later,
        // where its setters exist; older devices keep the platform's look. The library draws its
        // own wheels and applies both on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(wheelItemTextSelectorColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, wheelItemTextSize,
                    getResources().getDisplayMetrics()));
        }
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker view, int oldValue, int newValue) {
                onPicked(field, newValue);
            }
        });
        return picker;
    }

    /**
     * A new year or month keeps the day where that month has it, else takes its last day; the time
     * is then pulled back into the range.
     */
    private void onPicked(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, field == Calendar.MONTH ? value - 1 : value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        if (selected.before(min)) {
            selected.setTimeInMillis(min.getTimeInMillis());
        } else if (selected.after(max)) {
            selected.setTimeInMillis(max.getTimeInMillis());
        }
        refreshPickers();
    }

    /**
     * Each wheel runs over the values the range allows given the wheels before it: a wheel is
     * bounded by the minimum only while every earlier wheel stands at the minimum's value, and
     * likewise for the maximum.
     */
    private void refreshPickers() {
        boolean atMin = true;
        boolean atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int lo = atMin ? min.get(field) : selected.getActualMinimum(field);
            int hi = atMax ? max.get(field) : selected.getActualMaximum(field);
            int value = selected.get(field);
            NumberPicker picker = pickers[i];
            if (picker != null) {
                if (lo + offset > picker.getMaxValue()) {
                    picker.setMaxValue(hi + offset);
                    picker.setMinValue(lo + offset);
                } else {
                    picker.setMinValue(lo + offset);
                    picker.setMaxValue(hi + offset);
                }
                picker.setValue(value + offset);
                picker.setWrapSelectorWheel(cyclic);
            }
            atMin = atMin && value == min.get(field);
            atMax = atMax && value == max.get(field);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public static class Builder {

        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            dialog.cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            dialog.sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.titleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            dialog.yearText = year;
            return this;
        }

        public Builder setMonthText(String month) {
            dialog.monthText = month;
            return this;
        }

        public Builder setDayText(String day) {
            dialog.dayText = day;
            return this;
        }

        public Builder setHourText(String hour) {
            dialog.hourText = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            dialog.minuteText = minute;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        /**
         * The toolbar's background.
         */
        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            dialog.wheelItemTextSelectorColor = color;
            return this;
        }

        /**
         * In sp.
         */
        public Builder setWheelItemTextSize(int size) {
            dialog.wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
