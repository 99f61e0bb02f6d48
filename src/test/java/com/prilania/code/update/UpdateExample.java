/*
 * Walks through CheckUpdate.Check and UpdateService as a caller would, printing each stage with
 * device.say instead of asserting. It publishes version 2, runs the check, prints the offer
 * screen, accepts it and prints the DownloadManager request. It then publishes version 1 and
 * checks again. Finally it starts UpdateService with the package URL and reports the saved file
 * size next to the served size. Unlike the suite's tests, it starts its own backend once per class
 * and stops it at the end of run.
 */
package com.prilania.code.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ui.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stubserver.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The update library's example, run by JUnitCore from stubs/update-example, not by the test suite:
 * does a caller's part of CheckUpdate.Check (a newer, then the same version) and of UpdateService
 * against the backend stand-in, and prints what the phone shows and is handed.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateExample {

    private static Backend backend;

    @BeforeClass
    public static void startServer() throws Exception {
        backend = Backend.start();
    }

    @Test
    public void run() {
        Device device = new Device();
        Activity activity = device.launch(SettingActivity.class);
        String published = backend.command("version 2 修复了计价问题");
        device.say(published);

        CheckUpdate.Check(activity, "web/appupate.json", true);
        // The waits are not asserted. After a timeout, run goes on and prints whatever the screen
        // shows.
        device.waitUntil(() -> device.find("立即更新") != null, 5000);
        device.say(device.screen());
        device.click("立即更新");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        device.say("download handed to the system: " + shadowOf(request).getUri() + " -> " + shadowOf(request).getDestination());

        device.say(backend.command("version 1"));
        CheckUpdate.Check(activity, "web/appupate.json", true);
        device.waitUntil(() -> device.log.toString().contains("toast: 已是最新版本"), 5000);

        // The whole-reply pattern keeps only the token after "package ". For example, "... package
        // U (123 bytes)" yields U.
        String url = published.replaceAll(".*package (\\S+) .*", "$1");
        // Unlike CheckUpdateTest, the isNotification and isInstallApk extras are both set to true
        // here.
        activity.startService(new Intent(activity, UpdateService.class).putExtra("url", url)
                .putExtra("isNotification", true).putExtra("isInstallApk", true));
        // The log entry for the service stopping marks the end of its work.
        device.waitUntil(() -> device.log.toString().contains("stopped service UpdateService"), 15000);
        // The file name is the URL's last path segment, under com.jalrivex.jiujiucar on external
        // storage.
        File apk = new File(Environment.getExternalStorageDirectory(), "com.jalrivex.jiujiucar/" + url.substring(url.lastIndexOf('/') + 1));
        // The second replaceAll keeps only N from "(N bytes)", so the saved length can be read
        // next to the served one.
        device.say("saved " + apk + ": " + apk.length() + " bytes, served " + published.replaceAll(".*\\((\\d+) bytes\\)", "$1"));
        backend.stop();
    }
}
