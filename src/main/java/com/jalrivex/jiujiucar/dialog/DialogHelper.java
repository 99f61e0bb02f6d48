/*
 * Offers static shortcuts that build, show and size common dialogs: two configure a CommonDialog,
 * and two use the support AlertDialog builder with the message as title. The confirm dialog
 * reports its buttons to a callback held in a static field that is written through the instance
 * setter, so it has to be set before a button is pressed.
 */
package com.jalrivex.jiujiucar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.update.UpdateHelper;

/**
 * 封装成一个帮助类
 */

public class DialogHelper {

    // 弹出更新的对话框
    public static void showUpdateDialog(final Context context, String message, boolean forced){

        // Only ok is shown; forced goes in as the cancel-on-touch-outside flag, so true lets an
        // outside tap close it, and the back key always can. Confirm calls
        // UpdateHelper.checkUpdate with false; cancel does nothing.
        CommonDialog dialog=new CommonDialog(context,R.style.dialog,message,true,false,forced, new CommonDialog.OnDialogButtonListener() {
            @Override
            public void onButtonClick(Dialog dialog, boolean isConfirm) {

                if(isConfirm){
                    UpdateHelper.checkUpdate(context,false);

                }
            }
        });

        dialog.show();

        // Called after show, once the window is in place; the fractions are of display width and
        // height.
        dialog.setSize(0.78, 0.3);


    }

    public static void showDialog(Context context,String message,boolean forced){

        // Both buttons are hidden, so the dialog closes only by the back key or, when forced is
        // true, an outside tap.
        CommonDialog dialog=new CommonDialog(context,R.style.dialog,message,false,false,forced, new CommonDialog.OnDialogButtonListener() {

            @Override
            public void onButtonClick(Dialog dialog, boolean isConfirm) {

            }
        });

        dialog.show();
        dialog.setSize(0.78, 0.3);

    }

    public static void showSimpleDialog(Context context,String message){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        // The message becomes the title and no button is added, so closing relies on the dialog's
        // default cancel behaviour.
        builder.setTitle(message);
        builder.show();

    }

    /**
     * Shared by every confirm dialog, so a later setCallback also changes what already open
     * dialogs report to.
     */
    private static  ConfirmCallback callback;

    public static void showConfirmDialog(Context context,String message){

        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setTitle(message);

        // This negative button, labelled 确定, calls onConfirm, and the positive one below calls
        // onCancel; each dismisses after notifying.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                callback.onConfirm();
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                callback.onCancel();
                dialogInterface.dismiss();
            }
        });
        builder.show();

    }



    public interface  ConfirmCallback{

        void onConfirm();
        void onCancel();

    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }
}
