package com.jalrivex.jiujiucar.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.event.ResultEvent;
import com.jalrivex.jiujiucar.wxapi.WXPayEntryActivity;

import java.util.Map;

/**
 * Starts a payment from the pay data the server returned. The outcome reaches the pay dialogs as
 * a ResultEvent on EventBus: for Alipay from here, for WeChat Pay from WXPayEntryActivity.
 */
public class AlertUtils {

    private final Activity activity;

    public AlertUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * 支付宝支付。payV2 blocks until Alipay answers, so it runs on its own thread; the result is
     * posted on the main thread.
     */
    public void handleAlipay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Map<String, String> answer = payTask.payV2(orderInfo, true);
                PayResult payResult = new PayResult(answer);
                final boolean paid = TextUtils.equals(payResult.getResultStatus(), "9000");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getInstance().post(new ResultEvent(paid, paid ? "支付成功" : "支付失败"));
                    }
                });
            }
        }).start();
    }

    /**
     * 微信支付。Hands the pay data to WXPayEntryActivity, the screen the WeChat payment answers
     * to; it posts the outcome.
     */
    public void handleWechatPay(String payData) {
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        intent.putExtra(WXPayEntryActivity.EXTRA_PAY_DATA, payData);
        activity.startActivity(intent);
    }
}
