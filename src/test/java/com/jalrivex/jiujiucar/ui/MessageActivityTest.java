/*
 * Sends two messages to the logged-in passenger through the backend, opens the message list from
 * the menu and checks that the later one is listed first. Tapping a message opens the web view;
 * the test then fetches the address it was given and checks that the page carries the message's
 * title.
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends ServerTest {

    @Test
    public void messagesTheServerSentAreListedNewestFirstAndOpenTheirPage() throws Exception {
        Device device = SmsLogin.toHome(backend, "13800002001");
        String passengerid = Screens.saved().getPassengerid();
        backend.command("message " + passengerid + " 系统维护通知");
        backend.command("message " + passengerid + " 新的优惠活动");

        Screens.open(device, "消息", MessageActivity.class);
        device.waitUntil(() -> device.screen().contains("\"系统维护通知\""), 5000);
        String screen = device.screen();
        int newest = screen.indexOf("\"新的优惠活动\"");
        int older = screen.indexOf("\"系统维护通知\"");
        // indexOf gives -1 for a missing text, so newest > 0 also proves the newer message is
        // shown, and older > newest puts the older one below it.
        assertTrue(screen, newest > 0 && older > newest);

        device.click("系统维护通知");
        assertEquals(device.log.toString(), WebviewActivity.class, device.top().getClass());
        // Keeps only the token after "#webview web: "; if that label is absent, the whole screen
        // is returned and the prefix check below fails.
        String url = device.screen().replaceFirst("(?s).*#webview web: (\\S+).*", "$1");
        assertTrue(url, url.startsWith("https://api.example/web/msg.php?info="));
        try (InputStream in = new URL(url).openStream()) {
            // With the \A delimiter the scanner returns the whole stream as a single token, so
            // html holds the complete page.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html, html.contains("<h1>系统维护通知</h1>"));
        }
    }
}
