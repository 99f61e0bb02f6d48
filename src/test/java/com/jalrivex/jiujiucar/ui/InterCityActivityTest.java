/*
 * Robolectric tests of 跨城拼车 carpooling on InterCityActivity. Before each test the device logs in
 * with a new phone number and opens the screen. The helpers share the device field: pickLine picks
 * the start and end cities, pickPeople turns the seat wheel, and bookFiveSeatCar submits. The line
 * is picked first, since submitting without one gives 请选择起点. Results are checked on screen and in
 * the console's intercity lines (seats left) and orders (newest first).
 */
package com.jalrivex.jiujiucar.ui;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterCityActivityTest extends ServerTest {

    /**
     * A static counter gives each test in the class its own phone number: 13806000001, then
     * 13806000002, and so on.
     */
    private static int phones;
    private Device device;

    @Before
    public void logInAndOpenIntercity() {
        device = SmsLogin.toHome(backend, "1380600" + String.format("%04d", ++phones));
        assertEquals(device.log.toString(), MainActivity.class, device.top().getClass());
        openIntercity();
    }

    private void openIntercity() {
        device.click("跨城拼车");
        assertEquals(device.log.toString(), InterCityActivity.class, device.top().getClass());
    }

    /** Picks the line in the two city lists the server sends. */
    private void pickLine(String from, String to) {
        device.click("出发城市");
        assertTrue(device.log.toString(), clickWhenShown(from));
        device.click("到达城市");
        assertTrue(device.log.toString(), clickWhenShown(to));
    }

    /** Clicks the text once the server's answer has put it on the screen (within 3 s). */
    private boolean clickWhenShown(String text) {
        // The lists come from the server, so the test waits for the text. The wait's result is
        // ignored and click's return value reports the outcome.
        device.waitUntil(() -> device.find(text) != null, 3000);
        return device.click(text);
    }

    /** Turns the wheel a row at a time (a row clicked comes to the middle) to that many people. */
    private void pickPeople(int people) {
        device.click("乘车人数");
        // Rows are clicked in order, 1人 up to the count, each bringing its row to the middle; for
        // 3 the clicks are 1人, 2人, 3人.
        for (int row = 1; row <= people; row++) {
            assertTrue(device.log.toString(), device.click(row + "人"));
        }
        device.click("确定");
    }

    /** Five-seat car, the first departure time offered, then the order. */
    private void bookFiveSeatCar() {
        device.click("五座车");
        device.click("出发时间");
        device.click("确认");
        device.click("提交订单");
        // The wait gives the server time to answer. The assert after it fails with the device log
        // when the call screen did not open.
        device.waitUntil(() -> device.top() instanceof InterCityCallActivity, 5000);
        assertEquals(device.log.toString(), InterCityCallActivity.class, device.top().getClass());
    }

    /** The console's line of the newest intercity order. */
    private String lastOrder() {
        // The first line of the console's orders is the newest order.
        return backend.command("intercity orders").split("\n")[0];
    }

    @Test
    public void twoSeatsOnOneLineAndOneOnAnotherAreBothInTheOrderList() {
        pickLine("长沙", "株洲");
        pickPeople(2);
        // Two seats on 长沙→株洲 show 60.0元, the same 30 a seat that the 90.00 for three seats in
        // another test gives.
        assertTrue(device.screen(), device.screen().contains("\"60.0元\""));
        bookFiveSeatCar();
        assertTrue(device.screen(), device.screen().contains("\"2人\""));
        device.click("返回");
        device.click("跨城拼车");
        pickLine("长沙", "湘潭");
        pickPeople(1);
        bookFiveSeatCar();

        device.click("订单列表");
        device.waitUntil(() -> device.screen().contains("\"株洲\""), 5000);
        String list = device.screen();
        assertEquals(device.log.toString(), InterCityOrderListActivity.class, device.top().getClass());
        // The list has 湘潭, the newer order, above 株洲. indexOf > 0 also checks that 湘潭 is present.
        assertTrue(list, list.indexOf("\"湘潭\"") > 0 && list.indexOf("\"株洲\"") > list.indexOf("\"湘潭\""));
        String lines = backend.command("intercity lines");
        // The trailing space keeps a seat count such as "seats 8 " from matching "seats 80".
        assertTrue(lines, lines.contains("长沙→株洲 seats 8 ") && lines.contains("长沙→湘潭 seats 5 "));
        assertTrue(lastOrder(), lastOrder().endsWith("booked 长沙→湘潭 1 seat(s) 25.00 unpaid"));
    }

    @Test
    public void aCancelledOrderGivesItsSeatsBack() {
        pickLine("株洲", "长沙");
        pickPeople(3);
        bookFiveSeatCar();
        assertTrue(lastOrder(), lastOrder().endsWith("booked 株洲→长沙 3 seat(s) 90.00 unpaid"));
        // Booking three seats on 株洲→长沙 leaves 7. The cancel below brings the count back to 10.
        assertTrue(backend.command("intercity lines").contains("株洲→长沙 seats 7 "));

        device.click("取消订单");
        device.click("确定");
        // The wait needs both the toast and the return to InterCityActivity. The asserts after it
        // say which one failed.
        device.waitUntil(() -> device.log.toString().contains("toast: 取消叫车成功") && device.top() instanceof InterCityActivity, 5000);
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 取消叫车成功"));
        assertEquals(InterCityActivity.class, device.top().getClass());
        assertTrue(lastOrder(), lastOrder().contains(" cancelled "));
        assertTrue(backend.command("intercity lines").contains("株洲→长沙 seats 10 "));
        device.click("订单列表");
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("\"已取消\""), 5000));
    }

    @Test
    public void bookingWithNoSeatsChosenShowsTheCodesMessage() {
        // The orders are recorded first, so the last line can check that no order was created.
        String orders = backend.command("intercity orders");
        device.click("提交订单");
        assertTrue(device.log.toString(), device.log.toString().endsWith("toast: 请选择起点\n"));
        pickLine("长沙", "株洲");
        device.click("五座车");
        // Choosing a car type before a seat count is refused with 请选择人数.
        assertTrue(device.log.toString(), device.log.toString().endsWith("toast: 请选择人数\n"));
        device.click("出发时间");
        device.click("确认");
        device.click("提交订单");
        // A time without a seat count gives a different toast from the one before, 请选择乘车人数!.
        assertTrue(device.log.toString(), device.log.toString().endsWith("toast: 请选择乘车人数!\n"));
        assertEquals(InterCityActivity.class, device.top().getClass());
        assertEquals(orders, backend.command("intercity orders"));
    }

    @Test
    public void anotherEndLineDropsTheCarTypeChosenOnTheFirst() {
        pickLine("长沙", "株洲");
        pickPeople(1);
        // The content is scrolled up to reach 七座车, then back down to reach the city fields.
        device.swipe("content", "up");
        assertTrue(device.click("七座车"));
        device.swipe("content", "down");
        device.click("到达城市");
        assertTrue(device.log.toString(), clickWhenShown("湘潭"));
        device.click("出发时间");
        device.click("确认");
        device.click("提交订单");
        // Picking another end city clears the car type chosen for the first one, so the order is
        // refused with 请选择车型!.
        assertTrue(device.log.toString(), device.log.toString().endsWith("toast: 请选择车型!\n"));
        assertEquals(InterCityActivity.class, device.top().getClass());
    }

    @Test
    public void theServerRefusesMoreSeatsThanTheLineHasLeft() {
        String lines = backend.command("intercity lines");
        // (?s) lets .* run across the lines of the list, and the group takes the seat count of
        // 长沙→湘潭. For example, "… 长沙→湘潭 seats 6 …" gives 6.
        int left = Integer.parseInt(lines.replaceFirst("(?s).*长沙→湘潭 seats (\\d+) .*", "$1"));
        pickLine("长沙", "湘潭");
        // Booking every seat left brings the line to 0.
        pickPeople(left);
        bookFiveSeatCar();
        String before = backend.command("intercity lines");
        String orders = backend.command("intercity orders");
        device.click("返回");
        device.click("跨城拼车");
        pickLine("长沙", "湘潭");
        pickPeople(1);
        bookFiveSeatCar();
        // The second booking, for one more seat, leaves both the lines and the orders unchanged,
        // so the server refused it.
        assertEquals(before, backend.command("intercity lines"));
        assertTrue(before, before.contains("长沙→湘潭 seats 0 "));
        assertEquals(orders, backend.command("intercity orders"));
    }

    @Test
    public void anAcceptedOrderIsPaidFromTheBalanceOnlyWhenItCoversThePrice() {
        pickLine("长沙", "株洲");
        pickPeople(2);
        bookFiveSeatCar();
        String orderid = lastOrder().split(" ")[0];
        backend.command("intercity accept " + orderid);
        // This wait for the driver's 接单 toast is not asserted. It only gives the accept time to
        // reach the app.
        device.waitUntil(() -> device.log.toString().contains("toast: 接单"), 5000);

        device.click("支付");
        device.click("确认支付");
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().contains("opened WXPayEntryActivity"), 5000));
        // With no balance, paying opens WXPayEntryActivity and the order stays at 60.00 unpaid.
        assertTrue(lastOrder(), lastOrder().endsWith("60.00 unpaid"));

        Passengerinfo passenger = (Passengerinfo) ((BaseApplication) RuntimeEnvironment.getApplication()).loadSerializable("shencheuser_info");
        // Crediting 100 covers the 60 price.
        backend.command("wallet credit " + passenger.getPassengerid() + " 100");
        // back() leaves WXPayEntryActivity for the order screen, so 支付 can be clicked again.
        device.back();
        device.click("支付");
        device.click("确认支付");
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().contains("toast: 支付完成"), 5000));
        assertTrue(lastOrder(), lastOrder().equals(orderid + " accepted 长沙→株洲 2 seat(s) 60.00 paid"));
        // The wallet should hold 100 − 60 = 40.00 after the payment.
        assertTrue(backend.command("wallet " + passenger.getPassengerid()).contains("40.00"));
    }
}
