/*
 * Background service that downloads a file from the URL in its start intent, saves it under
 * external storage and can start the APK installer. onStartCommand reads the options and calls
 * downLoad. downLoad builds a service whose response body reports progress to
 * ProgressDownListener, and that listener updates the notification. onNext writes the body to
 * disk, may install it, clears the notification and stops the service; onError clears it and stops
 * as well. The notification methods rely on fields set by initNotification.
 */
package com.prilania.code.update;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.prilania.registercode.update.R;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UpdateService extends Service {

    private boolean isNotification = true;
    private boolean isInstallApk = true;

    private NotificationManager notificationManager;
    //创建Notification对应的Builder
    private NotificationCompat.Builder builder;
    private String url;
    /**
     * A fixed ID lets update and cancel act on the same notification.
     */
    private int NOTIFY_ID = 999;

    private void downLoad() {

        // This changes ServiceGenerator.HOST for the whole process. download uses @Url, so an
        // absolute url replaces this base.
        ServiceGenerator.initBaseUrl("http://www.appdownload.example/");

        DownLoadApi service = ServiceGenerator.createResponseService(DownLoadApi.class, new ProgressDownListener());

        String[] xiazai = url.split("/");

        final String filename = xiazai[xiazai.length - 1];

        final Observable<ResponseBody> observable = service.download(url);

        // The request starts on a new thread and onNext runs on the IO scheduler, so the disk
        // write stays off the main thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {

                        Log.e("down-error", e.toString());

                        if (isNotification) {
                            cancelNotification();
                        }

                        stopSelf();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onStart() {

                        if (isNotification){
                            initNotification();
                        }

                        super.onStart();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        Log.e("down-file", responseBody.toString());

                        //保存文件
                        File file = writeResponseBodyToDisk(responseBody, filename);

                        //自动安装更新
                        if (file != null && filename.endsWith(".apk") && isInstallApk) {
                            DeviceUtils.installApk(UpdateService.this, file);
                        }

                        if (isNotification) {
                            if (file != null) {
                                updateNotification(100);
                            }
                            // The notification is cancelled right after being set to 100, whether
                            // or not the file was saved.
                            cancelNotification();
                        }

                        stopSelf();
                    }
                });
    }

    /**
     * Copies the body in 4096-byte chunks to <external storage>/<package name>/<filename>. An
     * error while closing the streams is swallowed, and the current file value is returned.
     */
    private File writeResponseBodyToDisk(ResponseBody body, String filename) {

        File file = null;
        try {
            StringBuilder sd = new StringBuilder();
            sd.append(Environment.getExternalStorageDirectory().getAbsolutePath());  //设置文件路径
            sd.append("/");
            sd.append(getPackageName());

            File da = new File(sd.toString());
            if (!da.exists()) {
                // mkdir creates only this one folder, directly under the storage root.
                da.mkdir();
            }
            sd.append("/").append(filename);

            file = new File(sd.toString());

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();


            } catch (IOException e) {
                // 写入出错时删除不完整的文件并返回 null
                file.delete();
                file = null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }

        } catch (IOException e) {
            // 关闭流出错时仍返回目标文件
        }
        return file;
    }


    /**
     * 取消通知
     */
    public void cancelNotification() {
        notificationManager.cancel(NOTIFY_ID);
    }


    public void initNotification(){

        builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentText("开始下载")
                .setContentTitle("下载进度")
                .setProgress(100, 0, false);

        //发送通知
        notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            // A null intent leaves the current field values, so without an earlier url no download
            // starts.
            isNotification = intent.getBooleanExtra("isNotification", true);
            isInstallApk = intent.getBooleanExtra("isInstallApk", true);
            url = intent.getStringExtra("url");
        }

        if (url != null) {
            downLoad();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * length is a percentage from 0 to 100, used both as the text and as the bar value.
     */
    public void updateNotification(long length) {
        //更改内容文字
        builder.setContentText(length + "%");
        //更改进度条,true---会出现一种滚动动画方式提示发送进度
        builder.setProgress(100, (int) length, false);
        //发送通知
        notificationManager.notify(NOTIFY_ID, builder.build());
    }


    private class ProgressDownListener implements ProgressResponseListener {

        @Override
        public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
            Log.e("onResponseProgress", "bytesRead" + bytesRead + "----- contentLength" + contentLength);
            if (isNotification) {
                // For example, 512000 of 1024000 bytes gives 0.5 × 100 = 50.
                updateNotification((long) (bytesRead * 1.0f / contentLength * 1.0f * 100));
            }
        }
    }
}
