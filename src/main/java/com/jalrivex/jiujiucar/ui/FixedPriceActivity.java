/*
 * Fixed-price booking screen. A CityCarModel bound to the layout collects start and end places
 * chosen in LocationChooseActivity. The action button then sends that model in the "data" extra to
 * CityCallCarActivity. Request codes 100 and 200 tell the two pickers' results apart, and choosing
 * a new start clears the end. Passenger info is read from shencheuser_info at creation.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityFixedPriceBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.model.LocationViewMode;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

public class FixedPriceActivity extends BaseActivity {

    /**
     * openLocationChooser uses 200 only for startLocationText; any other view gets 100.
     */
    private final int endLocationRequestCode = 100;
    private final int startLocationRequestCode = 200;


    private static final String TAG = "FixedPriceActivity";

    private ActivityFixedPriceBinding binding;
    private CityCarModel carModel;
    private WebLoadingDialog loadingDialog;
    /**
     * Null when no passenger is stored, for example after logging out in ComplaintActivity.
     */
    private Passengerinfo passenger;

    private void initDataAndView() {
        carModel = new CityCarModel();

        TitleBarViewModel barViewModel = new TitleBarViewModel(FixedPriceActivity.this);
        barViewModel.setTitle("一口价");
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
        binding.setFixedPriceHandler(new PriceClickHandler());
        binding.setCityCarModel(carModel);

        //获取个人信息
        passenger=(Passengerinfo) application.loadSerializable("shencheuser_info");
    }

    public FixedPriceActivity() {
    }

    @Override
    public void onDone() {
        super.onDone();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if(resultCode == RESULT_OK && data != null){
            // Assumes the picker returned a LocationViewMode under "data". A missing one throws at
            // getPosition.
            LocationViewMode location = (LocationViewMode) data.getSerializableExtra("data");
            String result = location.getPosition();
            // Longitude comes first. For example, 113.2 and 23.1 become "113.2,23.1".
            String lnglat = location.getLongitude() + "," + location.getLatitude();
            if(requestCode == endLocationRequestCode){
                carModel.setEndLocation(result);
                carModel.setEnd_lnglat(lnglat);
            }else if(requestCode == startLocationRequestCode){
                carModel.setStartLocation(result);
                carModel.setStart_lnglat(lnglat);
                // A new start invalidates the previous destination, so the end must be picked
                // again.
                carModel.setEndLocation(null);
                carModel.setEnd_lnglat(null);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initDataAndView sets its variables.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fixedprice);

        loadingDialog = new WebLoadingDialog(FixedPriceActivity.this);
        initDataAndView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    public class PriceClickHandler{

        public void openLocationChooser(View view) {
            Intent intent = new Intent(FixedPriceActivity.this,LocationChooseActivity.class);
            startActivityForResult(intent, view.getId() == R.id.startLocationText ? startLocationRequestCode : endLocationRequestCode);
        }

        public void onAction(){
            Intent intent = new Intent(FixedPriceActivity.this, CityCallCarActivity.class);
            // Sends the model in its current state, even if no place has been chosen yet.
            intent.putExtra("data", carModel);
            startActivity(intent);
        }
    }
}
