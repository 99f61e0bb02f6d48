/*
 * Books an intercity ride. It takes a trip model from the launching intent, fetches the line's
 * price info for the route, and lets the passenger choose departure time, car type, rider count,
 * tags and an optional second phone before sending the order. The departure time is matched
 * against the line's time periods to select one price entry. applyPrice turns that entry, the car
 * type and the rider count into a price and a discount, stored on the CityCarModel that the layout
 * is bound to. After an order is placed, paid or cancelled, or a push message arrives,
 * loadOrderStatus fetches the passenger's current order again and copies it back into that same
 * model. Price info has to be loaded before the pickers and pricing steps run, because they read
 * cityPrice, priceList and selectedPrice.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityCityPlaceOrderBinding;
import com.jalrivex.jiujiucar.dialog.AcrossCityPayDialog;
import com.jalrivex.jiujiucar.dialog.CommonDialog;
import com.jalrivex.jiujiucar.dialog.ShareDialog;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.model.ShareMode;
import com.jalrivex.jiujiucar.model.request.CityCancleOrder;
import com.jalrivex.jiujiucar.model.request.CityPlaceOrderRequest;
import com.jalrivex.jiujiucar.model.request.CityPriceRequest;
import com.jalrivex.jiujiucar.model.response.AcrossCityDriverInfo;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;
import com.jalrivex.jiujiucar.model.response.CityCarOrderResponse;
import com.jalrivex.jiujiucar.model.response.CityOrderInfoResponse;
import com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.utils.PhoneUtils;
import com.jalrivex.jiujiucar.utils.StringUtils;
import com.jalrivex.jiujiucar.utils.TimeUtils;
import com.jalrivex.jiujiucar.utils.ToastUtils;
import com.jalrivex.jiujiucar.wheelview.WheelView;

import com.google.gson.Gson;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Booking state lives in fields on this instance. The bound ActionHandler, the network callbacks
 * and onMessage all read and write these same fields.
 */
public class CityPlaceOrderActivity extends BaseActivity {

    private static final String TAG = "CityPlaceOrderActivity";

