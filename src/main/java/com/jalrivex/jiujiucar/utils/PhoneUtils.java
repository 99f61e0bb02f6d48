/*
 * Dialing support after a runtime permission check, plus partial masking of phone numbers for
 * display. callPhone requests CALL_PHONE through RxPermissions. If it is granted, a confirmation
 * dialog appears before an ACTION_CALL intent is started; otherwise a toast reports the missing
 * permission.
 */
package com.jalrivex.jiujiucar.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;

import com.jalrivex.jiujiucar.R;

import rx.Subscriber;

public class PhoneUtils {

    public static void callPhone(final Activity activity, final String phone) {
        RxPermissions permissionRequester = new RxPermissions(activity);
        // The result arrives asynchronously, so callPhone returns before any dialog appears.
        permissionRequester.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Subscriber<Boolean>() {
                       @Override
                       public void onCompleted() {

                       }

                       @Override
                       public void onError(Throwable e) {

                       }

                       @Override
                       public void onNext(Boolean aBoolean) {
                           // aBoolean is true only when CALL_PHONE was granted.
                           if (aBoolean) {
                               AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                               final TextView textView = new TextView(activity);
                               // The padding values are raw pixels, not dp.
                               textView.setPadding(80, 30, 10, 10);
                               textView.setTextSize(18.0f);
                               textView.setTextColor(activity.getResources().getColor(R.color.text));
                               textView.setText("是否立即拨打电话：" + phone);
                               builder.setCustomTitle(textView);

                               builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                   @Override
                                   public void onClick(DialogInterface dialog, int which) {
                                       // 用intent启动拨打电话
                                       Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                       // ACTION_CALL places the call directly without the system
                                       // dialer asking first, which is why the permission is
                                       // requested beforehand and this dialog asks for
                                       // confirmation.
                                       activity.startActivity(intent);
                                       dialog.dismiss();
                                   }
                               });
                               builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                   @Override
                                   public void onClick(DialogInterface dialog, int which) {
                                       dialog.dismiss();
                                   }
                               });
                               builder.show();
                           } else {
                               Toast.makeText(activity, "缺少必要权限", Toast.LENGTH_SHORT).show();
                           }
                       }
                   }
                );
    }

    /**
     * 隐藏号码中间八位
     */
    public String maskPhone(String phone){
        if(phone == null) {
            return "";
        } else {
            // It keeps up to six leading characters, inserts eight asterisks and keeps everything
            // from index 14 on. "12345678901" becomes "123456********". "1234567890123456" becomes
            // "123456********56". Inputs shorter than six characters are kept whole, followed by
            // the asterisks.
            return phone.substring(0,Math.min(6,phone.length()))+"********"+phone.substring(Math.min(14,phone.length()));
        }

    }




}
