/*
 * Robolectric tests of booking a 城际约车 trip. Each test goes to the end city and district, puts a
 * drop-off point on the map, picks the departure time, seats and car type, and places the order.
 * Some tests then follow the order through the console's accept, arrive, start and finish
 * commands, or cancel it. The helpers build on each other: toDropOffMap reaches the map, book adds
 * the map tap and waits for prices, pickTimeAndOnePerson fills the form and reads the price, and
 * placeOrder submits. order(phone) finds the passenger's line in the console's city list.
 */
package com.jalrivex.jiujiucar.ui;

import android.widget.TextView;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CityPlaceOrderActivityTest extends ServerTest {

    /** From home (or back on the lines) through the app's own path: 城际约车, the end city and district, its map. */
    private static void toDropOffMap(Device device, String city, String district) {
        // The 城际约车 entry is clicked only when the lines screen is not already on top. After a back
        // from a booking, the test is already there.
        if (!(device.top() instanceof InterCityAddressActivity)) {
            assertTrue(device.screen(), device.click("城际约车"));
        }
        assertTrue(device.screen(), device.waitUntil(() -> device.find(city) != null, 3000));
        device.click(city);
        assertTrue(device.screen(), device.waitUntil(() -> device.find(district) != null, 3000));
        device.click(district);
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "确定下车点"), 3000));
    }

    /** Takes the map's first drop-off point; the booking screen opens once the prices are in. */
    static void book(Device device, String city, String district) {
        toDropOffMap(device, city, district);
        // Tapping the map sets the drop-off point; without the tap, 确定下车点 only gives the toast
        // 请选择位置, as aDropOffPointIsAskedForBeforeTheBooking checks.
        device.tap("mapView");
        device.click("确定下车点");
        assertEquals(device.log.toString(), CityPlaceOrderActivity.class, device.top().getClass());
        // The 五座车 label appears once the prices have come in, so the caller can start filling the
        // form.
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("\"五座车\""), 3000));
    }

    /** Picks the offered departure time and one passenger; returns the price shown. */
    private static String pickTimeAndOnePerson(Device device) {
        assertTrue(device.click("出发时间"));
        assertTrue(device.click("确认"));
        assertTrue(device.click("乘车人数"));
        assertTrue(device.click("ok"));
        // textView5 holds the price shown for the chosen route, car type, time and seat count.
        return ((TextView) device.find("textView5")).getText().toString();
    }

    private static void placeOrder(Device device) {
        // The content is scrolled up first to bring the 立即预约 button within reach.
        device.swipe("content", "up");
        assertTrue(device.click("立即预约"));
    }

    /** The passenger's newest city order as the console lists it: ORDERID STATUS PHONE …, or "". */
    private static String order(String phone) {
        // Lines are scanned top to bottom and the first match is returned. The phone number is
        // matched with a space on each side, so it cannot match inside a longer field.
        for (String line : backend.command("city list").split("\n")) {
            if (line.contains(" " + phone + " ")) {
                return line;
            }
        }
        // An empty string, rather than null, lets callers use contains on the result. A missing
        // order then just fails their wait.
        return "";
    }

    private static boolean shows(Device device, String text) {
        return device.screen().contains("\"" + text + "\"");
    }

    @Test
    public void twoRoutesGetTwoPricesAndAnOrderIsFollowedToItsEnd() {
        Device device = SmsLogin.toHome(backend, "13800000501");
        book(device, "孝感市", "孝南区");
        String toXiaogan = pickTimeAndOnePerson(device);
        // Going back from the booking returns to InterCityAddressActivity, so the second book
        // skips the 城际约车 click.
        device.back();
        assertEquals(device.log.toString(), InterCityAddressActivity.class, device.top().getClass());
        book(device, "鄂州市", "鄂城区");
        String toEzhou = pickTimeAndOnePerson(device);
        assertTrue(toEzhou, toEzhou.endsWith("元"));
        // The two routes give different prices, and the 鄂州 price is shown in 元.
        assertNotEquals(toXiaogan, toEzhou);

        placeOrder(device);
        assertTrue(device.waitUntil(() -> order("13800000501").contains(" waiting "), 3000));
        // The order just placed is the second route, from 汉口江滩 to 鄂州站, with one passenger.
        assertTrue(order("13800000501"), order("13800000501").contains("汉口江滩→鄂州站 1 people"));
        String order = order("13800000501").split(" ")[0];

        backend.command("city accept " + order);
        // After accept, the app shows the driver's name and, below, the car's plate, colour and
        // model.
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "李师傅"), 3000));
        assertTrue(device.screen(), shows(device, "鄂A·C1818 黑色 别克GL8"));
        backend.command("city arrive " + order);
        backend.command("city start " + order);
        // The finish command replies with the fare formatted as 88.0. The screen then shows 88.0元
        // and stays on CityPlaceOrderActivity.
        assertEquals("order " + order + " finished, fare 88.0", backend.command("city finish " + order + " 88"));
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "88.0元"), 3000));
        assertEquals(CityPlaceOrderActivity.class, device.top().getClass());
    }

    @Test
    public void aNineSeatCarKeepsItsPriceWhenTheTimeIsPickedAgain() {
        Device device = SmsLogin.toHome(backend, "13800000505");
        book(device, "孝感市", "孝南区");
        // The car type is switched from 五座车 to 九座车 before the time and seats are picked.
        assertTrue(device.click("五座车"));
        assertTrue(device.click("九座车"));
        assertTrue(device.click("ok"));
        String price = pickTimeAndOnePerson(device);
        assertTrue(device.click("出发时间"));
        assertTrue(device.click("确认"));
        // Picking the departure time again must leave the nine-seat price unchanged.
        assertEquals(price, ((TextView) device.find("textView5")).getText().toString());
        placeOrder(device);
        assertTrue(device.log.toString(), device.waitUntil(() -> order("13800000505").contains(" waiting "), 3000));
    }

    @Test
    public void anOpenOrderIsShownWhenTheBookingIsOpenedAgain() {
        Device device = SmsLogin.toHome(backend, "13800000506");
        book(device, "孝感市", "孝南区");
        String price = pickTimeAndOnePerson(device);
        placeOrder(device);
        assertTrue(device.waitUntil(() -> order("13800000506").contains(" waiting "), 3000));
        // This wait for the cancel button is not asserted. It only gives the open order time to
        // show.
        device.waitUntil(() -> device.find("取消订单") != null, 3000);
        // Back on the lines, the open order sends the passenger to its booking again.
        device.back();
        // Back lands on the lines screen first, and it forwards to the open booking. That is why
        // the test waits for InterCityAddressActivity to leave the top.
        device.waitUntil(() -> !(device.top() instanceof InterCityAddressActivity), 3000);
        assertEquals(device.log.toString(), CityPlaceOrderActivity.class, device.top().getClass());
        device.back();
        assertEquals(device.log.toString(), MainActivity.class, device.top().getClass());

        assertTrue(device.click("城际约车"));
        assertTrue(device.log.toString(), device.waitUntil(() -> device.top() instanceof CityPlaceOrderActivity, 3000));
        // The reopened booking shows the same price as before, which confirms it is the open
        // order.
        assertEquals(price, ((TextView) device.find("textView5")).getText().toString());
    }

    @Test
    public void anOrderIsCancelledAfterTheConfirmAndTheScreenCloses() {
        Device device = SmsLogin.toHome(backend, "13800000502");
        book(device, "孝感市", "孝南区");
        pickTimeAndOnePerson(device);
        placeOrder(device);
        assertTrue(device.waitUntil(() -> order("13800000502").contains(" waiting "), 3000));
        device.waitUntil(() -> device.find("取消订单") != null, 3000);

        assertTrue(device.click("取消订单"));
        // Cancelling asks for confirmation first.
        assertTrue(device.screen(), shows(device, "是否确定取消叫车?"));
        assertTrue(device.click("确定"));
        assertTrue(device.log.toString(), device.waitUntil(() -> device.log.toString().contains("toast: 取消成功"), 3000));
        // After 取消成功 the booking screen closes, and the console lists the order as cancelled.
        assertTrue(device.log.toString(), device.waitUntil(() -> !(device.top() instanceof CityPlaceOrderActivity), 3000));
        assertTrue(order("13800000502"), order("13800000502").contains(" cancelled "));
    }

    @Test
    public void aDropOffPointIsAskedForBeforeTheBooking() {
        Device device = SmsLogin.toHome(backend, "13800000504");
        toDropOffMap(device, "孝感市", "孝南区");
        assertTrue(device.click("确定下车点"));
        // endsWith checks that this toast is the last thing logged, with no navigation after it.
        // The map screen stays on top.
        assertTrue(device.log.toString(), device.log.toString().endsWith("toast: 请选择位置\n"));
        assertEquals(InterCityMapMarkerActivity.class, device.top().getClass());
    }

    @Test
    public void refusesAnOrderWithoutTimeAndPeople() {
        Device device = SmsLogin.toHome(backend, "13800000503");
        book(device, "孝感市", "孝南区");
        placeOrder(device);
        // With no time or seat count, the order is refused with a toast and nothing is placed.
        assertTrue(device.log.toString(), device.log.toString().endsWith("toast: 请选择时间和人数\n"));

        // The content is scrolled back down to reach the time and seat fields.
        device.swipe("content", "down");
        pickTimeAndOnePerson(device);
        placeOrder(device);
        assertTrue(device.waitUntil(() -> order("13800000503").contains(" waiting "), 3000));
    }
}
