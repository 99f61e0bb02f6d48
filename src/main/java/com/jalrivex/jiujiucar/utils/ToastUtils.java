/*
 * Shows msg in a new short toast on every call.
 */
package com.jalrivex.jiujiucar.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        mToast.setText(msg);
        mToast.show();
    }
}
