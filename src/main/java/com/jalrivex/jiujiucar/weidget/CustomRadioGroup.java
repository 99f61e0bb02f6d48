/*
 * Keeps the id of the checked RadioButton in checkedId and keeps the rest unchecked by walking the
 * whole view tree. Every child passed through addView is searched, and each RadioButton inside it
 * gets the one shared buttonListener. When a button turns on, the listener records its id,
 * unchecks every other button while updating is set, then calls the CheckedChangeListener. check()
 * goes down the same path by checking the button itself.
 */
package com.jalrivex.jiujiucar.weidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth inside child layouts. At most one of them
 * is checked; checking one unchecks the others and tells the listener.
 */
public class CustomRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private boolean updating;
    private CheckedChangeListener checkedChangeListener;

    private final CompoundButton.OnCheckedChangeListener buttonListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button turning on changes the selection; calls made while this group unchecks
            // the others are skipped.
            if (updating || !isChecked) {
                return;
            }
            setCheckedId(buttonView.getId());
        }
    };

    public interface CheckedChangeListener {
        void onCheckedChanged(CustomRadioGroup group, int checkedId);
    }

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Runs for each child added, so buttons nested in that child are hooked too.
        attachButtons(child);
    }

    /**
     * Checks the RadioButton with this id, found at any depth, and unchecks the others. An id
     * that no button has only unchecks them all.
     */
    public void check(int id) {
        // Checking the current id again does nothing, but NO_ID is let through so that it always
        // clears the group and notifies.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        RadioButton button = id == View.NO_ID ? null : findRadioButton(this, id);
        if (button == null) {
            setCheckedId(View.NO_ID);
            return;
        }
        // setChecked fires buttonListener, which records the id, unchecks the others and notifies.
        button.setChecked(true);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        // The listener is called only after the others are unchecked, and it is called for NO_ID
        // as well.
        checkedId = id;
        updating = true;
        uncheckOthers(this, id);
        updating = false;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, id);
        }
    }

    /**
     * Hooks every RadioButton in the subtree. A button that comes in already checked becomes the
     * checked one.
     */
    private void attachButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // The group tracks buttons only by id, so a button without one gets a generated
                // id.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(buttonListener);
            // Unlike setCheckedId this does not call the listener. If two added buttons are
            // already checked, the later one stays checked.
            if (button.isChecked()) {
                checkedId = button.getId();
                updating = true;
                uncheckOthers(this, checkedId);
                updating = false;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attachButtons(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(View view, int keepId) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // Only checked buttons are changed, so buttons that are already off fire no callbacks.
            if (button.getId() != keepId && button.isChecked()) {
                button.setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), keepId);
            }
        }
    }

    private RadioButton findRadioButton(View view, int id) {
        if (view instanceof RadioButton) {
            // The search goes depth first in child order and returns the first match.
            return view.getId() == id ? (RadioButton) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RadioButton found = findRadioButton(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
