/*
 * Complaint and feedback screen that binds a title bar and a LogoutHandler. Only onLogoutClick
 * acts: after confirmation in a CommonDialog, it clears the KeyStorage key and the stored
 * passenger info and then closes the screen.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityComplaintBinding;
import com.jalrivex.jiujiucar.dialog.CommonDialog;
import com.jalrivex.jiujiucar.network.KeyStorage;

public class ComplaintActivity extends BaseActivity {
    ActivityComplaintBinding binding;
    private void initDataAndView() {
        TitleBarViewModel barViewModel = new TitleBarViewModel(ComplaintActivity.this);
        barViewModel.setTitle("投诉反馈");
        binding.setBaseHandler(barViewModel);
        binding.setComplaintHandler(new LogoutHandler());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ComplaintActivity.this,R.layout.activity_complaint);
        initDataAndView();
    }


    public class LogoutHandler{
        /**
         * Bound from the layout; these two handlers currently do nothing.
         */
        public void onCancelClick(){

        }
        public void onExtraClick(){

        }

        public void onLogoutClick(){
            CommonDialog dialog=new CommonDialog(ComplaintActivity.this, R.style.dialog, "是否退出登陆!", true, new CommonDialog.OnDialogButtonListener() {
                @Override
                public void onButtonClick(Dialog dialog, boolean confirm) {
                    // Only a confirming press runs the logout steps.
                    if (confirm){
                        dialog.dismiss();
                        // Removing shencheuser_info makes later reads, such as
                        // requestPassengerVoucher, see no passenger.
                        KeyStorage.clearKey(ComplaintActivity.this);
                        application.removeSerializable("shencheuser_info");
                        finish();
                    }
                }
            });
            dialog.show();
            dialog.setSize(0.78,0.28);
        }
    }
}
