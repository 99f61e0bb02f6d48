/*
 * Checks the trip-share dialog once a driver has taken the order: each test logs in with its own
 * phone number, calls a taxi through callTaxi, has the backend accept it, then opens the dialog
 * from the driver panel and checks which targets it offers and what it shares. ShareAction keeps a
 * list of shares across tests, so each test clears it before calling the taxi.
 */
package com.jalrivex.jiujiucar.dialog;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.ui.MainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest extends ServerTest {

    /** Calls a taxi from home and lets a driver take it; returns the order id. */
    private static String callAndAccept(Device device) {
        // The id comes from the backend's taxi list, so the accept command below names the same
        // order the app just placed.
        String orderid = callTaxi(device);
        backend.command("taxi accept " + orderid);
        // Waits up to five seconds for the accepted state; 分享行程 is clicked only after this, so it
        // belongs to the panel shown for an accepted order.
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("司机已接单"), 5000));
        return orderid;
    }

    /** The driver panel's 分享行程 opens the share dialog. */
    private static ShareDialog share(Device device) {
        assertTrue(device.click("分享行程"));
        // getLatestDialog returns the most recently shown dialog, so each call to share yields the
        // dialog that click just opened.
        return (ShareDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachWeChatTargetSharesTheOrderAndCloses() {
        Device device = SmsLogin.toHome(backend, "13800000031");
        assertEquals(MainActivity.class, device.top().getClass());
        // Cleared before the order exists, so the list holds only the two shares this test makes.
        ShareAction.clearShared();
        String orderid = callAndAccept(device);

        ShareDialog dialog = share(device);
        String screen = device.screen();
        // The quotes match whole labels in the screen text, so a longer label that merely contains
        // 微信 would not count.
        assertTrue(screen, screen.contains("\"微信好友\"") && screen.contains("\"朋友圈\""));
        assertFalse(screen, screen.contains("\"QQ\"") || screen.contains("\"微博\""));
        assertTrue(device.click("微信好友"));
        assertFalse("closed by the listener", dialog.isShowing());
        // The WeChat entry screen must open and close in direct sequence, with nothing logged
        // between them.
        assertTrue(device.log.toString(), device.log.toString().contains("opened WXEntryActivity\nclosed WXEntryActivity\n"));

        dialog = share(device);
        assertTrue(device.click("朋友圈"));
        assertFalse(dialog.isShowing());

        List<ShareAction> shared = ShareAction.getShared();
        // Shares are recorded in click order: index 0 is 微信好友 and index 1 is 朋友圈.
        assertEquals(2, shared.size());
        assertEquals(SHARE_MEDIA.WEIXIN, shared.get(0).getPlatform());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.get(1).getPlatform());
        for (ShareAction action : shared) {
            // Both targets share the same page, built from the accepted order's id with
            // ordertype=taxi.
            assertEquals("https://api.rideshare.example/city/?xtarget=realtimepositioning&orderid=" + orderid
                    + "&ordertype=taxi", action.getWeb().getUrl());
            assertEquals("订单分享", action.getWeb().getDescription());
        }
    }

    @Test
    public void withoutWeChatOnlyCancelIsOffered() {
        Device device = SmsLogin.toHome(backend, "13800000032");
        // The package is removed before the taxi is called, so the dialog opened below is built
        // with no WeChat package installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.tencent.mm");
        ShareAction.clearShared();
        callAndAccept(device);

        ShareDialog dialog = share(device);
        assertFalse(device.screen(), device.screen().contains("微信好友"));
        assertTrue(device.click("取消"));
        assertFalse(dialog.isShowing());
        // Cancelling shares nothing, so the list cleared above stays empty.
        assertTrue(ShareAction.getShared().isEmpty());
    }
}
