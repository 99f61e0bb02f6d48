/*
 * Stand-in for the bottom-sheet dialog of a material UI library (com.rey.material.app), which is
 * not served here. Written from the app's calls in ui/CityPlaceOrderActivity.java and
 * ui/InterCityActivity.java: a dialog that holds one content view at the bottom edge of the
 * screen, slides it up when shown and back down before it goes away.
 */
package com.rey.material.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BottomSheetDialog extends Dialog {

    private final FrameLayout container;
    private int heightParam = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int inDuration = 300;
    private int outDuration = 300;
    private boolean dismissing;

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.WHITE);
        setContentView(container);
    }

    /**
     * Puts this view in the sheet, in place of any earlier one.
     */
    public BottomSheetDialog contentView(View view) {
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * The sheet's height in pixels, or MATCH_PARENT / WRAP_CONTENT.
     */
    public BottomSheetDialog heightParam(int height) {
        heightParam = height;
        return this;
    }

    /**
     * How long, in milliseconds, the sheet takes to slide up.
     */
    public BottomSheetDialog inDuration(int duration) {
        inDuration = duration;
        return this;
    }

    /**
     * How long, in milliseconds, the sheet takes to slide down before the dialog goes away.
     */
    public BottomSheetDialog outDuration(int duration) {
        outDuration = duration;
        return this;
    }

    /**
     * Whether back and a touch outside the sheet close it.
     */
    public BottomSheetDialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        dismissing = false;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightParam);
        }
        super.show();
        container.animate().cancel();
        container.setTranslationY(getContext().getResources().getDisplayMetrics().heightPixels);
        container.animate().translationY(0).setDuration(inDuration).start();
    }

    @Override
    public void dismiss() {
        if (!isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        container.animate().cancel();
        container.animate()
                .translationY(getContext().getResources().getDisplayMetrics().heightPixels)
                .setDuration(outDuration)
                .start();
        // The window goes when the slide has had its time, whether or not frames were drawn.
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissing = false;
                BottomSheetDialog.super.dismiss();
            }
        }, outDuration);
    }
}
