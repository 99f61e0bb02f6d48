/*
 * Pairs an edit field with a ListPopupWindow anchored to it, fed by an ArrayAdapter over the same
 * items list that setList fills. Typing goes through a TextWatcher to the TextChangeListener. A
 * chosen row goes through pick, which writes the text under the settingText guard so the typing
 * listener is not called for it. A tap on the right drawable toggles the popup in onTouchEvent.
 * showSpinner opens the popup only when needShowSpinner is true, the list has items and the field
 * is attached to a window.
 */
package com.jalrivex.jiujiucar.weidget.spinneredittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field with a drop-down list of items under it. Each item shows its toString(). Picking
 * one puts that text in the field and tells the ItemClickListener; typing tells the
 * TextChangeListener. Tapping the right drawable opens or closes the list.
 */
public class SpinnerEditText<T> extends AppCompatEditText {

    /**
     * Show types: the list opens only from the right drawable, or also by itself whenever new
     * items arrive while the field has focus.
     */
    private static final int SHOW_ON_CLICK = 0;
    private static final int SHOW_ON_CHANGE = 1;

    /**
     * The adapter wraps this very list, so setList changes it in place and then calls
     * notifyDataSetChanged.
     */
    private final List<T> items = new ArrayList<>();
    private ArrayAdapter<T> adapter;
    private ListPopupWindow popup;
    /**
     * False until setNeedShowSpinner(true), and showSpinner does nothing while it is false.
     */
    private boolean needShowSpinner;
    private int showType = SHOW_ON_CLICK;
    /**
     * True only while pick writes the chosen text, so the text watcher skips that change.
     */
    private boolean settingText;
    private ItemClickListener<T> itemClickListener;
    private TextChangeListener textChangeListener;

    public interface ItemClickListener<T> {
        void onItemClick(T item, SpinnerEditText<T> spinnerEditText, View child, int position, long id, String text);
    }

    public interface TextChangeListener {
        void onTextChange(String query);
    }

    public SpinnerEditText(Context context) {
        super(context);
        init(context);
    }

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // simple_list_item_1 rows show each item's toString().
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        popup = new ListPopupWindow(context);
        popup.setAdapter(adapter);
        popup.setAnchorView(this);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(view, position, id);
            }
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set by pick is filtered out here; text set by typing or by other setText
                // calls still reaches the listener.
                if (!settingText && textChangeListener != null) {
                    textChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    /**
     * Replaces the drop-down's items; null empties it. An empty list closes the drop-down.
     */
    public void setList(List<T> list) {
        items.clear();
        if (list != null) {
            // The caller's list is copied, so its later changes do not reach the drop-down until
            // setList is called again.
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (items.isEmpty()) {
            popup.dismiss();
        } else if (showType == SHOW_ON_CHANGE && hasFocus()) {
            showSpinner();
        }
    }

    public void setNeedShowSpinner(boolean needShowSpinner) {
        this.needShowSpinner = needShowSpinner;
        if (!needShowSpinner) {
            popup.dismiss();
        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setRightCompoundDrawable(int resId) {
        // A resId of 0 removes the right drawable.
        Drawable right = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        if (right != null) {
            // setCompoundDrawables draws a drawable only within its bounds, and onTouchEvent reads
            // their width for the hit zone.
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept as they are.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public void setOnTextChange(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (popup.isShowing()) {
                popup.dismiss();
            } else {
                showSpinner();
            }
            // The up event is consumed here, so the EditText's own touch handling does not get it.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The popup is anchored to this view, so it is closed before the view leaves its window.
        popup.dismiss();
        super.onDetachedFromWindow();
    }

    private void showSpinner() {
        // The popup needs the field to be on screen.
        if (!needShowSpinner || items.isEmpty() || getWindowToken() == null) {
            return;
        }
        popup.show();
    }

    private void pick(View child, int position, long id) {
        // Adapter positions match the items list, since the adapter is built on that list.
        T item = items.get(position);
        // String.valueOf turns a null item into "null".
        String text = String.valueOf(item);
        settingText = true;
        setText(text);
        // Puts the cursor after the chosen text.
        setSelection(text.length());
        settingText = false;
        popup.dismiss();
        // The listener is told after the text is set and the popup is closed.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, this, child, position, id, text);
        }
    }
}
