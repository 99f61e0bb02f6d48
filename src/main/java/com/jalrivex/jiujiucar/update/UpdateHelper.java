/*
 * Checks a remote JSON file for a newer app version and, if one exists, shows a custom update
 * dialog and a custom download progress dialog. AllenVersionChecker runs the request.
 * onRequestVersionSuccess decides whether to update: returning null stops the flow, while
 * returning a UIData passes its title and content to the version dialog listener. The static
 * progressDialog is shared between the two downloading callbacks. getCustomDownloadingDialog must
 * run before updateUI, which uses that field rather than its dialog argument.
 */
package com.jalrivex.jiujiucar.update;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.jalrivex.jiujiucar.R;
import com.prilania.code.update.DeviceUtils;
import com.prilania.code.update.UpdateMode;

import java.util.List;

public class UpdateHelper {

    private static ProgressDialog progressDialog;

    private static void setDialogSize(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度

        // For a 1080 × 1920 display the dialog becomes 810 wide and 1056 high.
        p.height = (int) (d.getHeight() * 0.55); // 高度设置为屏幕的0.55
        p.width = (int) (d.getWidth() * 0.75); // 宽度设置为屏幕的0.75
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }


    public static void checkUpdate(final Context context, final boolean showToast) {

        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://api.example/web/appupate.json")
                .request(new RequestVersionListener() {
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        // The response must be a JSON array of UpdateMode objects; a null parse
                        // result ends the check with no UI.
                        List<UpdateMode> details = (List<UpdateMode>) new Gson().fromJson(result, new TypeToken<List<UpdateMode>>() {}.getType());
                        if (details == null) return null;

                        UpdateMode mode = null;
                        if (details != null && details.size() > 0) {
                            mode = details.get(0);
                            // Only the first entry is compared. If its versionCode is not above
                            // the installed one, the check ends, and the toast appears only for
                            // checks that asked for it with showToast.
                            if (mode.getVersionCode() <= DeviceUtils.getVersionCode(context)) {
                                if (showToast)
                                    Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                                return null;
                            }
                        }

                        // An empty array leaves mode null and also ends the check silently, even
                        // when showToast is true.
                        if (mode == null) {
                            return null;
                        }

                        // The title and content set here are what getCustomVersionDialog writes
                        // into the dialog's text views.
                        return UIData.create().setDownloadUrl(mode.getUpdateUrl())
                                .setTitle("版本更新")
                                .setContent(mode.getUpdateMessage());
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {

                    }
                });


        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context1, UIData versionBundle) {
                // With no version data, no custom dialog is returned.
                if (versionBundle == null) return null;
                Dialog dialog = new Dialog(context1);
                View dialogView = LayoutInflater.from(context1).inflate(R.layout.dialog_update, null, false);
                TextView titleTv = dialogView.findViewById(R.id.title);
                TextView contentTv = dialogView.findViewById(R.id.content);
                titleTv.setText(versionBundle.getTitle());
                contentTv.setText(versionBundle.getContent());
                dialog.setContentView(dialogView);
                // The back key cannot close the update prompt.
                dialog.setCancelable(false);
                setDialogSize(dialog);
                return dialog;
            }
        });

        builder.setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context1, int progress, UIData versionBundle) {

                // A new dialog is created for each call and replaces the static reference, so
                // updateUI always acts on the most recent one.
                progressDialog = new ProgressDialog(context1);
                progressDialog.show();
                return progressDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                progressDialog.setProgress(progress);

                // The dialog closes only when exactly 100 is reported.
                if (100 == progress) {
                    progressDialog.dismiss();
                }
            }
        });

        builder.setShowNotification(true);//点击下载后显示在状态栏显示下载进度
        builder.setForceRedownload(true);//当已安装最新版本的应用后,是否重新下载Apk
        // Every option and listener is set on the builder before excuteMission starts the request
        // with it.
        builder.setShowDownloadingDialog(true);
        builder.excuteMission(context);

    }
}
