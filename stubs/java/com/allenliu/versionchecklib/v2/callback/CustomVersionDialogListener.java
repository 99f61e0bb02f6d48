/*
 * Stand-in for the AllenVersionChecker update-check library (com.allenliu.versionchecklib), which
 * is not served here. Written from the app's calls in update/UpdateHelper.java.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    /**
     * The dialog's view with the id versionchecklib_version_dialog_commit starts the download, and
     * the one with the id versionchecklib_version_dialog_cancel closes the dialog.
     */
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
