/*
 * Balance screen that puts a CashflowAdapter into a vertical list and binds a title-bar presenter.
 * It also binds a handler whose openRecharge starts RechargeActivity. onCreate must inflate the
 * binding before the setup method uses it.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.CashflowAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.BalanceActivityBinding;

public class BalanceActivity extends BaseActivity {

    BalanceActivityBinding binding;

    private void notifyActivityClass() {
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        CashflowAdapter adapter = new CashflowAdapter(this);
        binding.list.setAdapter(adapter);
        binding.setPresenter(new TitleBarViewModel(this));
        binding.setHandler(new RechargeLauncher());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance);
        // Must follow setContentView, because the setup method uses binding, which is null until
        // then.
        notifyActivityClass();
    }

    /**
     * Bound into the layout with setHandler. openRecharge opens the recharge screen on top of this
     * one without finishing it.
     */
    public class RechargeLauncher {
        public void openRecharge() {
            Intent i = new Intent(BalanceActivity.this, RechargeActivity.class);
            startActivity(i);
        }
    }
}
