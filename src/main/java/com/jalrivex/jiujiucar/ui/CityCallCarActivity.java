/*
 * Intercity express screen. It binds a title bar whose close button finishes the activity, an
 * action handler, and the CityCarModel passed in the intent's "data" extra, such as the one
 * FixedPriceActivity sends.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.CityCallCarBinding;
import com.jalrivex.jiujiucar.model.CityCarModel;

public class CityCallCarActivity extends BaseActivity {

    private static final String TAG = "CityCallCarActivity";
    CityCallCarBinding binding;
    private CityCarModel carModel;

    private void initDataAndView() {
        TitleBarViewModel barViewModel = new TitleBarViewModel(CityCallCarActivity.this);
        barViewModel.setTitle("城际快车");
        barViewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
            }
            @Override
            public void onClose() {
                finish();
            }
        });
        binding.setBaseViewModel(barViewModel);
        binding.setCallCarHandler(new CarActionHandler());

        // Requires a CityCarModel under "data". Without it, the toString call on the next line
        // throws.
        carModel = (CityCarModel) getIntent().getSerializableExtra("data");
        Log.e(TAG, "initDataAndView: "+carModel.toString() );

        binding.setCityCarModel(carModel);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initDataAndView, which sets all its variables.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_call_car);
        initDataAndView();
    }

    /**
     * Its onAction is bound from the layout and currently performs no work.
     */
    public class CarActionHandler{
        public void onAction(){
        }
    }
}
