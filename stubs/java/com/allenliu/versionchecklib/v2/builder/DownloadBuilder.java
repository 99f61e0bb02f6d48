/*
 * Stand-in for the AllenVersionChecker update-check library (com.allenliu.versionchecklib), which
 * is not served here. Written from the app's calls in update/UpdateHelper.java: excuteMission asks
 * the version URL with OkHttp, shows the app's own version dialog, downloads the APK with progress
 * into the app's files and opens it for installing.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {

    private static final String TAG = "VersionChecker";
    private static final String CHANNEL_ID = "versionchecklib_download";
    private static final int NOTIFICATION_ID = 0x7e51;
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private static OkHttpClient client;

    private final String requestUrl;
    private final RequestVersionListener requestVersionListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CustomVersionDialogListener customVersionDialogListener;
    private CustomDownloadingDialogListener customDownloadingDialogListener;
    /**
     * This defaults to false here, so no progress notification appears unless the app turns it on;
     * the library itself starts with its download notification on.
     */
    private boolean showNotification;
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;

    DownloadBuilder(String requestUrl, RequestVersionListener requestVersionListener) {
        this.requestUrl = requestUrl;
        this.requestVersionListener = requestVersionListener;
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.customDownloadingDialogListener = listener;
        return this;
    }

    /**
     * Shows the download progress as a notification as well.
     */
    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /**
     * When false, a complete APK left by an earlier download is opened without downloading again.
     */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    /**
     * Sends the version request on OkHttp's thread; the listener and every dialog run on the main
     * thread.
     */
    public void excuteMission(final Context context) {
        final Request request;
        try {
            request = new Request.Builder().url(requestUrl).get().build();
        } catch (RuntimeException e) {
            postRequestFailure("bad request url: " + requestUrl);
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postRequestFailure(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        postRequestFailure("HTTP " + response.code());
                        return;
                    }
                    body = responseBody.string();
                } catch (IOException e) {
                    postRequestFailure(String.valueOf(e.getMessage()));
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        UIData uiData = requestVersionListener.onRequestVersionSuccess(body);
                        if (uiData != null) {
                            showVersionDialog(context, uiData);
                        }
                    }
                });
            }
        });
    }

    private void postRequestFailure(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                requestVersionListener.onRequestVersionFailure(message);
            }
        });
    }

    private void showVersionDialog(final Context context, final UIData uiData) {
        // Without a custom version dialog this stub shows nothing, so no download can start; the
        // library instead falls back to its own built-in version dialog.
        if (customVersionDialogListener == null) {
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        if (dialog == null) {
            return;
        }
        View commit = findViewByName(context, dialog, "versionchecklib_version_dialog_commit");
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startDownload(context, uiData);
                }
            });
        }
        View cancel = findViewByName(context, dialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    /**
     * The ids live in the app's resources, so they are looked up by name.
     */
    private static View findViewByName(Context context, Dialog dialog, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private static File apkFile(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(new File(dir, "update"), context.getPackageName() + ".apk");
    }

    private void startDownload(final Context context, final UIData uiData) {
        final File apk = apkFile(context);
        if (!forceRedownload && apk.isFile()
                && context.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0) != null) {
            install(context, apk);
            return;
        }

        final Dialog downloadingDialog;
        // Without a custom downloading dialog this stub shows no progress dialog at all, whereas
        // the library shows its own default downloading dialog.
        if (showDownloadingDialog && customDownloadingDialogListener != null) {
            downloadingDialog = customDownloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
            if (downloadingDialog != null && !downloadingDialog.isShowing()) {
                downloadingDialog.show();
            }
        } else {
            downloadingDialog = null;
        }
        if (showNotification) {
            notifyProgress(context, uiData, 0);
        }

        final Request request;
        try {
            request = new Request.Builder().url(uiData.getDownloadUrl()).get().build();
        } catch (RuntimeException e) {
            downloadFailed(context, downloadingDialog, "bad download url: " + uiData.getDownloadUrl());
            return;
        }
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                postDownloadFailed(context, downloadingDialog, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    writeApk(context, body, apk, downloadingDialog, uiData);
                } catch (IOException e) {
                    postDownloadFailed(context, downloadingDialog, String.valueOf(e.getMessage()));
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showProgress(context, downloadingDialog, uiData, 100);
                        if (showNotification) {
                            cancelNotification(context);
                        }
                        install(context, apk);
                    }
                });
            }
        });
    }

    /**
     * Runs on OkHttp's thread. The file is written beside the APK and renamed when complete, so a
     * broken download never stands as the APK. Progress stays below 100 until then.
     */
    private void writeApk(final Context context, ResponseBody body, File apk,
                          final Dialog downloadingDialog, final UIData uiData) throws IOException {
        File dir = apk.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File part = new File(dir, apk.getName() + ".part");
        long total = body.contentLength();
        long done = 0;
        int lastProgress = 0;
        InputStream in = body.byteStream();
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final int progress = (int) Math.min(99, done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showProgress(context, downloadingDialog, uiData, progress);
                            }
                        });
                    }
                }
            }
        }
        if (apk.exists() && !apk.delete()) {
            throw new IOException("cannot replace " + apk);
        }
        if (!part.renameTo(apk)) {
            throw new IOException("cannot rename " + part);
        }
    }

    private void showProgress(Context context, Dialog downloadingDialog, UIData uiData, int progress) {
        if (downloadingDialog != null) {
            customDownloadingDialogListener.updateUI(downloadingDialog, progress, uiData);
        }
        if (showNotification && progress < 100) {
            notifyProgress(context, uiData, progress);
        }
    }

    private void postDownloadFailed(final Context context, final Dialog downloadingDialog, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloadFailed(context, downloadingDialog, message);
            }
        });
    }

    /**
     * A failure is only logged and shown as a short toast here; by default the library shows a
     * download-failed dialog instead.
     */
    private void downloadFailed(Context context, Dialog downloadingDialog, String message) {
        Log.e(TAG, "download failed: " + message);
        if (downloadingDialog != null && downloadingDialog.isShowing()) {
            downloadingDialog.dismiss();
        }
        if (showNotification) {
            cancelNotification(context);
        }
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
    }

    private void notifyProgress(Context context, UIData uiData, int progress) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "update", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(uiData.getTitle())
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * From Android 7 a file can leave the app only through a content URI: the app's FileProvider
     * with the authority <package>.versionProvider is used when the manifest declares it.
     */
    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String authority = context.getPackageName() + ".versionProvider";
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24
                && context.getPackageManager().resolveContentProvider(authority, 0) != null) {
            uri = FileProvider.getUriForFile(context, authority, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no installer for " + apk, e);
        }
    }
}
