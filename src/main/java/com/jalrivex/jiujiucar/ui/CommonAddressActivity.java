package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityCommonAddressBinding;

/**
 * Address screen whose only action opens LocationChooseActivity.
 */
public class CommonAddressActivity extends BaseActivity {
    ActivityCommonAddressBinding binding;

    private void initDataAndView() {
        TitleBarViewModel viewModel=new TitleBarViewModel(CommonAddressActivity.this);
        viewModel.setTitle("地址");
        binding.setViewModel(viewModel);
        binding.setPresenter(new AddressClickHandler());

    }

    public class AddressClickHandler{
        public void openLocationChooser(View view){
            // Started with startActivity, not for a result, so the chosen location does not return
            // here.
            Intent intent=new Intent(CommonAddressActivity.this,LocationChooseActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initDataAndView uses it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_common_address);
        initDataAndView();
    }
}
