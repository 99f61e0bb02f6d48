/*
 * Shows the recharge screen: a title bar named "充值" over a vertical list filled by
 * RechargeAdapter.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.RechargeAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityRechargeBinding;

public class RechargeActivity extends BaseActivity {
    ActivityRechargeBinding binding;


    private void notifyActivityClass() {
        TitleBarViewModel titleBarViewModel = new TitleBarViewModel(this);
        titleBarViewModel.setTitle("充值");
        binding.setViewModel(titleBarViewModel);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(new RechargeAdapter(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before notifyActivityClass sets the title and the list.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        notifyActivityClass();
    }
}
