/*
 * Shows a bottom-anchored, full-width picker with gender choices bound through SexActions. A tap
 * records 0 for the view with id boy and 1 for any other view, then closes the dialog. The choice
 * is only kept in the gender field, so callers read it with getGender after dismissal.
 */
package com.jalrivex.jiujiucar.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.DialogSexBinding;

public class SexDialog extends AlertDialog {
    /**
     * Starts at 0 and is only changed by a tap or setGender. An outside-touch cancel leaves it
     * unchanged.
     */
    private int gender;
    private DialogSexBinding binding;
    private Context context;

    public SexDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sex, null, false);
        binding.setHandler(new SexActions());
        setView(binding.getRoot());
        setCanceledOnTouchOutside(true);

        getWindow().setWindowAnimations(R.style.DownInOutWindowAnim);
    }

    @Override
    public void show() {
        super.show();

        //设置窗口宽度为充满全屏

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.gravity= Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(p);
    }

    private static Drawable createTransparentDrawable(Context context) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(context.getResources().getColor(android.R.color.transparent));
        return drawable;
    }

    /**
     * This and the next constructor skip init, so no layout or handler is bound.
     */
    protected SexDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected SexDialog(@NonNull Context context, boolean cancelable,
                        @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public class SexActions {

        public void onGenderClick(View view) {
            int genderValue;
            // Every view other than boy maps to 1, so a handler wired to any other view also
            // counts as that choice.
            if (view.getId() == R.id.boy) {
                genderValue = 0;
            } else {
                genderValue = 1;
            }

            gender = genderValue;
            dismiss();
        }
    }
}
