/*
 * Tests the wallet reached from the home side menu: the voucher count from the server, the way to
 * the balance and recharge screens, and the pay way choice. That choice must persist and must be
 * preselected in the pay dialog after a trip ends. openWallet is also used by
 * VouchersActivityTest. payWayIcon tells the pay ways apart by the resource id the current-way
 * icon's drawable was created from.
 */
package com.jalrivex.jiujiucar.ui;

import android.widget.ImageView;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends ServerTest {

    /** Opens the wallet from the home screen's side menu. */
    static void openWallet(Device device) {
        device.click("菜单");
        device.click("钱包");
        assertEquals(device.log.toString(), WalletActivity.class, device.top().getClass());
    }

    private static int payWayIcon(Device device) {
        ImageView icon = (ImageView) device.top().findViewById(R.id.current_way);
        // The shadow records the resource id the drawable was created from, so the icons are
        // compared by id, not by pixels.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theWalletCountsTheVouchersTheServerHolds() {
        Device device = SmsLogin.toHome(backend, "13800008101");
        String passengerid = Screens.saved().getPassengerid();
        backend.command("wallet voucher " + passengerid + " 10");
        backend.command("wallet voucher " + passengerid + " 5 000001");
        openWallet(device);
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("#vouchercount \"2张\""), 10000));
    }

    @Test
    public void theBalanceRowLeadsToTheBalanceScreenAndItsRecharge() {
        Device device = SmsLogin.toHome(backend, "13800008102");
        openWallet(device);
        device.click("余额");
        assertEquals(device.log.toString(), BalanceActivity.class, device.top().getClass());
        device.click("充值");
        assertEquals(device.log.toString(), RechargeActivity.class, device.top().getClass());
    }

    @Test
    public void thePayWayChosenIsKeptAndCheckedInTheNextTripsPayDialog() {
        Device device = SmsLogin.toHome(backend, "13800008103");
        openWallet(device);
        // A new passenger starts with the weixin pay way.
        assertEquals(R.drawable.weixinpay, payWayIcon(device));
        device.click("支付方式");
        assertEquals(device.log.toString(), Way2payActivity.class, device.top().getClass());
        // In the screen dump, [x] and [ ] mark a checked and an unchecked option.
        assertTrue(device.screen(), device.screen().contains("#weixin \"微信\" [x]"));
        device.click("zhifubao");
        device.back();
        assertEquals(device.log.toString(), WalletActivity.class, device.top().getClass());
        assertEquals(R.drawable.zhifubaopay, payWayIcon(device));
        device.click("支付方式");
        assertTrue(device.screen(), device.screen().contains("#zhifubao \"支付宝\" [x]"));
        assertTrue(device.screen(), device.screen().contains("#weixin \"微信\" [ ]"));

        device.back();
        // Two backs leave the pay-way screen and the wallet, returning home, where callTaxi orders
        // a trip.
        device.back();
        String orderid = callTaxi(device);
        // The backend moves the order through accept, arrive, start and finish at fare 12.5, so
        // the app sees the trip end and asks for payment.
        backend.command("taxi accept " + orderid);
        backend.command("taxi arrive " + orderid);
        backend.command("taxi start " + orderid);
        backend.command("taxi finish " + orderid + " 12.5");
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("dialog PayDialog"), 3000));
        // The pay way chosen in the wallet must be the one checked in the pay dialog.
        assertTrue(device.screen(), device.screen().contains("#zhifubao \"支付宝支付\" [x]"));
    }
}
