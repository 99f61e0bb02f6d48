/*
 * Shows a bottom-anchored, full-width dialog with two document links and agree and reject actions
 * bound through PolicyActions. Agree and reject are forwarded to a PolicyListener the caller
 * supplies, while the links open WebviewActivity with a title and a page address.
 */
package com.jalrivex.jiujiucar.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.PolicyDialogBinding;
import com.jalrivex.jiujiucar.ui.WebviewActivity;

public class PolicyDialog extends AlertDialog{

    private Context context;
    private PolicyDialogBinding binding;
    private PolicyListener listener;

    public PolicyDialog(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void show() {
        super.show();

        //设置窗口宽度为充满全屏

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        p.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(p);
    }

    private void init(Context context) {
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_policy, null, false);
        binding.setHandler(new PolicyActions());

        setView(binding.getRoot());
        // A touch outside closes the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);

        getWindow().setWindowAnimations(R.style.DownInOutWindowAnim);
    }

    /**
     * This and the next constructor skip init, so no layout, binding or window animation is set
     * up.
     */
    protected PolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PolicyDialog(Context context, boolean cancelable,
                           DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public class PolicyActions {
        public void openUserAgreement() {
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("data", "http://api.carservice.example/web/agreement.html");
            context.startActivity(intent);
        }

        public void openPrivacyPolicy() {
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("data", "http://api.carservice.example/web/privacypolicy.html");
            context.startActivity(intent);
        }

        /**
         * Precondition: setListener must be called before the user can tap, because listener is
         * used here without a null check.
         */
        public void onAgree(){
            listener.onAgree();
        }

        public void onReject(){
            listener.onReject();
        }
    }

    public PolicyListener getListener() {
        return listener;
    }

    public void setListener(PolicyListener listener) {
        this.listener = listener;
    }

    public interface PolicyListener {
        void onAgree();
        void onReject();
    }
}
