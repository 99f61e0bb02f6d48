/*
 * Shows a small, undimmed loading box with a frame animation and optional text. The one-argument
 * constructor inflates the webview_loading binding and starts the animation. show then sizes the
 * window to a square a fifth of the screen width, and showWithMessage sets the text before
 * showing.
 */
package com.jalrivex.jiujiucar.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.WebviewLoadingBinding;

public class WebLoadingDialog extends AlertDialog {

    private Context context;
    private WebviewLoadingBinding binding;

    public WebLoadingDialog(Context context){
        // Only this constructor builds the view; the other two leave binding null, so
        // showWithMessage needs this one.
        super(context);
        initView(context);
    }

    public WebLoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public WebLoadingDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initView(Context context){
        this.context=context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.webview_loading,null,false);
        // The loading image's background has to be an AnimationDrawable for this cast; it starts
        // here, before the dialog is shown.
        AnimationDrawable animationDrawable= (AnimationDrawable) binding.loadingImage.getBackground();
        animationDrawable.start();

        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity= Gravity.CENTER;
        binding.getRoot().setLayoutParams(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setView(binding.getRoot());

    }

    @Override
    public void show() {
        super.show();
        /**
         * 宽高设置为屏幕宽度的五分之一，要设置在show的后面
         */
        DisplayMetrics displayMetrics=new DisplayMetrics();
        Window window=getWindow();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        // Both sides use the width, so a 1080-pixel-wide screen gives a 216 x 216 window.
        layoutParams.width=displayMetrics.widthPixels/5;
        layoutParams.height=displayMetrics.widthPixels/5;
        window.setAttributes(layoutParams);
        WindowManager.LayoutParams layoutParams1=window.getAttributes();
        // A dim amount of 0 leaves the screen behind the loader undimmed.
        layoutParams1.dimAmount=0f;
        window.setAttributes(layoutParams1);

    }

    public void showWithMessage(String message){
        // A null message keeps the current text, such as the layout's default or an earlier
        // message.
        if(message!=null){
            binding.loadingText.setText(message);
        }
        show();

    }

}
