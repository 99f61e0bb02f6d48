/*
 * Drives a 跨城拼车 order from 长沙 to 株洲 to accepted, then pays it through CityCarPayDialog with 支付宝支付.
 * The first attempt ends in 支付失败; the dialog keeps showing and the console's order stays unpaid.
 * After PayTask.answerNextWith sets the answer for the next payment, a second 确认支付 shows 支付成功,
 * closes the dialog and disables the 支付 button.
 */
package com.jalrivex.jiujiucar.ui;

import com.alipay.sdk.app.PayTask;
import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.dialog.CityCarPayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterCityCallActivityTest extends ServerTest {

    /** Alipay left unpaid keeps the pay dialog and the order open; paid, it closes them on the screen. */
    @Test
    public void anAlipayPaymentLeftUnpaidKeepsThePayDialog() {
        Device device = SmsLogin.toHome(backend, "13800005201");
        device.click("跨城拼车");
        device.click("出发城市");
        device.waitUntil(() -> device.find("长沙") != null, 3000);
        device.click("长沙");
        device.click("到达城市");
        device.waitUntil(() -> device.find("株洲") != null, 3000);
        device.click("株洲");
        device.click("乘车人数");
        device.click("1人");
        device.click("确定");
        device.click("五座车");
        device.click("出发时间");
        device.click("确认");
        device.click("提交订单");
        assertTrue(device.log.toString(), device.waitUntil(() -> device.top() instanceof InterCityCallActivity, 5000));
        // The first token of the console's orders is the id of the newest order, the one just
        // placed.
        String orderid = backend.command("intercity orders").split(" ")[0];
        backend.command("intercity accept " + orderid);
        device.waitUntil(() -> device.log.toString().contains("toast: 接单"), 5000);

        device.click("支付");
        // Clicking 支付 opens the pay dialog; ShadowDialog reports the most recent dialog shown.
        assertTrue(device.screen(), ShadowDialog.getLatestDialog() instanceof CityCarPayDialog);
        device.click("支付宝支付");
        device.click("确认支付");
        // With no answer set, the payment ends in 支付失败.
        assertTrue(device.log.toString(), device.waitUntil(() -> ShadowToast.showedToast("支付失败"), 5000));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.command("intercity orders"), backend.command("intercity orders").endsWith("unpaid"));

        PayTask.answerNextWith("9000");
        device.click("确认支付");
        assertTrue(device.log.toString(), device.waitUntil(() -> ShadowToast.showedToast("支付成功")
                && !device.find("支付").isEnabled(), 5000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
