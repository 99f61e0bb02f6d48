/*
 * Tests the CheckUpdate library against the backend. A newer version is offered and, once
 * accepted, queued with the system DownloadManager. With the same version published, the check
 * toasts that the app is up to date. UpdateService, started directly with the package URL,
 * downloads the package to external storage and opens it through a content URI.
 */
package com.prilania.code.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateTest extends ServerTest {

    @Test
    public void aNewerVersionGoesToTheDownloadManagerAndTheServiceInstallsItsPackage() {
        Device device = new Device();
        Activity activity = device.launch(SettingActivity.class);
        // Group 1 captures the package URL and group 2 its byte count from the reply to
        // publishing.
        Matcher published = Pattern.compile("package (\\S+) \\((\\d+) bytes\\)")
                .matcher(backend.command("version 2 修复了计价问题"));
        assertTrue(published.find());

        CheckUpdate.Check(activity, "web/appupate.json", true);
        assertTrue(device.waitUntil(() -> device.screen().contains("修复了计价问题"), 5000));
        assertTrue(device.click("立即更新"));
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first request queued with DownloadManager must point at the published package URL.
        assertEquals(published.group(1), shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());

        // Version 1 is published next, so the same check now finds nothing newer.
        backend.command("version 1");
        CheckUpdate.Check(activity, "web/appupate.json", true);
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().endsWith("toast: 已是最新版本\n"), 5000));

        activity.startService(new Intent(activity, UpdateService.class).putExtra("url", published.group(1)));
        assertTrue(device.log.toString(), device.waitUntil(() -> device.log.toString().contains(
                "dat=content://com.jalrivex.jiujiucar.provider/... typ=application/vnd.android.package-archive"), 15000));
        File apk = new File(Environment.getExternalStorageDirectory(), "com.jalrivex.jiujiucar/jiujiucar-2.apk");
        // The saved package must have exactly the published size.
        assertEquals(Long.parseLong(published.group(2)), apk.length());
    }
}
