/*
 * Builds a message dialog with an optional title and up to two buttons, set up through constructor
 * flags and chained text setters. The layout is inflated in onCreate, which runs during the first
 * show, so the stored texts and flags are applied there. setButtonsVisible and setSize reach into
 * views or the window and so belong after show. A click reports true for the ok button or false
 * for the cancel button to the listener, then dismisses.
 */
package com.jalrivex.jiujiucar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.jiujiucar.R;

/**
 * 多用途的dialog
 *
 * 穿入得message
 * 默认取消按钮消失
 */

public class CommonDialog extends Dialog implements View.OnClickListener {
    private Context context;

    private OnDialogButtonListener listener;
    private String message;
    /**
     * Visibility and cancel flags stay false unless a constructor sets them, so the three-argument
     * constructor leaves both buttons hidden and the dialog not cancelable.
     */
    private boolean okVisible;
    private boolean cancelVisible;
    private boolean cancelOnTouchOutside;
    private boolean cancelable;

    private LinearLayout okLayout;
    private LinearLayout cancelLayout;

    private TextView titleView;
    private TextView messageView;
    private Button okButton;
    private Button cancelButton;
    private String okText;
    private String cancelText;
    private String titleText;

    public CommonDialog(Context context){
        super(context);
        this.context=context;
    }
    //设置取消按钮的文字
    public CommonDialog setCancelText(String cancelText) {
        // Stored only; initViews applies it when the dialog is first shown, so setting it later
        // has no effect, and a null or empty text keeps the layout's default label.
        this.cancelText = cancelText;
        return this;
    }
    //设置确定按钮的文字
    public CommonDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public CommonDialog setTitleText(String titleText) {
        // Like the button texts, the title is read once in initViews, and a null or empty value
        // leaves the layout's own title.
        this.titleText = titleText;
        return this;
    }

    //默认只显示确定按钮
    public CommonDialog(Context context, int themeResId, String message, OnDialogButtonListener listener) {

        // Only ok is shown and cancelable is false, so neither the back key nor an outside tap
        // closes it; ok or a dismiss from code must.
        super(context, themeResId);
        this.context=context;
        this.message=message;
        this.okVisible=true;
        this.cancelVisible=false;
        this.cancelOnTouchOutside=false;
        this.cancelable=false;
        this.listener=listener;

    }

    //显示两个按钮，withCancel 参数未被使用
    public CommonDialog(Context context, int themeResId, String message, boolean withCancel, OnDialogButtonListener listener) {

        // Both buttons are shown; the back key cancels the dialog but an outside tap does not.
        super(context, themeResId);
        this.context=context;
        this.message=message;
        this.okVisible=true;
        this.cancelVisible=true;
        this.cancelOnTouchOutside=false;
        this.cancelable=true;
        this.listener=listener;

    }

    public CommonDialog(Context context, int themeResId, String message){
        super(context,themeResId);
        this.context=context;
        this.message=message;
    }

    public CommonDialog(Context context, int themeResId, String message, boolean okVisible,boolean cancelVisible, boolean cancelOnTouchOutside, OnDialogButtonListener listener) {

        // The caller picks each button and the outside-tap behaviour, while the back key can
        // always cancel because cancelable is fixed to true.
        super(context, themeResId);
        this.context=context;
        this.message=message;
        this.okVisible=okVisible;
        this.cancelVisible=cancelVisible;
        this.cancelOnTouchOutside=cancelOnTouchOutside;
        this.cancelable=true;
        this.listener=listener;

    }


    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }


    @Override
    public void onClick(View view) {

        // The listener hears the choice before dismiss, so it can still act on the dialog it is
        // passed; a view with any other id is ignored.
        switch (view.getId()){
            case R.id.ok:
                if(listener!=null){
                    listener.onButtonClick(this,true);
                }
                dismiss();
                break;
            case R.id.cancle:
                if(listener!=null){
                    listener.onButtonClick(this,false);
                }
                dismiss();
                break;


        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.common_dialog);
        // Set after super.onCreate, so the stored flags are what the shown dialog uses.
        this.setCanceledOnTouchOutside(cancelOnTouchOutside);
        this.setCancelable(cancelable);
        initViews();

    }

    private void initViews(){
        okLayout= (LinearLayout)findViewById(R.id.ly_ok);
        cancelLayout = (LinearLayout)findViewById(R.id.ly_cancle);

        titleView = (TextView)this.findViewById(R.id.title);
        messageView = (TextView)this.findViewById(R.id.msg);
        okButton = (Button)this.findViewById(R.id.ok);
        okButton.setOnClickListener(this);
        cancelButton = (Button)findViewById(R.id.cancle);
        cancelButton.setOnClickListener(this);

        // A null message leaves the text view empty.
        messageView.setText(message);

        if (!TextUtils.isEmpty(okText)){
            okButton.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)){
            cancelButton.setText(cancelText);
        }

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        setButtonsVisible(okVisible,cancelVisible);

    }

    /**
     * Needs initViews to have run, that is the dialog shown at least once, because the layouts are
     * looked up there; GONE also frees a hidden button's space.
     */
    public void setButtonsVisible(boolean okVisible,boolean cancelVisible){

        if(okVisible){
            okLayout.setVisibility(View.VISIBLE);
        }else{
            okLayout.setVisibility(View.GONE);
        }
        if(cancelVisible){
            cancelLayout.setVisibility(View.VISIBLE);
        }else{
            cancelLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Sizes the window as fractions of the display: on 1080 x 1920, widthRatio 0.78 and
     * heightRatio 0.3 give 842 x 576 after the int casts truncate, centred.
     */
    public void setSize(double widthRatio,double heightRatio){
        Window dialogWindow =this.getWindow();
        WindowManager m=dialogWindow.getWindowManager();
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();

        Display d=m.getDefaultDisplay();
        lp.height=(int)(d.getHeight()*heightRatio);
        lp.width=(int)(d.getWidth()*widthRatio);
        lp.gravity= Gravity.CENTER;

        dialogWindow.setAttributes(lp);

    }

    /**
     * Receives the dialog and whether the ok button (true) or cancel button (false) was pressed.
     */
    public interface OnDialogButtonListener{

        void onButtonClick(Dialog dialog, boolean isConfirm);

    }

}
