/*
 * A non-cancellable dialog that shows a NumberProgressBar on a transparent window. Progress values
 * are forwarded to the bar found in update_progress_layout under number_progress.
 */
package com.jalrivex.jiujiucar.update;

import android.app.Dialog;
import android.content.Context;

import com.jalrivex.jiujiucar.R;

public class ProgressDialog extends Dialog {
    private NumberProgressBar progressBar;

    public ProgressDialog(Context context) {
        super(context, R.style.Custom_Progress);
        initView();
    }

    public ProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        setContentView(R.layout.update_progress_layout);
        // The transparent window background lets only the layout's own drawing show around the
        // bar.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressBar = (NumberProgressBar) findViewById(R.id.number_progress);
        this.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes it, so the caller must dismiss it.
        this.setCancelable(false);
    }


    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
