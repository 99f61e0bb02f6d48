/*
 * Checks a server for a newer app version and offers to download it through the system download
 * manager. Check builds a Retrofit client on ServiceGenerator.HOST and fetches a list of update
 * entries off the main thread. It handles the result on the main thread, where only the first
 * entry is compared with the installed version code. A higher remote code opens a dialog whose
 * confirm button queues the download; otherwise a toast reports the state when isToast is true.
 */
package com.prilania.code.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CheckUpdate {

    /**
     * @param isToast true:显示已是最新版本
     */
    public static void Check(final Activity act, String url, final Boolean isToast) {

        // HOST is read at call time, so an earlier ServiceGenerator.initBaseUrl call changes the
        // target; the url argument goes through @Url and is resolved against this base.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServiceGenerator.HOST)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        DownLoadApi service = retrofit.create(DownLoadApi.class);

        Observable<List<UpdateMode>> mode = service.check(url);

        // The request runs on the IO scheduler and the callbacks run on the main thread, which
        // Toast and AlertDialog need.
        mode.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<UpdateMode>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Boolean.TRUE.equals treats a null isToast as false, so failures stay
                        // silent unless the caller passes true.
                        if (Boolean.TRUE.equals(isToast)) {
                            Toast.makeText(act, "检查更新失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(final List<UpdateMode> updateModes) {

                        // A null or empty list is routed into onError, so it gives the same
                        // failure toast as a network error.
                        if (updateModes==null || updateModes.isEmpty()) {
                            onError(new IllegalStateException("empty update list"));
                            return;
                        }

                        final UpdateMode updateMode = updateModes.get(0);
                        if (updateMode==null)return;
                        // getVersionCode returns 0 when the lookup fails, so any positive remote
                        // code then opens the dialog.
                        int verCode = DeviceUtils.getVersionCode(act);

                        if (verCode < updateMode.getVersionCode()) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(act);
                            builder.setTitle("版本更新");
                            builder.setMessage(updateMode.getUpdateMessage());
                            // The dialog closes only through one of its two buttons.
                            builder.setCancelable(false);
                            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();

                                    DownloadManager downloadManager;
                                    DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(updateMode.getUpdateUrl()));

                                    request1.allowScanningByMediaScanner();
                                    request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                                    request1.setTitle("版本更新");
                                    request1.setAllowedOverMetered(true);
                                    request1.setVisibleInDownloadsUi(true);
                                    request1.setAllowedOverRoaming(true);
                                    request1.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

                                    String[] xiazai = updateMode.getUpdateUrl().split("/");

                                    String fileName = xiazai[xiazai.length - 1];

                                    request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName); // 设置下载位置

                                    downloadManager = (DownloadManager) act.getSystemService(Context.DOWNLOAD_SERVICE);
                                    // The system service performs the download and shows a
                                    // notification on completion; nothing here installs the file.
                                    downloadManager.enqueue(request1); // 运行请求，请求下载

                                }
                            });
                            builder.setNegativeButton("稍后更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }else if(isToast){
                            // 0 is the value of Toast.LENGTH_SHORT.
                            Toast.makeText(act, "已是最新版本", 0).show();
                        }
                    }
                });
    }
}
