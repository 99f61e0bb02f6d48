/*
 * Sets the company and home addresses from the 常用地址 screen under 设置, choosing each from the place
 * list its picker shows. It then leaves the screen and reopens it to check that both are still
 * shown. device.screen() writes a view as #id "text", which the final checks match.
 */
package com.jalrivex.jiujiucar.ui;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonAddressActivityTest extends ServerTest {

    @Test
    public void companyAndHomeAreChosenFromThePlacesAndKept() {
        Device device = SmsLogin.toHome(backend, "13800004001");
        Screens.open(device, "设置", SettingActivity.class);
        device.click("常用地址");
        assertEquals(device.log.toString(), CommonAddressActivity.class, device.top().getClass());
        device.click("公司地址");
        device.waitUntil(() -> device.find("武汉天地") != null, 5000);
        device.click("武汉天地");
        device.click("家庭地址");
        // Each picker returns to CommonAddressActivity once a place is clicked, so the second
        // picker is opened from there.
        device.waitUntil(() -> device.find("汉口江滩") != null, 5000);
        device.click("汉口江滩");
        assertEquals(device.log.toString(), CommonAddressActivity.class, device.top().getClass());

        device.back();
        // The screen is reopened so that the values shown come from what was kept, not from the
        // views just filled.
        device.click("常用地址");
        String screen = device.screen();
        assertTrue(screen, screen.contains("#company_address \"武汉天地\""));
        assertTrue(screen, screen.contains("#home_address \"汉口江滩\""));
    }
}
