/*
 * Turns a finished download into an install prompt. It handles only the download-complete
 * broadcast, gets the file URI of the finished download from DownloadManager, and opens it with
 * the APK MIME type.
 */
package com.prilania.code.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * When a download of the update finishes, opens the downloaded package for installing.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast is ignored.
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // No download id, no manager, or no file URI for the download all end here without opening
        // anything.
        Uri uri = id == -1 || manager == null ? null : manager.getUriForDownloadedFile(id);
        if (uri == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a receiver's context start an activity, and the read grant lets the
        // opening app read the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