    /**
     * Line price info from the last status-1 price response. It is null until that response
     * arrives, and calculatePrice and showTimeHint check for this before using it.
     */
    CityPriceInfoResponse.CityPrice cityPrice ;
    /**
     * Discount rule for the line. It may be null, which applyPrice treats as no discount and
     * resets the discount to 0.
     */
    CityPriceInfoResponse.CityPrice.Linediscount lineDiscount ;
    private Passengerinfo passenger ;
    /**
     * Operating periods, each with a start and end time plus per-seat and charter prices. The list
     * is scanned in order and the first period that contains the departure wins.
     */
    List<CityPriceInfoResponse.CityPrice.Price> priceList;
    /**
     * The period entry that matches the current departure time. It is null when none matched, and
     * pickPeopleNum refuses to open in that case.
     */
    CityPriceInfoResponse.CityPrice.Price selectedPrice ;
    AcrossCityDriverInfo driverInfo ;
    private ActivityCityPlaceOrderBinding binding;
    private WebLoadingDialog loadingDialog;
    private CityCarModel carModel;
    private CityCarOrder order ;
    /**
     * Set when the destination changes, so that the next price response re-matches the period for
     * the time already chosen and keeps the chosen car type instead of resetting it. Nothing in
     * this class sets it back to false.
     */
    private boolean fromLocationChange = false ;
    /**
     * Tag string shown or saved in the tag sheet. pickTags reloads it from carModel each time the
     * sheet opens.
     */
    String tag ;
    AcrossCityPayDialog payDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which sets the title bar, handler and model on
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_place_order);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Wires the dialogs, title bar and handler, then reads the trip and any existing order from
     * the intent. The price fetch starts only for a trip that has no order yet.
     */
    private void initView() {
        loadingDialog = new WebLoadingDialog(this);
        payDialog = new AcrossCityPayDialog(this);
        // A successful payment fetches the order again so the model shows its new status.
        payDialog.setCallback(new AcrossCityPayDialog.PayResultCallback() {
            @Override
            public void onPaySuccess() {
                loadOrderStatus();
            }
        });
        TitleBarViewModel titleBarViewModel = new TitleBarViewModel(this);
        titleBarViewModel.setTitle(getResources().getString(R.string.intercity));
        titleBarViewModel.setSubtitle("订单列表");
        // onConfirm opens the order list; onClose finishes this activity.
        titleBarViewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
                Intent placeOrdersIntent = new Intent(CityPlaceOrderActivity.this,AcrossCityOrderListActivity.class);
                startActivity(placeOrdersIntent);
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        // The back control here dials the line's customer phone. It does nothing until price info
        // has loaded.
        titleBarViewModel.setBackListener(new TitleBarViewModel.BackListener() {
            @Override
            public void onBack() {
                if (cityPrice != null) {
                    PhoneUtils.callPhone(CityPlaceOrderActivity.this,cityPrice.getCustphone());
                }
            }
        });
        binding.setTitleBarViewModel(titleBarViewModel);
        binding.setActionHandler(new ActionHandler());
        // "data" carries the trip being booked or shown. "order" carries an existing order, which
        // shareOrder and showPayDialog use.
        carModel = (CityCarModel) getIntent().getSerializableExtra("data");
        Log.e(TAG, "initDataAndView: "+(CityCarOrder) getIntent().getSerializableExtra("order"));

        if (getIntent().getSerializableExtra("order") != null){
            order = (CityCarOrder) getIntent().getSerializableExtra("order");
        }

        if (carModel != null){
            Log.e(TAG, "initDataAndView: "+carModel.toString() );
            // A driver card is built from the model's driver fields, but it is bound only when a
            // driver name is present. A trip with no assigned driver therefore shows no card.
            AcrossCityDriverInfo driverInfo = new AcrossCityDriverInfo();
            driverInfo.setFullname(carModel.getDriverName());
            driverInfo.setHeadimgurl(carModel.getDriverUrl());
            driverInfo.setCertificateNo(carModel.getCertiticate());
            driverInfo.setVehicleColour(carModel.getCarinfo());
            driverInfo.setPhone(carModel.getDriverPhone());
            driverInfo.setPlate_number(carModel.getDriverplate());
            driverInfo.setBrand(carModel.getBrand());
            binding.setCarModel(carModel);
            if (driverInfo.getFullname() != null){
                binding.setDriverInfo(driverInfo);
            }
        }

        // The phone from this stored passenger record is sent with every request in this class, so
        // passenger must not be null once a request is made.
        passenger = (Passengerinfo) application.loadSerializable("shencheuser_info");
        // An empty order status means no order exists yet, so prices are fetched. A trip opened
        // with a status skips the fetch and shows the order fields instead.
        if (carModel != null && TextUtils.isEmpty(carModel.getOrderstatus())) {
            loadCityPrice();
        }

    }
    /**
     * Runs after the destination changed and the price list was replaced. An unset car type
     * defaults to five-seat, then seven-seat; only those two flags are checked here. With no
     * departure time chosen, nothing else happens.
     */
    private void refreshPriceForTime() {
        if (TextUtils.isEmpty(carModel.getCartype())) {
            if (cityPrice.getIsseat5() == 1) {
                carModel.setCartype("money5");
            } else if (cityPrice.getIsseat7() == 1) {
                carModel.setCartype("money7");
            }
        }
        if (carModel.getTime() != 0 ){
            // The departure, stored in seconds, is formatted as hour and minute and parsed into
            // one number, so it can be compared with the period bounds parsed the same way.
            int time = StringUtils.parseIntIgnoringColons(TimeUtils.formatHourMinute(carModel.getTime()));
            // Each period that does not match clears selectedPrice and the price list id, and a
            // match stops the loop. After the loop, the id is therefore set only when some period
            // matched. With an empty list, the loop never runs and the previous id stays.
            for (int i = 0; i < priceList.size(); i++) {
                int peroidStart = StringUtils.parseIntIgnoringColons(priceList.get(i).getStime());
                int peroidEnd = StringUtils.parseIntIgnoringColons(priceList.get(i).getEtime());
                // A period whose start is later than its end crosses midnight, so 2400 is added to
                // the end, and to a departure before the start. For example, "22:00" to "06:00"
                // becomes 2200 to 2600, and departures at 23:15 (2315) and 01:30 (2530) fall inside.
                int periodTime = time;
                if (peroidStart > peroidEnd){
                    peroidEnd = peroidEnd + 2400;
                    if (time < peroidStart) {
                        periodTime = time + 2400;
                    }
                }
                if (periodTime >= peroidStart && periodTime < peroidEnd){
                    selectedPrice = priceList.get(i);
                    carModel.setPricelistid(selectedPrice.getPricelistid());
                    carModel.setPriceid(selectedPrice.getPriceid());
                    break;
                }else {
                    selectedPrice = null;
                    carModel.setPricelistid(null);
                }
            }

            // No matching period shows the operating-hours dialog. A match reprices only when a
            // rider count is already chosen.
            if (TextUtils.isEmpty(carModel.getPricelistid())) {
                registerDownloadReceiver();
            }else {
                if (carModel.getPeoplenum()!=0){
                    calculatePrice();

                }
            }
        }
    }
    /**
     * 加载价格
     */
    private void loadCityPrice() {
        // The line is looked up by start and end coordinates plus the passenger's phone.
        CityPriceRequest cityPriceRequest = new CityPriceRequest();
        cityPriceRequest.setType("getPassengerCityPriceInfo");
        cityPriceRequest.setStart_lnglat(carModel.getStart_lnglat());
        cityPriceRequest.setEnd_lnglat(carModel.getEnd_lnglat());
        cityPriceRequest.setP_phone(passenger.getPhone());

        ApiClient.getInstance(this);
        ApiClient.fetchNewCityPrice(cityPriceRequest, new Subscriber<CityPriceInfoResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Throwable: "+e.toString());
            }

            @Override
            public void onNext(CityPriceInfoResponse response) {
                loadingDialog.dismiss();
                Log.e(TAG, "onNext: "+response.toString());
                // Only status 1 is applied. Any other status, or an error, keeps the previous
                // price data and shows nothing to the passenger.
                if (response.getStatus() == 1) {
                    cityPrice = response.getInfo();
                    binding.setCityPrice(cityPrice);
                    lineDiscount = cityPrice.getLinediscount();
                    priceList = cityPrice.getPricelist();
                    // 如果地址改变就更新价格
                    if (fromLocationChange) {
                        // After a destination change, the time, type and count already chosen are
                        // re-priced against the new list, and the default type and time hint are
                        // skipped.
                        refreshPriceForTime();
                        return;
                    }
                    // 默认选中的车型
                    if (cityPrice.getIsseat5() == 1) {
                        carModel.setCartype("money5");
                    } else if (cityPrice.getIsseat7() == 1) {
                        carModel.setCartype("money7");
                    } else if (cityPrice.getIsseat9() == 1){
                        carModel.setCartype("money9");
                    }else {
                        ToastUtils.showToast(CityPlaceOrderActivity.this,"获取车型错误，请拨打客服电话");
                    }
                    // The hint shows only when no departure time has been chosen yet.
                    showTimeHint();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 is the one openLocationPicker sends. A cancelled picker returns null data
        // and changes nothing.
        if (requestCode == 1001) {
            if (requestCode == 1001) {
                if (data == null) {
                    return;
                }
                String locationAddress = data.getStringExtra("locationAddress");
               String locationLnglat  = data.getStringExtra("locationLnglat");
                Log.e(TAG, "onActivityResult: "+locationAddress+"-"+locationLnglat );
                // Only the destination is replaced and the start stays. The new line's prices are
                // then fetched with fromLocationChange set, so the chosen time is matched again.
                carModel.setEndLocation(locationAddress);
                carModel.setEnd_lnglat(locationLnglat);
                fromLocationChange = true;
                loadCityPrice();
            }
        }
    }

    /**
     * Does nothing without price info. A rider count of zero clears the shown price instead of
     * computing one, which covers a time picked before the count.
     */
    private void calculatePrice() {
        if (cityPrice != null){
            if (carModel.getPeoplenum() == 0){
                binding.getPriceBar().clearPrice();
            }else {
                applyPrice();
            }

        }
    }

    private void showTimeHint() {
        // Example: price info has loaded and getTime() is still 0, so the price bar shows its time
        // tip instead of a price.
        if (cityPrice != null && carModel.getTime() == 0) {
            binding.getPriceBar().showTimeTip();
        }
    }

    /**
     * Asks the server for the passenger's current intercity order, by phone, and copies the
     * order's fields into carModel so the bound layout shows the server's status, price, addresses
     * and times.
     */
    private void loadOrderStatus() {
        CityCancleOrder cancleOrder = new CityCancleOrder();
        cancleOrder.setType("getCity2OrderStatusOfPassenger");
        cancleOrder.setPhone(passenger.getPhone());

        ApiClient.getInstance(this);
        ApiClient.getCityCarOrder(cancleOrder, new Subscriber<CityCarOrderResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Throwable: "+e.toString());

            }

            @Override
            public void onNext(CityCarOrderResponse cityCarOrderResponse) {
                Log.e(TAG, "onNext: "+cityCarOrderResponse.toString() );
                // A status other than 1 changes nothing. A status-1 response without an order
                // finishes the activity.
                if (cityCarOrderResponse.getStatus() == 1){
                    order = cityCarOrderResponse.getInfo();
                    AcrossCityDriverInfo  driverInfo = cityCarOrderResponse.getDriverinfo();
                    if (order != null){
                        carModel.setOrderid(order.getOrderid());
                        carModel.setStartLocation(order.getStart_address());
                        carModel.setEndLocation(order.getEnd_address());
                        carModel.setStart_lnglat(order.getStart_lnglat());
                        carModel.setEnd_lnglat(order.getEnd_lnglat());
                        carModel.setTime(order.getDeparttime());
                        carModel.setPeoplenum(order.getPeoplenum());
                        carModel.setTag(order.getTag());
                        carModel.setPrice(order.getMoney());
                        carModel.setCartype(order.getCartype());
                        // Status and pay type are stored as text. initView treats an empty status
                        // as meaning that no order exists.
                        carModel.setOrderstatus(""+order.getStatus());
                        carModel.setPricelistid(order.getPricelistid());
                        carModel.setDiscountMoney(order.getDiscountmoney());
                        carModel.setAreacode(carModel.getAreacode());
                        carModel.setPaytype(""+order.getPaytype());
                    }else {
                        finish();
                    }
                    // A response without a driver clears the driver card, so a driver removed from
                    // the order no longer shows.
                    if (driverInfo != null){
                        carModel.setDriverName(driverInfo.getFullname());
                        CityPlaceOrderActivity.this.driverInfo = driverInfo;
                        binding.setDriverInfo(CityPlaceOrderActivity.this.driverInfo);
                    }else {
                        binding.setDriverInfo((AcrossCityDriverInfo) null);
                    }
                }
            }
        });
    }

    /**
     * Matches the departure to a period again after the car type changes, then reprices or shows
     * the operating-hours dialog. Example: with a "22:00" to "06:00" period, 01:30 matches as
     * before the end, 23:00 as after the start, and 12:00 matches neither. A period that does not
     * match clears nothing here, so an id matched earlier stays when no period matches now.
     */
    public void notifyActivityClass() {
        int time = StringUtils.parseIntIgnoringColons(TimeUtils.formatHourMinute(carModel.getTime()));
        for (int i = 0; i < priceList.size(); i++) {
            // A period that crosses midnight holds the times from its start on and those before its end.
            if (StringUtils.parseIntIgnoringColons(priceList.get(i).getStime())>StringUtils.parseIntIgnoringColons(priceList.get(i).getEtime())){
                if (time >= StringUtils.parseIntIgnoringColons(priceList.get(i).getStime()) || time< StringUtils.parseIntIgnoringColons(priceList.get(i).getEtime()) ){
                    selectedPrice = priceList.get(i);
                    carModel.setPricelistid(selectedPrice.getPricelistid());
                    carModel.setPriceid(selectedPrice.getPriceid());
                    break;
                }
            }else {
                if (time >= StringUtils.parseIntIgnoringColons(priceList.get(i).getStime()) && time < StringUtils.parseIntIgnoringColons(priceList.get(i).getEtime())){
                    selectedPrice = priceList.get(i);
                    carModel.setPricelistid(selectedPrice.getPricelistid());
                    carModel.setPriceid(selectedPrice.getPriceid());
                    break;
                }
            }

        }
        // Calling applyPrice directly relies on pickCarType calling this method only when both
        // time and rider count are set.
        if (TextUtils.isEmpty(carModel.getPricelistid())) {
            registerDownloadReceiver();
        } else {
            applyPrice();
        }
    }
    /**
     * Sets the price and discount on the model from selectedPrice, the car type and the
     * passenger count.
     */
    private void applyPrice() {
        // Seat types are priced by the number of riders. For example, money7 with 3 riders takes
        // getMoney73.
        int peopleNum = carModel.getPeoplenum();
        double price = 0.0;
        //乘车价格
        // A car type or count not matched below leaves the price at 0.0.
        if (carModel.getCartype().equals("money5")) {
            // Four riders in a five-seat car take the whole five-seat charter price. Likewise, six
            // riders in a seven-seat car and eight in a nine-seat car use the charter price.
            if (peopleNum == 1){
                price = selectedPrice.getMoney51();
            }else if (peopleNum == 2){
                price = selectedPrice.getMoney52();
            }else if (peopleNum == 3){
                price = selectedPrice.getMoney53();
            }else if (peopleNum == 4){
                price = selectedPrice.getRentmoney5();
            }
        } else if (carModel.getCartype().equals("money7")) {
            switch (peopleNum){
                case 1:
                    price = selectedPrice.getMoney71();
                    break;
                case 2:
                    price = selectedPrice.getMoney72();
                    break;
                case 3:
                    price = selectedPrice.getMoney73();
                    break;
                case 4:
                    price = selectedPrice.getMoney74();
                    break;
                case 5:
                    price = selectedPrice.getMoney75();
                    break;
                case 6:
                    price = selectedPrice.getRentmoney7();
                    break;
            }
        }  else if (carModel.getCartype().equals("money9")) {
            switch (peopleNum){
                case 1:
                    price = selectedPrice.getMoney91();
                    break;
                case 2:
                    price = selectedPrice.getMoney92();
                    break;
                case 3:
                    price = selectedPrice.getMoney93();
                    break;
                case 4:
                    price = selectedPrice.getMoney94();
                    break;
                case 5:
                    price = selectedPrice.getMoney95();
                    break;
                case 6:
                    price = selectedPrice.getMoney96();
                    break;
                case 7:
                    price = selectedPrice.getMoney97();
                    break;
                case 8:
                    price = selectedPrice.getRentmoney9();
                    break;
            }
        }
        //包车车型,打包
        else if (carModel.getCartype().equals("rentmoney5")) {
            // Charter types take one fixed price whatever the rider count.
            price = selectedPrice.getRentmoney5();
        } else if (carModel.getCartype().equals("rentmoney7")) {
            price = selectedPrice.getRentmoney7();
        } else if (carModel.getCartype().equals("rentmoney9")) {
            price = selectedPrice.getRentmoney9();
        }
        // The price is stored before the discount, so a changed count or type always replaces
        // both.
        carModel.setPrice(price);
        if (lineDiscount != null){
        //优惠
        if (lineDiscount.getObj().equals("people")) {
            // A per-person discount is multiplied by the riders for seat types and by full
            // capacity for charters. Example: 5 off per person gives 15 for three riders in
            // money7, and 30 for rentmoney7.
            switch (carModel.getCartype()) {
                case "money5":
                    carModel.setDiscountMoney(lineDiscount.getMoney() * peopleNum);
                    break;
                case "money7":
                    carModel.setDiscountMoney(lineDiscount.getMoney() * peopleNum);
                    break;
                case "money9":
                    carModel.setDiscountMoney(lineDiscount.getMoney() * peopleNum);
                    break;
                case "rentmoney5":
                    carModel.setDiscountMoney(lineDiscount.getMoney() * 4);
                    break;
                case "rentmoney7":
                    carModel.setDiscountMoney(lineDiscount.getMoney() * 6);
                    break;
                case "rentmoney9":
                    carModel.setDiscountMoney(lineDiscount.getMoney() * 8);
                    break;
            }
        } else if (lineDiscount.getObj().equals("order")) {
            carModel.setDiscountMoney(lineDiscount.getMoney());
        }
    }else{
            carModel.setDiscountMoney(0);
        }
    }
    /**
     * Set on the binding, so its public methods serve as the layout's click and label handlers.
     * All of them work on the outer activity's fields.
     */
    public  class ActionHandler {
        /***
         * 展示时间选择对话框
         */
        public void pickTime() {
            // Offers month, day, hour and minute, from 20 minutes to 168 hours ahead. The chosen
            // time is then matched to a period the same way refreshPriceForTime does it.
            TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                    .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // Stored in seconds. Other methods compare getTime() with 0 to mean
                            // that no time has been chosen.
                            carModel.setTime(millseconds / 1000);
                            int time = StringUtils.parseIntIgnoringColons(TimeUtils.formatHourMinute(millseconds / 1000));
                            for (int i = 0; i < priceList.size(); i++) {
                                int peroidStart = StringUtils.parseIntIgnoringColons(priceList.get(i).getStime());
                                int peroidEnd = StringUtils.parseIntIgnoringColons(priceList.get(i).getEtime());
                                int periodTime = time;
                                if (peroidStart > peroidEnd){
                                    peroidEnd = peroidEnd + 2400;
                                    if (time < peroidStart) {
                                        periodTime = time + 2400;
                                    }
                                }
                                if (periodTime >= peroidStart && periodTime < peroidEnd){
                                    selectedPrice = priceList.get(i);
                                    carModel.setPricelistid(selectedPrice.getPricelistid());
                                    carModel.setPriceid(selectedPrice.getPriceid());
                                    break;
                                }else {
                                    selectedPrice = null;
                                    carModel.setPricelistid(null);
                                }
                            }
                            // Uses calculatePrice rather than applyPrice, so a time picked before
                            // the rider count clears the price bar instead of pricing zero riders.
                            if (TextUtils.isEmpty(carModel.getPricelistid())) {
                                registerDownloadReceiver();
                            }else {
                                calculatePrice();
                            }
                        }
                    })
                    .setCancelStringId("取消")
                    .setSureStringId("确认")
                    .setTitleStringId("选择时间")
                    .setYearText("年")
                    .setMonthText("月")
                    .setDayText("日")
                    .setHourText("时")
                    .setMinuteText("分")
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis() + 20 * 60 * 1000)//设置可选的开始时间
                    .setMaxMillseconds(System.currentTimeMillis() + 168 * 60 * 60 * 1000)//设置可选的最长时间结束时间
                    .setCurrentMillseconds(System.currentTimeMillis() + 20 * 60 * 1000)//设置起始显示时间
                    .setThemeColor(getResources().getColor(R.color.timertext_color))
                    .setType(com.jzxiang.pickerview.data.Type.MONTH_DAY_HOUR_MIN)
                    .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                    .setWheelItemTextSize(12)
                    .build();
            mDialogAll.show(getSupportFragmentManager(), "hour_minute");

        }

        public void pickCarType() {
            // Offers only the car types whose seat flags are nonzero, each paired with its charter
            // form. When all three flags are 0, the wheel gets no items.
            final com.rey.material.app.BottomSheetDialog materialDialog = new com.rey.material.app.BottomSheetDialog(CityPlaceOrderActivity.this);
            final View dialogView = CityPlaceOrderActivity.this.getLayoutInflater().inflate(R.layout.person_select,null);
            final WheelView wheelView = (WheelView) dialogView.findViewById(R.id.wheel);
            TextView cancleTextView = (TextView) dialogView.findViewById(R.id.cancle);
            TextView titleTextView = (TextView) dialogView.findViewById(R.id.dialog_title) ;
            titleTextView.setText("选择车型");
            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialDialog.dismiss();
                }
            });;
            // The seven branches cover every nonzero combination of the three seat flags, and each
            // branch selects the first item.
            if (cityPrice.getIsseat5()!=0 && cityPrice.getIsseat7()!=0 && cityPrice.getIsseat9()!=0){
                wheelView.setItems(Arrays.asList(CAR_TYPES_ALL),0);
            }else if(cityPrice.getIsseat5()!=0 && cityPrice.getIsseat7()==0 && cityPrice.getIsseat9()==0){
                wheelView.setItems(Arrays.asList(CAR_TYPES_5),0);
            }else if(cityPrice.getIsseat5()==0 && cityPrice.getIsseat7()!=0 && cityPrice.getIsseat9()==0){
                wheelView.setItems(Arrays.asList(CAR_TYPES_7),0);
            }else if(cityPrice.getIsseat5()==0 && cityPrice.getIsseat7()==0 && cityPrice.getIsseat9()!=0){
                wheelView.setItems(Arrays.asList(CAR_TYPES_9),0);
            }else if(cityPrice.getIsseat5()!=0 && cityPrice.getIsseat7()!=0 && cityPrice.getIsseat9()==0){
                wheelView.setItems(Arrays.asList(CAR_TYPES_5_7),0);
            }else if(cityPrice.getIsseat5()!=0 && cityPrice.getIsseat7()==0 && cityPrice.getIsseat9()!=0){
                wheelView.setItems(Arrays.asList(CAR_TYPES_5_9),0);
            }else if(cityPrice.getIsseat5()==0 && cityPrice.getIsseat7()!=0 && cityPrice.getIsseat9()!=0){
                wheelView.setItems(Arrays.asList(CAR_TYPES_7_9),0);
            }
            TextView okTextView = (TextView) dialogView.findViewById(R.id.ok);
            okTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialDialog.dismiss();
                    // The labels compared here must equal those in the CAR_TYPES arrays. A label
                    // that matches none leaves the car type unchanged.
                    String selectedText = wheelView.getSelectedItem();
                    if (selectedText.equals("五座车")) {
                        carModel.setCartype("money5");
                    } else if (selectedText.equals("七座车")) {
                        carModel.setCartype("money7");
                    } else if (selectedText.equals("五座包车")) {
                        carModel.setCartype("rentmoney5");
                    } else if (selectedText.equals("七座包车")) {
                        carModel.setCartype("rentmoney7");
                    }  else if (selectedText.equals("九座车")) {
                        carModel.setCartype("money9");
                    } else if (selectedText.equals("九座包车")) {
                        carModel.setCartype("rentmoney9");
                    }
                    // Repricing needs both a time and a count. Otherwise the new type takes effect
                    // when the later pick calls the pricing.
                    if (carModel.getTime() != 0 && carModel.getPeoplenum()!=0) {
                        notifyActivityClass();
                    }
                }
            });
            materialDialog.contentView(dialogView)
                    .heightParam(600)
                    .inDuration(200)
                    .outDuration(100)
                    .cancelable(true)
                    .show();
        }
        public void pickPeopleNum() {
            // A matched period is required because applyPrice reads every price from
            // selectedPrice.
            if (selectedPrice == null){
                ToastUtils.showToast(CityPlaceOrderActivity.this,"请选择正在运营的时间范围!");
                return;
            }
            final com.rey.material.app.BottomSheetDialog materialDialog = new com.rey.material.app.BottomSheetDialog(CityPlaceOrderActivity.this);
            final View dialogView = CityPlaceOrderActivity.this.getLayoutInflater().inflate(R.layout.person_select,null);
            final WheelView wheelView = (WheelView) dialogView.findViewById(R.id.wheel);
            TextView cancleTextView = (TextView) dialogView.findViewById(R.id.cancle);
            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialDialog.dismiss();
                }
            });
            // Options follow capacity: five-seat types list 1 to 4 riders, seven-seat 1 to 6 and
            // nine-seat 1 to 8. An unknown type falls back to 1 to 4.
            if ("money5".equals(carModel.getCartype()) || "rentmoney5".equals(carModel.getCartype())){
                wheelView.setItems(Arrays.asList(PEOPLE_OPTIONS_4),0);
            } else if ("money7".equals(carModel.getCartype()) || "rentmoney7".equals(carModel.getCartype())){
                wheelView.setItems(Arrays.asList(PEOPLE_OPTIONS_6),0);
            }else if ("money9".equals(carModel.getCartype()) || "rentmoney9".equals(carModel.getCartype())){
                wheelView.setItems(Arrays.asList(PEOPLE_OPTIONS_8),0);
            }else {
                wheelView.setItems(Arrays.asList(PEOPLE_OPTIONS_4),0);
            }

            TextView okTextView = (TextView) dialogView.findViewById(R.id.ok);
            okTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirming without a departure time keeps the sheet open and leaves the
                    // count unchanged.
                    if (carModel.getTime() == 0) {
                        ToastUtils.showToast(CityPlaceOrderActivity.this, "请先选择时间");
                    } else {
                        // The position is zero-based and the options start at "1人", so position 2
                        // gives 3 riders.
                        carModel.setPeoplenum(wheelView.getSelectedPosition()+1);
                        materialDialog.dismiss();
                        // 计算价格
                        applyPrice();
                    }
                }
            });
            materialDialog.contentView(dialogView)
                    .heightParam(600)
                    .inDuration(200)
                    .outDuration(100)
                    .cancelable(true)
                    .show();
        }
        public void pickTags() {
            // Starts from the model's tags so that reopening the sheet shows the saved choice.
            tag = carModel.getTag();
            final com.rey.material.app.BottomSheetDialog materialDialog = new com.rey.material.app.BottomSheetDialog(CityPlaceOrderActivity.this);
            final View dialogView = CityPlaceOrderActivity.this.getLayoutInflater().inflate(R.layout.city_tag,null);
            TextView okTextView = (TextView) dialogView.findViewById(R.id.cancle);
            final CheckBox tagPet = (CheckBox) dialogView.findViewById(R.id.tag_pet);
            final CheckBox tagChild = (CheckBox) dialogView.findViewById(R.id.tag_child);
            final CheckBox tagLuggage = (CheckBox) dialogView.findViewById(R.id.tag_luggage);
            final CheckBox tagWomen = (CheckBox) dialogView.findViewById(R.id.tag_women);
            final CheckBox tagAnytime = (CheckBox) dialogView.findViewById(R.id.tag_anytimedepart);
            final CheckBox tagOnTime = (CheckBox) dialogView.findViewById(R.id.tag_ontimedepart);
            // A box is checked when the stored tag string contains its label. This is a substring
            // test against the ";"-joined string.
            if (!TextUtils.isEmpty(tag)){
                if (tag.contains(tagPet.getText().toString())){
                    tagPet.setChecked(true);
                }else {
                    tagPet.setChecked(false);
                }
                if (tag.contains(tagChild.getText().toString())){
                    tagChild.setChecked(true);
                }else {
                    tagChild.setChecked(false);
                }
                if (tag.contains(tagLuggage.getText().toString())){
                    tagLuggage.setChecked(true);
                }else {
                    tagLuggage.setChecked(false);
                }
                if (tag.contains(tagWomen.getText().toString())){
                    tagWomen.setChecked(true);
                }else {
                    tagWomen.setChecked(false);
                }
                if (tag.contains(tagAnytime.getText().toString())){
                    tagAnytime.setChecked(true);
                }else {
                    tagAnytime.setChecked(false);
                }
                if (tag.contains(tagOnTime.getText().toString())){
                    tagOnTime.setChecked(true);
                }else {
                    tagOnTime.setChecked(false);
                }
            }

            // The view with id cancle only closes the sheet. The one with id ok, wired below,
            // saves the selection.
            okTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    materialDialog.dismiss();
                }
            });
            TextView cancleTextView = (TextView) dialogView.findViewById(R.id.ok) ;
            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tagStemp = getSelectedTags(tagPet,tagChild,tagLuggage,tagWomen,tagAnytime,tagOnTime);
                    // An empty result, as when every box is unchecked, keeps the stored tags
                    // unchanged.
                    if (!TextUtils.isEmpty(tagStemp)){
                        carModel.setTag(tagStemp);
                        tag = tagStemp;
                    }
                    materialDialog.dismiss();
                }
            });

            materialDialog.contentView(dialogView)
                    .heightParam(600)
                    .inDuration(200)
                    .outDuration(100)
                    .cancelable(true)
                    .show();

        }

        public void shareOrder(){
            // Needs order to be set. The shared link carries its order id and the city order type.
            ShareDialog shareDialog = new ShareDialog(CityPlaceOrderActivity.this,"order");
            String url = "https://api.rideshare.example/city/?xtarget=realtimepositioning&orderid="+order.getOrderid()+"&ordertype=city";
            shareDialog.setShareMode(new ShareMode(url,null,"示例出行"));
            shareDialog.show();

        }
        public void cancelOrder() {
            // The cancel request is sent only when the dialog is confirmed.
            final CommonDialog dialog = new CommonDialog(CityPlaceOrderActivity.this, R.style.dialog, "是否确定取消叫车?", true,
                    true, true, new CommonDialog.OnDialogButtonListener() {
                @Override
                public void onButtonClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        requestCancelOrder();
                    }
                }
            });
            dialog.show();
            dialog.setSize(0.8, 0.3);
        }

        public void requestCancelOrder() {
            // Cancels the passenger's current order, identified by phone only.
            CityCancleOrder cancleOrder = new CityCancleOrder();
            // 取消订单
            cancleOrder.setType("City2PassengerCancelOrder");
            cancleOrder.setPhone(passenger.getPhone());

            ApiClient.getInstance(CityPlaceOrderActivity.this);
            ApiClient.cancelCityOrder(cancleOrder, new Subscriber<ResponseBase>() {
                @Override
                public void onCompleted() {
                    Log.e(TAG, "onCompleted: ");
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "Throwable: "+e.toString());
                    loadingDialog.dismiss();
                    ToastUtils.showToast(CityPlaceOrderActivity.this,"网络异常，请稍后重试");
                }

                @Override
                public void onNext(ResponseBase response) {
                    Log.e(TAG, "onNext: "+response.toString());
                    // A successful cancel clears the order id and fetches the order status again.
                    // The server's message is shown whatever the status.
                    if (response.getStatus() == 1) {
                       carModel.setOrderid(null);
                       loadOrderStatus();
                    }
                    ToastUtils.showToast(CityPlaceOrderActivity.this,response.getMsg());
                }
            });

            // The loading dialog opens after the call is started and closes in onCompleted or
            // onError.
            loadingDialog.show();
        }

        public void placeOrder() {
            // Checks time and count, car capacity, a matched price list id and the optional second
            // phone, then sends the order. Success fetches the order status instead of reading the
            // response body.
            if (carModel.getTime() != 0 && carModel.getPeoplenum() !=0) {
                int peopleNum = 0;
                // Capacity per type. An unknown type leaves 0, so every nonzero count is rejected.
                // Example: money5 with 5 riders fails because 5 > 4.
                switch (carModel.getCartype()){
                    case "money5":
                        peopleNum = 4;
                        break;
                    case "money7":
                        peopleNum = 6;
                        break;
                    case "money9":
                        peopleNum = 8;
                        break;
                    case "rentmoney5":
                        peopleNum = 4;
                        break;
                    case "rentmoney7":
                        peopleNum = 6;
                        break;
                    case "rentmoney9":
                        peopleNum = 8;
                        break;

                }
                if (carModel.getPeoplenum() > peopleNum){
                    ToastUtils.showToast(CityPlaceOrderActivity.this,"所选车型与乘车人数无法匹配，请重新选择!");
                    return;
                }
                // A cleared id means the chosen time lies outside every period, so the
                // operating-hours dialog shows and nothing is sent.
                if (TextUtils.isEmpty(carModel.getPricelistid())) {
                    registerDownloadReceiver();
                    return;
                }
                CityPlaceOrderRequest placeOrderRequest = new CityPlaceOrderRequest();
                placeOrderRequest.setType("PassengerCreateOrder");
                placeOrderRequest.setStart_lnglat(carModel.getStart_lnglat());
                placeOrderRequest.setStart_adress(carModel.getStartLocation());
                placeOrderRequest.setEnd_lnglat(carModel.getEnd_lnglat());
                placeOrderRequest.setEnd_address(carModel.getEndLocation());
                placeOrderRequest.setP_phone(passenger.getPhone());
                placeOrderRequest.setPeoplenum(carModel.getPeoplenum());
                placeOrderRequest.setTag(carModel.getTag());
                placeOrderRequest.setCartype(carModel.getCartype());
                // The price id is sent as text built by concatenation.
                placeOrderRequest.setPriceid(""+carModel.getPriceid());
                placeOrderRequest.setStart_time(carModel.getTime());
                placeOrderRequest.setPricelistid(carModel.getPricelistid());
                placeOrderRequest.setMoney(carModel.getPrice());
                placeOrderRequest.setAreacode(carModel.getAreacode());
                // When checked, the second phone must be 11 digits starting with 1 and differ from
                // the passenger's own number. When unchecked, "0" is sent instead.
                if(binding.checkBox.isChecked()){
                    String phoneNum = binding.editText.getText().toString().trim();
                    if (Pattern.matches(PHONE_REGEX,phoneNum)){
                        placeOrderRequest.setSecondPhone(phoneNum);
                        if (phoneNum.equals(passenger.getPhone())){
                            ToastUtils.showToast(CityPlaceOrderActivity.this,"本人手机号不可与代叫人手机号一致，请重新输入!");
                            return;
                        }
                    }else {
                        ToastUtils.showToast(CityPlaceOrderActivity.this,"请输入正确的手机号!");
                        return;
                    }
                }else {
                    placeOrderRequest.setSecondPhone("0");
                }

                ApiClient.getInstance(CityPlaceOrderActivity.this);
                ApiClient.placeOrder(placeOrderRequest, new Subscriber<CityOrderInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        Log.e(TAG, "onCompleted: ");
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Throwable: "+e.toString());
                        loadingDialog.dismiss();
                        ToastUtils.showToast(CityPlaceOrderActivity.this,"网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(CityOrderInfoResponse cityOrderInfoResponse) {
                        Log.e(TAG, "onNext: "+cityOrderInfoResponse.toString() );
                        // A refused order shows the server's message and keeps the form as it is.
                        if (cityOrderInfoResponse.getStatus() == 1){
                            loadOrderStatus();
                        }else {
                            ToastUtils.showToast(CityPlaceOrderActivity.this,cityOrderInfoResponse.getMsg());
                        }
                    }
                });
                loadingDialog.show();
            }else {
                ToastUtils.showToast(CityPlaceOrderActivity.this,"请选择时间和人数");
            }
        }

        public void toggleTwoPerson(){
            // Copies the second-phone checkbox state into the model.
            if(binding.checkBox.isChecked()){
                carModel.setShowTwoPerson(true);
            }else {
                carModel.setShowTwoPerson(false);
            }
        }

        public String getCarTypeName(String carType) {
            // Reverses the label-to-code mapping in pickCarType's confirm handler. An unknown code
            // gives an empty label.
            if (carType.equals("money5")) {
                return "五座车";
            } else if (carType.equals("money7")) {
                return "七座车";
            } else if (carType.equals("rentmoney5")) {
                return "五座包车";
            } else if (carType.equals("rentmoney7")) {
                return "七座包车";
            }else if (carType.equals("money9")) {
                return "九座车";
            } else if (carType.equals("rentmoney9")) {
                return "九座包车";
            }

            return "";
        }

        public void openLocationPicker() {
            // Sends the current trip to the map picker under request 1001. The chosen destination
            // comes back through onActivityResult.
            Intent intent = new Intent(CityPlaceOrderActivity.this,InterCityMapMarkerActivity.class);
            intent.putExtra("palceorder",true);
            intent.putExtra("data",carModel);
            startActivityForResult(intent,1001);

        }
        public void showPayDialog(){
            // Passes the current order to the pay dialog. The success callback set in initView
            // then fetches the status again.
            payDialog.setOrder(order);
            payDialog.show();

        }
        public void callPhone(String phone) {
            PhoneUtils.callPhone(CityPlaceOrderActivity.this, phone);
        }
    }


    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        if (message.startsWith("{") && message.endsWith("}")){
            try {
                Gson parser = new Gson();
                Base type = parser.fromJson(message,Base.class);
                if (type == null){
                    return;
                }
                if (type.getInfo() != null){
                    String info = type.getInfo();
                    String result = DesUtil.decryptWithPrefix(info);
                    Log.e(TAG, "接口："+type.getType()+"----->返回信息："+result);
                    if ("city2dispatchorder".equals(type.getType())){
                        loadOrderStatus();
                    }
                    else if ("city2dispatchcancel".equals(type.getType())){
                        loadOrderStatus();
                    }
                    else if ("city2chauffeurstartoff".equals(type.getType())){
                        loadOrderStatus();
                    }
                    else if ("city2chauffeurarrive".equals(type.getType())){
                        loadOrderStatus();
                    }
                    else if ("city2passengerpaychauffeur".equals(type.getType())){
                        // The pay dialog is closed before the refetch, so it is not left open for
                        // an order that is already paid.
                        if (payDialog.isShowing()){
                            payDialog.cancel();
                        }
                        loadOrderStatus();
                    }
                    else if ("city2chauffeurgetorder".equals(type.getType())){
                        loadOrderStatus();
                    }
                    else if ("city2chauffeurpayedonline".equals(type.getType())){
                        loadOrderStatus();
                    }
                    else if ("city2dispatchremove".equals(type.getType())){
                        loadOrderStatus();
                    }

                }
            }catch (Exception e){

            }

        }
    }
    /**
     * Collects the labels of the checked boxes, in a fixed order, and joins them with ";".
     * pickTags checks the same labels with a substring test when the sheet opens again.
     */
    private String getSelectedTags(CheckBox tagPet, CheckBox tagChild, CheckBox tagLuggage, CheckBox tagWomen, CheckBox tagAnytime, CheckBox tagOntime) {

        List<String> tags = new ArrayList<>();
        if (tagPet.isChecked()){
            tags.add(tagPet.getText().toString());
        }
        if (tagChild.isChecked()){
            tags.add(tagChild.getText().toString());
        }
        if (tagLuggage.isChecked()){
            tags.add(tagLuggage.getText().toString());
        }
        if (tagWomen.isChecked()){
            tags.add(tagWomen.getText().toString());
        }
        if (tagAnytime.isChecked()){
            tags.add(tagAnytime.getText().toString());
        }
        if (tagOntime.isChecked()){
            tags.add(tagOntime.getText().toString());
        }
        Log.e(TAG, "getTag: "+ StringUtils.join(tags,";"));
        return StringUtils.join(tags,";");
    }

    /**
     * Shows the line's operating hours taken from cityPrice, wherever no period matches the
     * departure or no price list id is set. The button callback adds nothing beyond closing the
     * dialog, and cityPrice must not be null.
     */
    public void registerDownloadReceiver() {

        final CommonDialog dialog = new CommonDialog(CityPlaceOrderActivity.this, R.style.dialog, "本线路的运营时间为" + cityPrice.getStime() + "点至" + cityPrice.getEtime() + "点" , new CommonDialog.OnDialogButtonListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, boolean confirm) {
                    }
                });
        dialog.show();
        dialog.setSize(0.78, 0.3);

    }
    /**
     * Matches exactly 11 digits starting with 1. A 10-digit number, or one starting with any other
     * digit, fails.
     */
    public static final String PHONE_REGEX = "^1\\d{10}$";
    /**
     * Rider-count options. The selected position plus 1 gives the count, so each array's length is
     * that car type's capacity.
     */
    private static final String[] PEOPLE_OPTIONS_6 = new String[]{"1人", "2人", "3人", "4人", "5人", "6人"};
    private static final String[] PEOPLE_OPTIONS_8 = new String[]{"1人", "2人", "3人", "4人", "5人", "6人", "7人","8人"};
    private static final String[] PEOPLE_OPTIONS_4 = new String[] { "1人", "2人", "3人", "4人"};
    /**
     * Car type labels. They must match the strings compared in pickCarType's confirm handler and
     * returned by getCarTypeName.
     */
    private static final String[] CAR_TYPES_ALL = new String[] { "五座车", "七座车", "九座车", "五座包车", "七座包车", "九座包车" };
    private static final String[] CAR_TYPES_5_7 = new String[] { "五座车", "七座车", "五座包车", "七座包车"};
    private static final String[] CAR_TYPES_5_9 = new String[] { "五座车", "九座车", "五座包车", "九座包车"};
    private static final String[] CAR_TYPES_7_9 = new String[] { "七座车", "九座车", "七座包车", "九座包车"};
    private static final String[] CAR_TYPES_5 = new String[] { "五座车", "五座包车"};
    private static final String[] CAR_TYPES_7 = new String[] { "七座车", "七座包车"};
    private static final String[] CAR_TYPES_9 = new String[] { "九座车", "九座包车"};

}
