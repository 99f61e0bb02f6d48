/*
 * The two request codes tie each result to a storage key. Chosen places are saved in Hawk under
 * shenche_company_address or shenche_home_address, and both keys are re-read into their text views
 * whenever a result arrives. The clicked view picks the request code, and the request code picks
 * the key, so that mapping must stay consistent in both directions.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityCommonAddressBinding;
import com.jalrivex.jiujiucar.model.LocationViewMode;

/**
 * Company and home address: each row opens LocationChooseActivity, and the place chosen there is
 * kept and shown in its row.
 */
public class CommonAddressActivity extends BaseActivity {
    /**
     * Any request code other than REQUEST_COMPANY is stored as the home address.
     */
    private static final int REQUEST_COMPANY = 1;
    private static final int REQUEST_HOME = 2;
    ActivityCommonAddressBinding binding;

    private void initDataAndView() {
        TitleBarViewModel viewModel=new TitleBarViewModel(CommonAddressActivity.this);
        viewModel.setTitle("地址");
        binding.setViewModel(viewModel);
        binding.setPresenter(new AddressClickHandler());
        showAddresses();
    }

    private void showAddresses() {
        showAddress(R.id.company_address, "shenche_company_address");
        showAddress(R.id.home_address, "shenche_home_address");
    }

    private void showAddress(int viewId, String key) {
        // A missing key gives null, and the row keeps its layout text.
        LocationViewMode location = Hawk.get(key);
        if (location != null) {
            ((TextView) findViewById(viewId)).setText(location.getPosition());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without a "data" extra, leave storage untouched.
        if (resultCode == RESULT_OK && data != null && data.getSerializableExtra("data") != null) {
            // For example, code 1 writes shenche_company_address, and code 2 writes
            // shenche_home_address.
            Hawk.put(requestCode == REQUEST_COMPANY ? "shenche_company_address" : "shenche_home_address",
                    data.getSerializableExtra("data"));
            showAddresses();
        }
    }

    public class AddressClickHandler{
        public void openLocationChooser(View view){
            Intent intent=new Intent(CommonAddressActivity.this,LocationChooseActivity.class);
            // Only binding.rightLayout counts as the company row. Any other view bound to this
            // method requests the home address.
            startActivityForResult(intent, view == binding.rightLayout ? REQUEST_COMPANY : REQUEST_HOME);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before showAddresses calls findViewById.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_common_address);
        initDataAndView();
    }
}
