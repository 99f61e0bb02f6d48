/*
 * Reaches screens through the app's own buttons. Each test first gets to a starting screen, then
 * opensAndGoesBack clicks a key, checks which activity came to the top, waits for a text on it,
 * presses back and checks that the previous activity is on top again.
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens of the manifest that no area's test opens, reached through the app's own buttons. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends ServerTest {

    /** Clicks key; the screen opens showing text, and back returns to the screen it came from. */
    private static void opensAndGoesBack(Device device, String key, Class<?> screen, String text) {
        // The top screen is recorded before the click, since back must return to exactly this
        // class.
        Class<?> from = device.top().getClass();
        assertTrue(device.screen(), device.click(key));
        assertEquals(device.log.toString(), screen, device.top().getClass());
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains(text), 3000));
        device.back();
        assertEquals(device.log.toString(), from, device.top().getClass());
    }

    @Test
    public void theFixedPriceAddressesOpenTheLocationChooser() {
        Device device = SmsLogin.toHome(backend, "13800001201");
        device.click("菜单");
        device.click("一口价");
        opensAndGoesBack(device, "startLocationText", LocationChooseActivity.class, "(搜索地点)");
        opensAndGoesBack(device, "endLocationText", LocationChooseActivity.class, "(搜索地点)");
    }

    @Test
    public void theFareDetailOpensFromThePayDialog() {
        Device device = SmsLogin.toHome(backend, "13800001202");
        // The order id returned here is what the backend commands below move to finished.
        String orderid = callTaxi(device);
        backend.command("taxi accept " + orderid);
        backend.command("taxi arrive " + orderid);
        backend.command("taxi start " + orderid);
        backend.command("taxi finish " + orderid + " 12.5");
        assertTrue(device.screen(), device.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayDialog
                && ShadowDialog.getLatestDialog().isShowing(), 3000));

        opensAndGoesBack(device, "查看明细", MoneyDetailActivity.class, "\"起步价：8.0元\"");
        // Leaving the fare detail must keep the pay dialog open over home.
        assertTrue(device.screen(), device.screen().contains("dialog PayDialog"));
    }

    @Test
    public void theDropOffMapOpensFromAnIntercityLine() {
        Device device = SmsLogin.toHome(backend, "13800001203");
        device.click("城际约车");
        // The city list loads after opening, so the test waits for an entry before tapping it.
        assertTrue(device.screen(), device.waitUntil(() -> device.find("孝感市") != null, 3000));
        device.click("孝感市");
        assertTrue(device.screen(), device.waitUntil(() -> device.find("孝南区") != null, 3000));
        // A district tap opens the drop-off map.
        opensAndGoesBack(device, "孝南区", InterCityMapMarkerActivity.class, "\"确定下车点\"");
    }
}
