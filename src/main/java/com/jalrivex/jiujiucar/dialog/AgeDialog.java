/*
 * Shows a bottom-anchored sheet for picking an age. init binds AgeClickHandler into the layout. A
 * tapped view's text is stored in age and the dialog closes. Callers read getAge() after the
 * dialog is dismissed, for example from a dismiss listener. setAge only preloads the value, and a
 * selection overwrites it.
 */
package com.jalrivex.jiujiucar.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.DialogAgeBinding;

public class AgeDialog extends AlertDialog {

    private Context context;
    private DialogAgeBinding binding;
    private String age;

    public AgeDialog(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void show() {
        super.show();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width =  display.getWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(params);
    }

    /**
     * Sets the layout handler, outside-touch cancelling and the slide animation once, before the
     * first show().
     */
    private void init(Context context){
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_age, null, false);
        binding.setDialogHandler(new AgeClickHandler());
        setView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.DownInOutWindowAnim);
    }

    /**
     * Both protected constructors skip init, so the binding and handler are never set.
     */
    protected AgeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected AgeDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public class AgeClickHandler{
        /**
         * The clicked view must be a TextView, or the cast throws. The view's text becomes the age
         * as shown, and the dialog then closes.
         */
        public void onAgeSelected(View view){
            TextView textView = (TextView)view;
            age = textView.getText().toString();
            dismiss();
        }
    }
}
