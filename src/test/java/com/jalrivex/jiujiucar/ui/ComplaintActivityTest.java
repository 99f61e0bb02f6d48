/*
 * Checks the logout confirm on the 投诉反馈 screen. Its cancel button keeps the screen and the saved
 * passenger; its ok button opens UserLoginActivity, after which Screens.saved() returns null.
 */
package com.jalrivex.jiujiucar.ui;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest extends ServerTest {

    @Test
    public void theLogoutConfirmLogsOutAndItsCancelKeepsThePassenger() {
        Device device = SmsLogin.toHome(backend, "13800000705");
        Screens.open(device, "投诉反馈", ComplaintActivity.class);

        assertTrue(device.click("退出登录"));
        assertTrue(device.click("cancle"));
        assertEquals(ComplaintActivity.class, device.top().getClass());
        // After the cancel, the saved passenger is still there.
        assertNotNull(Screens.saved());

        assertTrue(device.click("退出登录"));
        assertTrue(device.click("ok"));
        assertEquals(device.log.toString(), UserLoginActivity.class, device.top().getClass());
        assertNull(Screens.saved());
    }
}
