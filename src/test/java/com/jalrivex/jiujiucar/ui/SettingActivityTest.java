/*
 * Checks three entries of the settings screen opened from the side menu. 关于我们 must load a fixed
 * address in the web view, and the test fetches that page itself to check its heading. Cancelling
 * the account only submits a request and keeps the saved passenger, while logging out clears it,
 * closes the settings screen and leaves the login screen on top.
 */
package com.jalrivex.jiujiucar.ui;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends ServerTest {

    @Test
    public void aboutOpensTheServersPageInTheWebView() throws Exception {
        Device device = SmsLogin.toHome(backend, "13800003001");
        Screens.open(device, "设置", SettingActivity.class);
        device.click("关于我们");
        assertEquals(device.log.toString(), WebviewActivity.class, device.top().getClass());
        String url = "http://api.carapp.example/web/about.html";
        // The trailing newline makes the screen's URL match exactly, with nothing appended.
        assertTrue(device.screen(), device.screen().contains("#webview web: " + url + "\n"));
        try (InputStream in = new URL(url).openStream()) {
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html, html.contains("<h1>关于 (About)</h1>"));
        }
    }

    @Test
    public void cancellingTheAccountNamesTheRescuePhoneAndConfirmsTheRequest() {
        Device device = SmsLogin.toHome(backend, "13800003002");
        Screens.open(device, "设置", SettingActivity.class);
        device.click("注销账号");
        // The notice names the rescue phone stored with the logged-in passenger.
        assertTrue(device.screen(), device.screen().contains("或拨打电话" + Screens.saved().getRescuetel() + "进行客服注销"));
        device.click("确定");
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 已提交注销本账号，请等待审核!"));
        // The cancel request keeps the login: the passenger is still saved.
        assertNotNull(Screens.saved());
    }

    @Test
    public void logoutClearsTheSavedPassengerAndOpensTheLoginScreenAtOnce() {
        Device device = SmsLogin.toHome(backend, "13800003003");
        Screens.open(device, "设置", SettingActivity.class);
        device.click("退出登录");
        assertTrue(device.screen(), device.screen().contains("是否退出登陆!"));
        device.click("确定");
        // Logging out clears the saved passenger as soon as it is confirmed, before any further
        // step.
        assertNull(Screens.saved());
        assertTrue(device.log.toString(), device.log.toString().contains("closed SettingActivity"));
        assertEquals(device.log.toString(), UserLoginActivity.class, device.top().getClass());
    }
}
