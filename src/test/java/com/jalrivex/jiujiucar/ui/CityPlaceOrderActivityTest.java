package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.widget.TextView;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.model.CityCarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CityPlaceOrderActivityTest extends ServerTest {

    private static final String HANKOU = "114.3050,30.5925";
    private static final String XIAOGAN = "113.931,30.926";
    private static final String EZHOU = "114.895,30.392";


    /** Opens the booking screen with what InterCityAddressActivity hands it, once the prices are in. */
    private static void book(Device device, String endName, String endLngLat) {
        CityCarModel model = new CityCarModel();
        model.setStartLocation("汉口江滩");
        model.setStart_lnglat(HANKOU);
        model.setEndLocation(endName);
        model.setEnd_lnglat(endLngLat);
        model.setAreacode("420102");
        device.top().startActivity(new Intent(device.top(), CityPlaceOrderActivity.class).putExtra("data", model));
        device.step();
        assertEquals(device.log.toString(), CityPlaceOrderActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("\"五座车\""), 3000));
    }

    /** Picks the offered departure time and one passenger; returns the price shown. */
    private static String pickTimeAndOnePerson(Device device) {
        assertTrue(device.click("出发时间"));
        assertTrue(device.click("确认"));
        assertTrue(device.click("乘车人数"));
        assertTrue(device.click("ok"));
        return ((TextView) device.find("textView5")).getText().toString();
    }

    private static void placeOrder(Device device) {
        device.swipe("content", "up");
        assertTrue(device.click("立即预约"));
    }

    /** The passenger's newest city order as the console lists it: ORDERID STATUS PHONE …, or "". */
    private static String order(String phone) {
        for (String line : backend.command("city list").split("\n")) {
            if (line.contains(" " + phone + " ")) {
                return line;
            }
        }
        return "";
    }

    private static boolean shows(Device device, String text) {
        return device.screen().contains("\"" + text + "\"");
    }

    @Test
    public void twoRoutesGetTwoPricesAndAnOrderIsFollowedToItsEnd() {
        Device device = SmsLogin.toHome(backend, "13800000501");
        book(device, "孝感火车站", XIAOGAN);
        String toXiaogan = pickTimeAndOnePerson(device);
        device.back();
        book(device, "鄂州站", EZHOU);
        String toEzhou = pickTimeAndOnePerson(device);
        assertTrue(toEzhou, toEzhou.endsWith("元"));
        assertNotEquals(toXiaogan, toEzhou);

        placeOrder(device);
        assertTrue(device.waitUntil(() -> order("13800000501").contains(" waiting "), 3000));
        assertTrue(order("13800000501"), order("13800000501").contains("汉口江滩→鄂州站 1 people"));
        String order = order("13800000501").split(" ")[0];

        backend.command("city accept " + order);
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "李师傅"), 3000));
        assertTrue(device.screen(), shows(device, "鄂A·C1818 黑色 别克GL8"));
        backend.command("city arrive " + order);
        backend.command("city start " + order);
        assertEquals("order " + order + " finished, fare 88.0", backend.command("city finish " + order + " 88"));
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "88.0元"), 3000));
        assertEquals(CityPlaceOrderActivity.class, device.top().getClass());
    }

    @Test
    public void anOrderIsCancelledAfterTheConfirmAndTheScreenCloses() {
        Device device = SmsLogin.toHome(backend, "13800000502");
        book(device, "孝感火车站", XIAOGAN);
        pickTimeAndOnePerson(device);
        placeOrder(device);
        assertTrue(device.waitUntil(() -> order("13800000502").contains(" waiting "), 3000));
        device.waitUntil(() -> device.find("取消订单") != null, 3000);

        assertTrue(device.click("取消订单"));
        assertTrue(device.screen(), shows(device, "是否确定取消叫车?"));
        assertTrue(device.click("确定"));
        assertTrue(device.log.toString(), device.waitUntil(() -> device.log.toString().contains("toast: 取消成功"), 3000));
        assertTrue(device.log.toString(), device.waitUntil(() -> !(device.top() instanceof CityPlaceOrderActivity), 3000));
        assertTrue(order("13800000502"), order("13800000502").contains(" cancelled "));
    }

    @Test
    public void refusesAnOrderWithoutTimeAndPeopleAndASecondOpenOrder() {
        Device device = SmsLogin.toHome(backend, "13800000503");
        book(device, "孝感火车站", XIAOGAN);
        placeOrder(device);
        assertTrue(device.log.toString(), device.log.toString().endsWith("toast: 请选择时间和人数\n"));

        device.swipe("content", "down");
        pickTimeAndOnePerson(device);
        placeOrder(device);
        assertTrue(device.waitUntil(() -> order("13800000503").contains(" waiting "), 3000));
        device.back();
        book(device, "鄂州站", EZHOU);
        pickTimeAndOnePerson(device);
        placeOrder(device);
        assertTrue(device.log.toString(), device.waitUntil(() -> device.log.toString().contains("toast: 您还有未完成的订单"), 3000));
    }
}
