/*
 * Shows the wallet screen. Each resume requests the passenger's vouchers and sets the balance icon
 * from the stored pay way, and onMessage keeps the latest non-empty voucher list along with its
 * count. WalletNavigator is the data-binding handler that opens the balance, voucher and pay-way
 * screens. openVouchers hands the kept list to VouchersActivity as its "data" extra, so that
 * screen shows it without a request of its own. The pay way comes from the same "shenche"
 * preferences that Way2payActivity writes, so returning from that screen updates the icon.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.WalletBinding;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.VoucherResopnse;
import com.jalrivex.jiujiucar.network.DesUtil;

import java.util.ArrayList;

public class WalletActivity extends BaseActivity {

    WalletBinding binding;
    private SharedPreferences prefs;
    private ArrayList<VoucherResopnse.VoucherinfoBean> vouchers;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        notifyActivityClass();
    }

    private void notifyActivityClass() {
        TitleBarViewModel baseViewModel = new TitleBarViewModel(this);
        baseViewModel.setTitle("钱包");
        binding.setPresenter(baseViewModel);
        binding.setHandler(new WalletNavigator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this on each resume, not only in onCreate, refreshes both the voucher count and
        // the icon after the user returns from another screen.
        registerDownloadReceiver();

    }

    private void registerDownloadReceiver() {
        requestPassengerVoucher();
        prefs = getSharedPreferences("shenche", Context.MODE_PRIVATE);
        // With nothing stored, the default 1 selects the weixinpay icon. Any value other than 0 or
        // 1 leaves the icon unchanged.
        int way = prefs.getInt("shenchepay_way", 1);
        switch (way) {
            case 0:
                binding.balanceIcon.setImageResource(R.drawable.zhifubaopay);
                break;
            case 1:
                binding.balanceIcon.setImageResource(R.drawable.weixinpay);
                break;
        }
    }

    public class WalletNavigator {

        public void openBalance() {
            Intent intent = new Intent(WalletActivity.this, BalanceActivity.class);
            startActivity(intent);
        }

        public void openVouchers() {
            Intent intent = new Intent(WalletActivity.this, VouchersActivity.class);
            // This stays null until a non-empty voucher reply has arrived. In that case no extra
            // is added, and VouchersActivity requests the list itself.
            if(vouchers != null) {
                intent.putExtra("data", vouchers);
            }
            startActivity(intent);
        }

        public void openWayToPay() {
            Intent intent = new Intent(WalletActivity.this, Way2payActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        if (message.startsWith("{") && message.endsWith("}")) { //是Json数据
            try {
                Base response = new Gson().fromJson(message, Base.class);
                if (response == null) return;
                if ("passengervoucher".equals(response.getType())) {
                    if (response.getInfo() != null) {
                        VoucherResopnse resopnse = (VoucherResopnse) DesUtil.decryptObject(response.getInfo(), VoucherResopnse.class);
                        if (resopnse != null) {
                            // A missing or empty list changes neither the count text nor the kept
                            // list, so values from an earlier reply stay. For example, a reply
                            // with 3 vouchers sets the text to "3张".
                            if (resopnse.getVoucherinfo() != null && resopnse.getVoucherinfo().size() > 0) {
                                binding.titleText.setText(resopnse.getVoucherinfo().size()+"张");
                                vouchers = (ArrayList<VoucherResopnse.VoucherinfoBean>) resopnse.getVoucherinfo();
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
