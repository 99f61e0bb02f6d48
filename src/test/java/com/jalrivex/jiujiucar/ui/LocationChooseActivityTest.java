package com.jalrivex.jiujiucar.ui;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocationChooseActivityTest extends ServerTest {

    /** Types part of a place's name into the open chooser and picks the place it finds. */
    private static void search(Device device, String keyword, String place) {
        assertEquals(device.log.toString(), LocationChooseActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.waitUntil(() -> device.find("武汉天地") != null, 3000));
        assertNull(device.screen(), device.find(place));
        device.type("搜索地点", keyword);
        assertTrue(device.screen(), device.waitUntil(() -> device.find(place) != null, 3000));
        device.click(place);
    }

    /** A place beyond the nearby ones is found by its name and becomes the home screen's destination. */
    @Test
    public void aPlaceFoundByKeywordBecomesTheDestination() {
        Device device = SmsLogin.toHome(backend, "13800005101");
        device.click("您要去哪儿");
        search(device, "黄鹤", "黄鹤楼");
        assertEquals(device.log.toString(), MainActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("\"黄鹤楼\""));
    }

    /** The fixed-price screen shows the chosen places (a new start clears the end) and hands them on. */
    @Test
    public void theFixedPriceScreenShowsTheChosenPlacesAndHandsThemOn() {
        Device device = SmsLogin.toHome(backend, "13800005102");
        device.click("菜单");
        device.click("一口价");
        device.click("endLocationText");
        search(device, "黄鹤", "黄鹤楼");
        assertEquals(device.log.toString(), FixedPriceActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("#endLocationText \"黄鹤楼\""));

        device.click("startLocationText");
        device.waitUntil(() -> device.find("武汉天地") != null, 3000);
        device.click("武汉天地");
        String screen = device.screen();
        assertTrue(screen, screen.contains("#startLocationText \"武汉天地\""));
        assertTrue(screen, !screen.contains("黄鹤楼"));

        assertTrue(device.click("确定"));
        assertEquals(device.log.toString(), CityCallCarActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("\"城际快车\""));
    }
}
