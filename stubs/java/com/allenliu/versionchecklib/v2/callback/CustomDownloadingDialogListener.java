/*
 * Stand-in for the AllenVersionChecker update-check library (com.allenliu.versionchecklib), which
 * is not served here. Written from the app's calls in update/UpdateHelper.java.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadingDialogListener {

    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    /**
     * Called on the main thread as the download goes on; progress is 0 to 100, and 100 comes once,
     * when the file is complete.
     */
    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
