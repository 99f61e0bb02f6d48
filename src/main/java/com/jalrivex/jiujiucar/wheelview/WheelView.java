/*
 * Picks one string from a ScrollView holding a column of fixed-height rows, with padRows blank
 * rows at each end. Because of the padding, a scrollY of position * itemHeight puts that item in
 * the middle row. setItems rebuilds the rows and leaves the scroll to onLayout through
 * pendingPosition. onScrollChanged keeps selectedPosition in step with the scroll. After a touch
 * ends, settleCheck polls every 50 ms until the scroll stops and then snaps to the nearest row.
 */
package com.jalrivex.jiujiucar.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker of strings. VISIBLE_ITEMS rows show at a time and the middle one is the
 * selection. After a drag or fling the wheel settles on the nearest row; tapping a row scrolls it
 * into the middle.
 */
public class WheelView extends ScrollView {

    private static final int VISIBLE_ITEMS = 5;
    private static final int ITEM_HEIGHT_DP = 40;
    private static final int SETTLE_CHECK_DELAY = 50;
    private static final int SELECTED_COLOR = Color.BLACK;
    private static final int NORMAL_COLOR = Color.GRAY;

    // Blank rows above the first and below the last item, so both ends can reach the middle.
    private final int padRows = VISIBLE_ITEMS / 2;
    /**
     * In pixels: 40 dp at density 2.0 gives 80.
     */
    private final int itemHeight;
    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private int selectedPosition;
    /**
     * -1 means no scroll is waiting; while it is 0 or more, scroll changes do not move the
     * selection.
     */
    private int pendingPosition = -1;
    private int lastScrollY = -1;

    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastScrollY) {
                // Still moving, for example in a fling, so it checks again after 50 ms.
                lastScrollY = y;
                postDelayed(this, SETTLE_CHECK_DELAY);
                return;
            }
            // With itemHeight 80 and y 130, 130/80 = 1.625 rounds to 2, so the target is 160.
            int target = positionAt(y) * itemHeight;
            if (target != y) {
                // The smooth scroll fires onScrollChanged, which updates the selection and the
                // colours.
                smoothScrollTo(0, target);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = Math.round(ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows these strings and selects the one at position (clamped to the list).
     */
    public void setItems(List<String> list, int position) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        container.removeAllViews();
        for (int i = 0; i < padRows; i++) {
            // Blank rows get position -1, so they take no clicks and updateRowColors skips them.
            container.addView(createRow("", -1));
        }
        for (int i = 0; i < items.size(); i++) {
            container.addView(createRow(items.get(i), i));
        }
        for (int i = 0; i < padRows; i++) {
            container.addView(createRow("", -1));
        }
        // With 7 items a position of 10 becomes 6, a negative one becomes 0, and an empty list
        // gives 0.
        selectedPosition = clamp(position);
        // The scroll waits for onLayout, because ScrollView clamps scrollTo to the old content
        // height until the new rows are laid out.
        pendingPosition = selectedPosition;
        updateRowColors();
        requestLayout();
    }

    /**
     * The selected string, or null when the wheel has no items.
     */
    public String getSelectedItem() {
        // Guards the empty case, where selectedPosition is 0 but there is no item 0.
        if (items.isEmpty()) {
            return null;
        }
        return items.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Unless the parent fixes an exact height, the view is exactly five rows tall (400 px
            // at 80 px a row), so the middle row is the centre slot.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ITEMS, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingPosition >= 0) {
            int position = pendingPosition;
            // Cleared before scrollTo so this runs only once; the scroll event that scrollTo fires
            // then updates the selection too.
            pendingPosition = -1;
            scrollTo(0, position * itemHeight);
            // The requested position is set outright, even if the scroll was clamped short of it.
            selectedPosition = position;
            updateRowColors();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (pendingPosition >= 0) {
            // Scroll events during a rebuild reflect the old rows, so the selection set by
            // setItems is kept until onLayout applies it.
            return;
        }
        int position = positionAt(t);
        if (position != selectedPosition) {
            selectedPosition = position;
            updateRowColors();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The ScrollView handles the drag or fling first; the snapping only follows it.
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Dropping an earlier check keeps a single poll running, and the current scrollY is
            // its baseline for telling whether a fling is still moving.
            removeCallbacks(settleCheck);
            lastScrollY = getScrollY();
            postDelayed(settleCheck, SETTLE_CHECK_DELAY);
        }
        return handled;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the polling once the view is off screen.
        removeCallbacks(settleCheck);
        super.onDetachedFromWindow();
    }

    private TextView createRow(String text, final int position) {
        TextView row = new TextView(getContext());
        // Every row has exactly itemHeight, which the scroll and position arithmetic relies on.
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.setSingleLine(true);
        row.setText(text);
        if (position >= 0) {
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection and colours change at once, before the smooth scroll reaches
                    // the row.
                    selectedPosition = position;
                    updateRowColors();
                    smoothScrollTo(0, position * itemHeight);
                }
            });
        }
        return row;
    }

    private void updateRowColors() {
        for (int i = 0; i < items.size(); i++) {
            // The first padRows children are blank, so item i is child i + padRows.
            TextView row = (TextView) container.getChildAt(i + padRows);
            boolean selected = i == selectedPosition;
            row.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            row.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private int positionAt(int scrollY) {
        // With itemHeight 80, scrollY 119 gives 1.49 and picks row 1, while 120 gives 1.5 and
        // picks row 2.
        return clamp(Math.round(scrollY / (float) itemHeight));
    }

    private int clamp(int position) {
        if (items.isEmpty() || position < 0) {
            return 0;
        }
        return Math.min(position, items.size() - 1);
    }
}
