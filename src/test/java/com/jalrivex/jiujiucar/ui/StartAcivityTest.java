/*
 * Drives a first launch of StartAcivity on a simulated Device. The ad countdown shows, the app
 * moves on to GuideActivity, and the guide is swiped through. Its start button then opens
 * UserLoginActivity, where the agreement is accepted and the protocol view must appear.
 */
package com.jalrivex.jiujiucar.ui;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartAcivityTest extends ServerTest {

    @Test
    public void firstRunShowsTheAdThenTheGuideThenTheLogin() {
        Device device = new Device();
        device.launch(StartAcivity.class);
        // The pattern accepts a title of "1s" or "2s", so the check passes whichever second of the
        // countdown the poll catches. (?s) lets .* run across the screen dump's line breaks.
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.screen().matches("(?s).*#title_text \"[12]s\".*"), 3000));
        assertTrue(device.waitUntil(() -> device.top() instanceof GuideActivity, 4000));

        // Three left swipes go from page 1 to page 4, where start_experience must be clickable.
        for (int page = 1; page < 4; page++) {
            device.swipe("container", "left");
        }
        assertTrue(device.click("start_experience"));
        assertEquals(UserLoginActivity.class, device.top().getClass());
        assertTrue(device.click("同意"));
        assertTrue(device.screen(), device.screen().contains("#protocol"));
    }
}
