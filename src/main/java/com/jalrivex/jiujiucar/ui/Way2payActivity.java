/*
 * Lets the user pick a pay way and stores it at once under "shenchepay_way" in the "shenche"
 * preferences: 0 for the zhifubao button and 1 for the weixin button. The stored value, defaulting
 * to 1, is read first to check the matching button. WalletActivity reads the same key to choose
 * its icon.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.Way2PayBinding;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

public class Way2payActivity extends BaseActivity {

    Way2PayBinding binding;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_way2pay);
        TitleBarViewModel status = new TitleBarViewModel(this);
        status.setTitle("支付方式");
        binding.setBaseViewModel(status);
        prefs = getSharedPreferences("shenche", Context.MODE_PRIVATE);
        int way = prefs.getInt("shenchepay_way", 1);
        // The saved choice is checked before the listener below is attached, so restoring it does
        // not trigger a write.
        switch (way) {
            case 0:
                binding.radioGroup.check(R.id.zhifubao);
                break;
            case 1:
                binding.radioGroup.check(R.id.weixin);
                break;
        }

        editor = prefs.edit();

        binding.radioGroup.setOnCheckedChangeListener(new CustomRadioGroup.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zhifubao:
                        editor.putInt("shenchepay_way", 0);
                        break;
                    case R.id.weixin:
                        editor.putInt("shenchepay_way", 1);
                        break;
                }

                // commit writes synchronously, so the value is stored before WalletActivity reads
                // it on its next resume. An unrecognised checkedId commits with nothing changed.
                editor.commit();
            }
        });
    }
}
