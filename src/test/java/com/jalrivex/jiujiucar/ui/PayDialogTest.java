/*
 * Checks the pay dialog shown at the end of a trip. finishedTrip builds the situation each test
 * needs: it logs in, puts credit and optionally a voucher into the wallet through backend
 * commands, calls a 快车 to 武汉天地, and drives the order through accept, arrive, start and finish so
 * that a PayDialog opens. The tests then pay from the balance, through the zhifubao and weixin
 * choices, or with the voucher, and check the toast, whether the dialog is still open, and the
 * wallet and order lines the backend prints.
 */
package com.jalrivex.jiujiucar.ui;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.dialog.PayDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayDialogTest extends ServerTest {

    /**
     * Logs in as phone, gives the passenger the credit and the voucher (yuan, or null), calls a
     * taxi from the home screen and has the driver finish it with the fare; the pay dialog opens.
     */
    private static Device finishedTrip(String phone, String credit, String voucher, String fare) {
        Device device = SmsLogin.toHome(backend, phone);
        // The passenger id comes from the app's saved login and is what the wallet and order
        // commands refer to.
        String passengerid = Screens.saved().getPassengerid();
        backend.command("wallet credit " + passengerid + " " + credit);
        if (voucher != null) {
            backend.command("wallet voucher " + passengerid + " " + voucher);
        }
        device.click("您要去哪儿");
        device.click("武汉天地");
        device.click("确认");
        assertTrue(device.waitUntil(() -> device.screen().matches("(?s).*\"约\\d.*"), 10000));
        device.click("快车");
        device.click("呼叫");
        // Waits until the backend lists a waiting order of this passenger; \w+ covers both "now"
        // and "reserved", and (?s) lets the pattern run over any following lines.
        assertTrue(device.waitUntil(() -> backend.command("taxi list")
                .matches("(?s)\\d+ waiting \\w+ passenger " + passengerid + " .*"), 10000));
        // Splitting the whole list on spaces and taking the first piece yields the id at the start
        // of the first line, the order matched above.
        String orderid = backend.command("taxi list").split(" ")[0];
        backend.command("taxi accept " + orderid);
        backend.command("taxi arrive " + orderid);
        backend.command("taxi start " + orderid);
        // The fare is passed as written, and the dialog's pay button repeats it, so a fare of 12.5
        // gives the button 支付12.5元.
        backend.command("taxi finish " + orderid + " " + fare);
        assertTrue(device.screen(), device.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        return device;
    }

    @Test
    public void aTripPaidFromTheBalanceLowersItAndAddsACashFlowLine() {
        Device device = finishedTrip("13800000081", "20", null, "12.5");
        assertTrue(device.click("支付12.5元"));
        assertTrue(device.log.toString(), device.waitUntil(() -> ShadowToast.showedToast("支付完成"), 10000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String wallet = backend.command("wallet " + Screens.saved().getPassengerid());
        // A credit of 20 minus the fare of 12.5 leaves 7.50.
        assertTrue(wallet, wallet.startsWith("balance 7.50\n"));
        // The cash flow line names the paid order, the amount taken as -12.50 and the resulting
        // balance 7.50.
        assertTrue(wallet, wallet.matches("(?s).* 支付订单\\d+ -12\\.50 → 7\\.50.*"));
    }

    @Test
    public void withoutEnoughBalanceAlipayAndWechatPayEndUnpaid() {
        Device device = finishedTrip("13800000082", "5", null, "12.5");
        // click returns whether the view was found, so asserting it proves the payment choice
        // exists.
        assertTrue(device.click("zhifubao"));
        device.click("支付12.5元");
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().endsWith("toast: 支付失败\n"), 10000));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        assertTrue(device.click("weixin"));
        device.click("支付12.5元");
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().endsWith("toast: 支付取消\n"), 10000));
        assertTrue(device.log.toString(), device.log.toString().contains("opened WXPayEntryActivity\n"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Both attempts leave the backend with two order lines, the last one still open at 12.50,
        // and the balance of 5 untouched.
        assertEquals(2, backend.command("wallet orders").split("\n").length);
        assertTrue(backend.command("wallet orders"), backend.command("wallet orders").endsWith(" 12.50 open"));
        assertTrue(backend.command("wallet " + Screens.saved().getPassengerid()).startsWith("balance 5.00\n"));
    }

    /** Chooses the passenger's voucher of 10 yuan from the pay dialog's voucher list. */
    private static void chooseTheVoucher(Device device) {
        assertTrue(device.click("代金券"));
        assertTrue(device.waitUntil(() -> device.top() instanceof VouchersActivity, 10000));
        // The voucher list loads after the screen opens, so the click is retried until the entry
        // exists and click reports success.
        assertTrue(device.waitUntil(() -> device.click("最多可抵扣(10.00元)"), 10000));
        device.click("完成");
        assertTrue(device.screen(), device.waitUntil(
                () -> device.screen().contains("\"代金券可抵扣10.0元\""), 10000));
    }

    @Test
    public void aChosenVoucherComesOffTheFareAndIsUsedUp() {
        Device device = finishedTrip("13800000083", "5", "10", "12.5");
        chooseTheVoucher(device);
        // The 10-yuan voucher comes off the fare: 12.5 − 10 leaves 2.5 to pay.
        assertTrue(device.click("支付2.5元"));
        assertTrue(device.log.toString(), device.waitUntil(() -> ShadowToast.showedToast("支付完成"), 10000));
        String wallet = backend.command("wallet " + Screens.saved().getPassengerid());
        // The credit of 5 minus the remaining 2.5 leaves 2.50, and the voucher no longer appears
        // in the wallet.
        assertTrue(wallet, wallet.startsWith("balance 2.50\n"));
        assertFalse(wallet, wallet.contains("voucher"));
    }

    @Test
    public void anExpiredVoucherIsRefusedAndNothingIsTaken() {
        // The voucher is handed out with extra fields after its amount; it is still offered in the
        // dialog, but payment with it is refused below.
        Device device = finishedTrip("13800000084", "20", "10 000000 0", "12.5");
        chooseTheVoucher(device);
        assertTrue(device.click("支付2.5元"));
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().endsWith("toast: 代金券不可用\n"), 10000));
        // The first screen line still shows PayDialog over the home screen, so the refusal keeps
        // the dialog open.
        assertTrue(device.screen(), device.screen().startsWith("[MainActivity] dialog PayDialog\n"));
        String wallet = backend.command("wallet " + Screens.saved().getPassengerid());
        // Nothing is taken: the balance stays at 20.00 and the voucher is still listed.
        assertTrue(wallet, wallet.startsWith("balance 20.00\n"));
        assertTrue(wallet, wallet.contains("\nvoucher "));
    }
}
