/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not served here and whose
 * payment service cannot be reached. Written from the app's calls in dialog/PayDialog.java,
 * dialog/CityCarPayDialog.java and dialog/AcrossCityPayDialog.java. No money moves, so every
 * payment ends as cancelled by the user ("6001"), unless a test has set the next answer with
 * answerNextWith.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String USER_CANCEL = "6001";

    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the next payV2 call answers with this resultStatus (e.g. "9000" paid,
     * "4000" failed), and later calls answer cancelled again.
     */
    public static synchronized void answerNextWith(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : USER_CANCEL;
        nextResultStatus = null;
        return status;
    }

    /**
     * Answers with the keys resultStatus, result and memo. For a paid order result carries the
     * order string that was paid; otherwise it is empty.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) && orderInfo != null ? orderInfo : "");
        result.put("memo", memoFor(status));
        return result;
    }

    private static String memoFor(String status) {
        switch (status) {
            case "9000":
                return "";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            default:
                return "";
        }
    }
}
