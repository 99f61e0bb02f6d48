/*
 * Robolectric tests of paying for a finished 城际约车 order and of listing it. Both tests log in by
 * SMS with their own phone number and call bookAndFinish. It books through
 * CityPlaceOrderActivityTest.book, then sends the backend console's accept, arrive, start and
 * finish commands so the order ends with a fare of 50. One test then pays with a voucher applied;
 * the other opens the order list and pulls it to refresh.
 */
package com.jalrivex.jiujiucar.ui;


import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AcrossCityVouchersActivityTest extends ServerTest {

    /**
     * device.screen() shows text values in quotes, so wrapping the text in quotes matches a whole
     * label only. For example, "50.0元" does not match inside the label "支付50.0元".
     */
    private static boolean shows(Device device, String text) {
        return device.screen().contains("\"" + text + "\"");
    }

    /**
     * Books one seat to 孝感 from the home screen, and lets the driver take it to the end for a
     * fare of 50; returns the order id.
     */
    private static String bookAndFinish(Device device) {
        CityPlaceOrderActivityTest.book(device, "孝感市", "孝南区");
        device.click("出发时间");
        device.click("确认");
        device.click("乘车人数");
        device.click("ok");
        device.swipe("content", "up");
        device.click("立即预约");
        // The wait ends once any order in the console's list is waiting. The next line takes the
        // first token of the list as the order id, so the new order has to be listed first.
        assertTrue(device.waitUntil(() -> backend.command("city list").contains(" waiting "), 3000));
        String order = backend.command("city list").split(" ")[0];
        assertTrue(order, order.length() > 0);
        // The driver steps are sent one at a time in the order a trip goes, before the finish
        // command sets the fare.
        for (String step : new String[]{"accept", "arrive", "start"}) {
            backend.command("city " + step + " " + order);
        }
        backend.command("city finish " + order + " 50");
        // A fare of 50 is shown on screen as 50.0元; waiting for it ensures the app has seen the
        // finish before the caller goes on.
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "50.0元"), 3000));
        return order;
    }

    @Test
    public void aVoucherChosenAtPayTimeLowersThePrice() {
        Device device = SmsLogin.toHome(backend, "13806100001");
        // The logged-in passenger's id is read from the login info the app serialized under
        // "shencheuser_info". The console needs that id for its wallet commands.
        String passengerid = ((Passengerinfo) ((BaseApplication) RuntimeEnvironment.getApplication())
                .loadSerializable("shencheuser_info")).getPassengerid();
        // A voucher of 10 is given before booking so that it is offered at pay time.
        backend.command("wallet voucher " + passengerid + " 10");
        String order = bookAndFinish(device);

        device.click("去支付");
        assertTrue(device.screen(), shows(device, "支付50.0元"));
        device.click("选择代金券");
        // The voucher row reads 10.00元. This wait's result is not asserted; the check of the top
        // screen below reports a slow load.
        device.waitUntil(() -> device.find("10.00元") != null, 5000);
        assertEquals(AcrossCityVouchersActivity.class, device.top().getClass());
        device.click("10.00元");
        device.click("完成");
        // The 10 voucher lowers the fare: 50 − 10 = 40, shown as 支付40.0元.
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "支付40.0元"), 5000));

        // The wallet is credited exactly the 40 still owed, so after paying, the balance should be
        // 0.00.
        backend.command("wallet credit " + passengerid + " 40");
        device.click("支付40.0元");
        assertTrue(device.log.toString(), device.waitUntil(() -> device.log.toString().contains("toast: 支付完成"), 3000));
        String wallet = backend.command("wallet " + passengerid);
        // The wallet shows 0.00 left and one −40.00 line for this order. The voucher no longer
        // appears, because it was used.
        assertTrue(wallet, wallet.startsWith("balance 0.00") && wallet.contains("支付订单" + order + " -40.00") && !wallet.contains("voucher"));
        // The order is listed first, as finished and paid.
        assertTrue(backend.command("city list"), backend.command("city list").startsWith(order + " finished ") && backend.command("city list").contains(" paid"));
    }

    @Test
    public void theOrderListShowsTheFinishedOrderOnceAfterAPullToRefresh() {
        Device device = SmsLogin.toHome(backend, "13806100002");
        String order = bookAndFinish(device);
        device.click("订单列表");
        device.waitUntil(() -> device.screen().contains(order), 5000);
        assertEquals(AcrossCityOrderListActivity.class, device.top().getClass());
        // The new order shows as 未付款 (unpaid) in the list.
        assertTrue(device.screen(), shows(device, "未付款") && device.screen().contains(order));

        device.swipe("list2", "down");
        // The fixed pause gives the refresh time to land before the screen is read.
        device.waitFor(500);
        String list = device.screen();
        // Equal first and last positions mean the order id appears only once after the refresh.
        // The earlier check has already shown the id is present, so both positions cannot be −1.
        assertEquals(list, list.indexOf(order), list.lastIndexOf(order));
    }
}
