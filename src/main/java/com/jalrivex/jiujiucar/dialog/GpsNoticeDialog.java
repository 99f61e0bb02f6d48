/*
 * Asks the user to turn on location. The cancel button closes the dialog, and the settings button
 * opens the system location settings screen. Every constructor stores the context and runs
 * initView, which installs the layout and the button handlers. show() then narrows the window to
 * the screen width minus 60 dp.
 */
package com.jalrivex.jiujiucar.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.DialogGpsNoticeBinding;
import com.jalrivex.jiujiucar.utils.ScreenUtils;

public class GpsNoticeDialog extends AlertDialog {

    private Context context;

    public GpsNoticeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public GpsNoticeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView(context);
    }

    public GpsNoticeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        DialogGpsNoticeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_gps_notice, null, false);
        // The inflated layout becomes the custom title rather than the content view, so it carries
        // the whole visible body of the dialog.
        setCustomTitle(binding.getRoot());
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.settingButton.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
            // Activity. The dialog stays open after settings opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public void show() {
        super.show();
        // The 60 dp is taken from the full screen width, leaving side margins that total 60 dp.
        // The attributes are changed after super.show so they apply to the window that is already
        // shown.
        double width = ScreenUtils.getScreenSize(context)[0] - ScreenUtils.dpToPx(context, 60.0F);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) width;
        getWindow().setAttributes(layoutParams);
    }
}
