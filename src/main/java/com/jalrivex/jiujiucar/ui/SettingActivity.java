/*
 * Settings screen for a logged-in passenger: it shows the app version and passes the layout's
 * taps, through SettingPresenter, to the about page, the address list, an update check and the
 * logout or account-cancel confirmations. The passenger info cached under shencheuser_info is
 * loaded once during setup. It is used only for the service phone number in the cancel dialog.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.SettingBinding;
import com.jalrivex.jiujiucar.dialog.CommonDialog;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.update.UpdateHelper;
import com.jalrivex.jiujiucar.utils.ToastUtils;
import com.prilania.code.update.DeviceUtils;

public class SettingActivity extends BaseActivity {

    SettingBinding binding;

    private Passengerinfo passengerInfo;

    /**
     * Binds the title bar and handler, then shows the version as "v" plus the version name. If
     * reading the version throws, the text keeps its layout value.
     */
    private void notifyActivityClass() {
        TitleBarViewModel titleBarViewModel = new TitleBarViewModel(this);
        titleBarViewModel.setTitle("设置");
        binding.setPresenter(titleBarViewModel);
        binding.setHandler(new SettingPresenter());
        try {
            binding.secondView.setText("v" + DeviceUtils.getVersionName(this));
        } catch (Exception e) {

        }
        passengerInfo = (Passengerinfo) application.loadSerializable("shencheuser_info");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        notifyActivityClass();
    }

    public class SettingPresenter {

        /**
         * Opens WebviewActivity with the page address in the "data" extra and the page title in
         * "title".
         */
        public void openAbout() {
            Intent intent = new Intent(SettingActivity.this, WebviewActivity.class);
            intent.putExtra("data", "http://api.carapp.example/web/about.html");
            intent.putExtra("title", "关于示例出行");
            startActivity(intent);
        }

        public void openAddressBook() {
            Intent intent = new Intent(SettingActivity.this, CommonAddressActivity.class);
            startActivity(intent);
        }

        public void checkUpdate() {
            UpdateHelper.checkUpdate(SettingActivity.this,true);
        }

        public void confirmLogout() {
            final CommonDialog commonDialog = new CommonDialog(SettingActivity.this, R.style.dialog, "是否退出登陆!", true, new CommonDialog.OnDialogButtonListener() {
                @Override
                public void onButtonClick(Dialog dialog, boolean isComfirm) {
                    // Acts only on confirm: the stored key and cached user info are cleared, then
                    // the activity finishes.
                    if (isComfirm) {
                        dialog.dismiss();
                        //确认退出登陆
                        KeyStorage.clearKey(SettingActivity.this);
                        application.removeSerializable("shencheuser_info");
                        finish();
                    }
                }
            });
            commonDialog.show();
            commonDialog.setSize(0.78, 0.28);
        }

        public void confirmCancelAccount() {
            // Without cached passenger info the phone number is left out of the message.
            final CommonDialog commonDialog = new CommonDialog(SettingActivity.this, R.style.dialog, "请确定是否提交注销本账号？或拨打电话" + (passengerInfo != null ? passengerInfo.getRescuetel() : "") + "进行客服注销！", true, new CommonDialog.OnDialogButtonListener() {
                @Override
                public void onButtonClick(Dialog dialog, boolean isComfirm) {
                    if (isComfirm) {
                        //确认注销账号
                        ToastUtils.showToast(SettingActivity.this, "已提交注销本账号，请等待审核!");
                    }
                }
            });
            commonDialog.show();
            commonDialog.setSize(0.78, 0.28);
        }
    }
}
