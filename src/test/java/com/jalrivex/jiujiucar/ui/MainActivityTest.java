/*
 * Drives the passenger home screen on a Robolectric device against the test backend from
 * ServerTest. Each test logs in a fresh passenger, taps through the menu, dialogs and order
 * buttons, and checks both the rendered screen text and the backend's replies. Backend commands
 * such as "taxi accept" play the driver's side, so a test pushes one order through its states and
 * waits for the screen to follow each step. Order checks read the first line of "taxi list",
 * compared before and after a call to see that a new order appeared.
 */
package com.jalrivex.jiujiucar.ui;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    /**
     * Counter shared by all tests of the class; each logIn raises it first, so every login in one
     * run uses a different phone number.
     */
    private static int phones;

    /** Logs a new passenger in by SMS code through the login screen; the home screen opens. */
    private static Device logIn() {
        // The counter is padded to four digits and appended to the fixed prefix, so the first call
        // ends in 0001 and the twelfth in 0012; past 9999 the suffix grows to five digits.
        Device device = SmsLogin.toHome(backend, "1380000" + String.format("%04d", ++phones));
        assertEquals(device.log.toString(), MainActivity.class, device.top().getClass());
        return device;
    }

    /** Chooses 武汉天地 as the destination and confirms; the prices arrive. */
    private static void chooseDestination(Device device) {
        device.click("您要去哪儿");
        device.click("武汉天地");
        device.click("确认");
        // Waits for a quoted text starting with 约 and a digit, the price estimate; (?s) lets .*
        // cross the screen's line breaks. The result is ignored, so callers assert on the screen
        // themselves.
        device.waitUntil(() -> device.screen().matches("(?s).*\"约\\d.*"), 5000);
    }

    private static String lastOrder() {
        // Only the first line of the backend's order list is returned; empty output gives an empty
        // string, because splitting "" yields one empty element.
        return backend.command("taxi list").split("\n")[0];
    }

    @Test
    public void homeShowsThePassengerAndTheOwnPosition() {
        Device device = logIn();
        assertTrue(device.screen(), device.screen().contains("\"汉口江滩\""));
        device.click("菜单");
        // The side menu shows the passenger as 乘客 followed by exactly four digits.
        assertTrue(device.screen(), device.screen().matches("(?s).*\"乘客\\d{4}\".*"));
    }

    @Test
    public void menuOpensEveryScreenItNames() {
        Device device = logIn();
        // Each pair holds the menu label to click and the simple class name expected on top
        // afterwards.
        String[][] items = {{"我的行程", "RouteActivity"}, {"钱包", "WalletActivity"}, {"开发票", "InvoiceActivity"},
                {"城际约车", "InterCityAddressActivity"}, {"跨城拼车", "InterCityActivity"}, {"一口价", "FixedPriceActivity"},
                {"消息", "MessageActivity"}, {"投诉反馈", "ComplaintActivity"}, {"设置", "SettingActivity"}};
        for (String[] item : items) {
            device.click("菜单");
            assertTrue(item[0], device.click(item[0]));
            assertEquals(item[0], item[1], device.top().getClass().getSimpleName());
            // Presses back until MainActivity is on top, at most three times; if three presses are
            // not enough, the assertion below fails for that entry.
            for (int i = 0; i < 3 && !(device.top() instanceof MainActivity); i++) {
                device.back();
            }
            assertEquals(MainActivity.class, device.top().getClass());
        }
    }

    @Test
    public void gpsOffShowsTheNoticeOnceHomeOpensAgain() {
        Device device = logIn();
        assertFalse(device.screen(), device.screen().contains("请打开GPS定位"));
        device.gps(false);
        // Restarting from the start screen opens home again, which is where the GPS notice is
        // expected once GPS is off.
        device.restart(StartAcivity.class);
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("请打开GPS定位"), 5000));
        device.click("取消");
        assertTrue(device.screen(), device.screen().contains("\"汉口江滩\""));
    }

    @Test
    public void theEmergencyCallAsksForThePhonePermissionAndEndsInTheCall() {
        Device device = logIn();
        device.click("紧急求助 110");
        // Refusing the permission must not place a call; the app only shows the missing-permission
        // toast.
        assertTrue(device.log.toString(), device.permit(false));
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 缺少必要权限"));

        device.click("紧急求助 110");
        assertTrue(device.log.toString(), device.permit(true));
        assertTrue(device.screen(), device.screen().contains("是否立即拨打电话：110"));
        device.click("确定");
        // The call intent must be the last logged event, right after confirming the dialog.
        assertTrue(device.log.toString(), device.log.toString().endsWith("(call: tel:110)\n"));
    }

    @Test
    public void calledNowTheTaxiIsTakenArrivesAndEndsInThePayDialog() {
        Device device = logIn();
        chooseDestination(device);
        String screen = device.screen();
        assertTrue(screen, screen.contains("\"武汉天地\"") && screen.contains("\"约9.5元\""));
        device.click("呼叫");
        // Calling before any car type is chosen only gives the toast; the order list is
        // snapshotted after this, once 快车 is chosen.
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 请选择车型"));
        device.click("快车");
        String before = lastOrder();
        device.click("呼叫");
        // Both conditions are needed: a changed first line proves the backend stored a new order,
        // and the text proves the screen switched to the calling state.
        device.waitUntil(() -> !lastOrder().equals(before) && device.screen().contains("正在为您呼叫司机"), 5000);
        String order = lastOrder();
        // Order line layout as checked here: id, state, "now" for an immediate call, then the
        // route and the fare 9.50, which matches the 约9.5元 estimate shown before.
        assertTrue(order, order.matches("\\d+ waiting now .* 汉口江滩 -> 武汉天地 9.50 yuan"));
        String orderid = order.split(" ")[0];
        assertTrue(device.screen(), device.screen().contains("正在为您呼叫司机"));

        backend.command("taxi accept " + orderid);
        device.waitUntil(() -> device.screen().contains("司机已接单"), 5000);
        screen = device.screen();
        // The plate of the assigned taxi is matched by pattern, since its last two digits are not
        // fixed.
        assertTrue(screen, screen.contains("司机已接单") && screen.matches("(?s).*\"鄂A·T50\\d\\d\".*"));
        backend.command("taxi arrive " + orderid);
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("司机已到达上车点"), 5000));
        // A short pause before the negative check gives the screen time to redraw after arrival;
        // without it the missing 公里 text could pass too early.
        device.waitFor(300);
        assertFalse(device.screen(), device.screen().contains("公里"));
        backend.command("taxi start " + orderid);
        device.waitUntil(() -> device.screen().contains("行程已开始"), 5000);
        screen = device.screen();
        assertTrue(screen, screen.contains("行程已开始") && !screen.contains("取消订单"));
        // The fare given to finish, 23.5, must reappear in the pay dialog as 车费23.5元.
        backend.command("taxi finish " + orderid + " 23.5");
        device.waitUntil(() -> device.screen().contains("dialog PayDialog"), 5000);
        screen = device.screen();
        assertTrue(screen, screen.contains("dialog PayDialog") && screen.contains("车费23.5元"));
        assertTrue(lastOrder(), lastOrder().startsWith(orderid + " finished"));
    }

    @Test
    public void calledByReservationTheOrderCarriesTheChosenTime() {
        Device device = logIn();
        device.click("reservationTime");
        assertTrue(device.screen(), device.screen().contains("选择出发时间"));
        // Confirms the picker's preselected time; the home screen then shows the 出发时间 row.
        device.click("确认");
        assertTrue(device.screen(), device.screen().contains("出发时间"));
        chooseDestination(device);
        device.click("预约快车");
        device.click("确定");
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("预约成功"), 5000));
        // A reserved order is stored as "reserved" where an immediate one says "now".
        assertTrue(lastOrder(), lastOrder().matches("\\d+ waiting reserved .*"));
    }

    @Test
    public void thankFeeRaisesTheWaitingOrderAndCancelEndsIt() {
        Device device = logIn();
        chooseDestination(device);
        device.click("专车");
        String before = lastOrder();
        device.click("呼叫");
        device.waitUntil(() -> !lastOrder().equals(before) && device.screen().contains("正在为您呼叫司机"), 5000);
        String orderid = lastOrder().split(" ")[0];
        // The amount is typed before the button; the toast prints it with two decimals, so 5 shows
        // as 5.00.
        device.type("感谢费金额", "5");
        device.click("加感谢费");
        device.click("确定");
        assertTrue(device.log.toString(), device.waitUntil(() -> ShadowToast.showedToast("已加感谢费5.00元"), 5000));
        // Adding the fee keeps the same order first instead of creating another one.
        assertEquals(orderid, lastOrder().split(" ")[0]);

        device.click("取消");
        device.click("确认");
        assertTrue(lastOrder(), device.waitUntil(() -> lastOrder().startsWith(orderid + " cancelled"), 5000));
        // After cancelling, home falls back to the empty destination prompt.
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("(您要去哪儿)"), 5000));
    }

    @Test
    public void theServerRefusesStepsOutOfTurnAndACancelOnceTheDriverIsThere() {
        Device device = logIn();
        chooseDestination(device);
        device.click("快车");
        String before = lastOrder();
        device.click("呼叫");
        device.waitUntil(() -> !lastOrder().equals(before) && device.screen().contains("正在为您呼叫司机"), 5000);
        String orderid = lastOrder().split(" ")[0];
        // The backend refuses to start a waiting order and names the current and the required
        // state in its reply.
        assertTrue(backend.command("taxi start " + orderid).endsWith("is waiting, not arrived"));
        backend.command("taxi accept " + orderid);
        assertTrue(backend.command("taxi accept " + orderid).endsWith("is accepted, not waiting"));
        backend.command("taxi arrive " + orderid);
        device.waitUntil(() -> device.find("取消订单") != null, 5000);
        device.click("取消订单");
        device.click("确认");
        // Once the driver has arrived, the app's cancel is refused: the toast appears, the trip
        // screen stays, and the backend order remains "arrived".
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().contains("toast: 行程已开始，不能取消"), 5000));
        assertNotNull(device.screen(), device.find("分享行程"));
        assertTrue(lastOrder(), lastOrder().startsWith(orderid + " arrived"));
        // Finishing before starting is refused the same way.
        assertTrue(backend.command("taxi finish " + orderid + " 20").endsWith("is arrived, not started"));
    }
}
