/*
 * Builds, in code, a vertical layout of an EditText over a grey counter TextView. The layout's
 * hint and maxLength attributes set the field's hint and its length filter. A TextWatcher rewrites
 * the counter after every edit. A touch listener asks the parent not to intercept the touch while
 * the field's own text can scroll.
 */
package com.jalrivex.jiujiucar.weidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A multi-line input with a length limit and a "count/limit" line under it. The text scrolls
 * inside the box, and while it can scroll the box keeps the touch from the scrolling parent.
 * android:hint and android:maxLength are read from the layout; the limit defaults to 200.
 */
public class LimitScrollEditText extends LinearLayout {

    private static final int DEFAULT_MAX_LENGTH = 200;
    private static final int VISIBLE_LINES = 4;
    // Kept in ascending order, as obtainStyledAttributes expects.
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength};

    private EditText editText;
    private TextView countText;
    private int maxLength = DEFAULT_MAX_LENGTH;

    public LimitScrollEditText(Context context) {
        this(context, null);
    }

    public LimitScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        CharSequence hint = null;
        if (attrs != null) {
            // Index 0 of the TypedArray is the hint and index 1 is maxLength, in the order of
            // ATTRS.
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            hint = a.getText(0);
            // With no maxLength in the layout, the limit stays 200.
            maxLength = a.getInt(1, DEFAULT_MAX_LENGTH);
            a.recycle();
        }

        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        // Equal min and max lines fix the field at four lines tall, so longer text scrolls inside
        // it instead of growing the field.
        editText.setMinLines(VISIBLE_LINES);
        editText.setMaxLines(VISIBLE_LINES);
        editText.setVerticalScrollBarEnabled(true);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setHint(hint);
        // The filter cuts input past maxLength, so the shown count stays at or below the limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // canScrollVertically(1) checks for room downward and (-1) for room upward; either
                // one means the text overflows the four lines.
                boolean canScroll = v.canScrollVertically(1) || v.canScrollVertically(-1);
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // At the end of a gesture the parent is released again, so the next drag
                    // elsewhere scrolls the page as usual.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // While the finger is down, the parent is held off only when the field can
                    // scroll; a field with short text lets the page scroll through it.
                    v.getParent().requestDisallowInterceptTouchEvent(canScroll);
                }
                // Returning false leaves the event to the EditText's own handling, so cursor
                // placement and inner scrolling still work.
                return false;
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        countText = new TextView(context);
        countText.setGravity(Gravity.END);
        countText.setTextColor(Color.GRAY);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(countText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        // Fills the counter once at start, e.g. "0/200", before any edit fires the watcher.
        showCount();
    }

    /**
     * The typed text; "" when nothing is typed.
     */
    public String getText() {
        return editText.getText().toString();
    }

    private void showCount() {
        // With 12 characters and the default limit this shows "12/200".
        countText.setText(editText.length() + "/" + maxLength);
    }
}
