package com.jalrivex.jiujiucar.dialog;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.model.ShareMode;
import com.jalrivex.jiujiucar.ui.MainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest extends ServerTest {

    private static final String ORDER_URL = "https://api.rideshare.example/city/?xtarget=realtimepositioning&orderid=77&ordertype=taxi";


    /** Opens the share dialog as the home screen's order share does. */
    private static ShareDialog share(Device device) {
        ShareDialog dialog = new ShareDialog(device.top(), "order");
        dialog.setShareMode(new ShareMode(ORDER_URL, null, "久久约车"));
        dialog.show();
        device.step();
        return dialog;
    }

    @Test
    public void eachWeChatTargetSharesTheOrderAndCloses() {
        Device device = SmsLogin.toHome(backend, "13800000031");
        assertEquals(MainActivity.class, device.top().getClass());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ShareAction.clearShared();

        ShareDialog dialog = share(device);
        String screen = device.screen();
        assertTrue(screen, screen.contains("\"微信好友\"") && screen.contains("\"朋友圈\""));
        assertFalse(screen, screen.contains("\"QQ\"") || screen.contains("\"微博\""));
        assertTrue(device.click("微信好友"));
        assertFalse("closed by the listener", dialog.isShowing());
        assertTrue(device.log.toString(), device.log.toString().contains("opened WXEntryActivity\nclosed WXEntryActivity\n"));

        dialog = share(device);
        assertTrue(device.click("朋友圈"));
        assertFalse(dialog.isShowing());

        List<ShareAction> shared = ShareAction.getShared();
        assertEquals(2, shared.size());
        assertEquals(SHARE_MEDIA.WEIXIN, shared.get(0).getPlatform());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.get(1).getPlatform());
        for (ShareAction action : shared) {
            assertEquals(ORDER_URL, action.getWeb().getUrl());
            assertEquals("订单分享", action.getWeb().getDescription());
        }
    }

    @Test
    public void withoutWeChatOnlyCancelIsOffered() {
        Device device = SmsLogin.toHome(backend, "13800000032");
        ShareAction.clearShared();

        ShareDialog dialog = share(device);
        assertFalse(device.screen(), device.screen().contains("微信好友"));
        assertTrue(device.click("取消"));
        assertFalse(dialog.isShowing());
        assertTrue(ShareAction.getShared().isEmpty());
    }
}
