package com.jalrivex.jiujiucar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.event.ResultEvent;

/**
 * The screen a WeChat payment answers to. It reads the answer's error code from the intent
 * (0 paid, -2 cancelled by the user, anything else failed; no code counts as cancelled), posts
 * the outcome as a ResultEvent on EventBus for the pay dialogs, and closes.
 */
public class WXPayEntryActivity extends Activity {

    private static final String TAG = "WXPayEntryActivity";

    public static final String EXTRA_PAY_DATA = "payData";
    public static final String EXTRA_ERR_CODE = "errCode";

    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handlePayResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handlePayResult(intent);
    }

    private void handlePayResult(Intent intent) {
        int errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
        Log.d(TAG, "errCode=" + errCode);
        ResultEvent event;
        if (errCode == ERR_OK) {
            event = new ResultEvent(true, "支付成功");
        } else if (errCode == ERR_USER_CANCEL) {
            event = new ResultEvent(false, "支付取消");
        } else {
            event = new ResultEvent(false, "支付失败");
        }
        EventBus.getInstance().post(event);
        finish();
    }
}
