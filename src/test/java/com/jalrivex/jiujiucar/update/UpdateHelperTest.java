/*
 * Tests the in-app update check against the version published on the backend. With version 1
 * published, nothing shows after login, and a manual check from settings toasts that the app is up
 * to date. With version 2 published, the start screen offers the update and its notes, and the
 * offer can be put off. Accepting it downloads the package with a progress dialog and hands it to
 * the installer.
 */
package com.jalrivex.jiujiucar.update;

import android.app.Dialog;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.ui.MainActivity;
import com.jalrivex.jiujiucar.ui.SettingActivity;
import com.jalrivex.jiujiucar.ui.StartAcivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpdateHelperTest extends ServerTest {

    @Test
    public void theSameVersionShowsNothing() {
        backend.command("version 1");
        Device device = SmsLogin.toHome(backend, "13800000021");
        // The backend's version command reports what the app asked for. Waiting until it shows a
        // request proves the check ran before the test asserts that no dialog appeared.
        device.waitUntil(() -> backend.command("version").matches("current version 1, asked for [1-9].*"), 5000);
        // The extra pause gives any dialog triggered by the answer time to show before the checks.
        device.waitFor(300);

        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(backend.command("version"), backend.command("version").matches("current version 1, asked for [1-9].*"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());

        // Asked from the settings, it says so.
        device.click("菜单");
        device.click("设置");
        assertTrue(device.click("检查更新"));
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().endsWith("toast: 当前已是最新版本\n"), 5000));
        assertFalse(device.screen(), device.screen().contains("立即更新"));
    }

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloadedWithProgress() {
        Device device = SmsLogin.toHome(backend, "13800000022");
        // The reply to publishing gives the package size as "(N bytes)". N is kept to check the
        // downloaded file.
        Matcher published = Pattern.compile("\\((\\d+) bytes\\)").matcher(backend.command("version 2 修复了计价问题"));
        assertTrue(published.find());
        long size = Long.parseLong(published.group(1));

        device.restart(StartAcivity.class);
        assertTrue(device.screen(), device.waitUntil(
                () -> device.screen().contains("#content \"修复了计价问题\""), 6000));
        assertTrue(device.click("以后再说"));
        // Putting the offer off closes it. The restart below must offer it again.
        assertFalse(device.screen().contains("立即更新"));

        device.restart(StartAcivity.class);
        device.waitUntil(() -> device.find("立即更新") != null, 6000);
        assertTrue(device.click("立即更新"));
        // The log line carrying the package MIME type is the install intent, so the download has
        // finished by then.
        device.waitUntil(() -> device.log.toString().contains("typ=application/vnd.android.package-archive"), 10000);

        boolean progressShown = false;
        // At least one ProgressDialog must have been shown, and every one must be closed by now.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                progressShown = true;
                assertFalse("closed when complete", dialog.isShowing());
            }
        }
        assertTrue(progressShown);
        // The package must sit in update/com.jalrivex.jiujiucar.apk under the app's external files
        // dir, with exactly the published size.
        File apk = new File(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update"),
                "com.jalrivex.jiujiucar.apk");
        assertEquals(size, apk.length());
        assertTrue(device.log.toString(), device.log.toString().contains(
                "act=android.intent.action.VIEW dat=file:///... typ=application/vnd.android.package-archive"));
    }
}
