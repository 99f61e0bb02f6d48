/*
 * Runs an inter-city carpool booking screen. The user picks a start line and an end line from
 * server lists, a rider count, a departure time, and either a seat type or a whole-car charter;
 * the order is then sent over the app socket. A one-shot location fix fills the real start point,
 * and a separate location picker screen can replace the start or end point through activity
 * results. Every choice lands in one InterCityModel bound to the layout, and ActionHandler, bound
 * as the layout handler, holds the click actions that read and write it. The end line kept in
 * selectedLine supplies all per-seat prices, so price actions first check that an end position
 * exists.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.CityLinesAdapter;
import com.jalrivex.jiujiucar.adapter.CityLinesEndAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.InterCityBinding;
import com.jalrivex.jiujiucar.dialog.SelectDialog;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.model.InterCityModel;
import com.jalrivex.jiujiucar.model.LocationViewMode;
import com.jalrivex.jiujiucar.model.request.CityCallCar;
import com.jalrivex.jiujiucar.model.request.CityLinesRequest;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.CityLinesEndResponse;
import com.jalrivex.jiujiucar.model.response.CityLinesResponse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.utils.ScreenUtils;
import com.jalrivex.jiujiucar.utils.StringUtils;
import com.jalrivex.jiujiucar.wheelview.WheelView;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InterCityActivity extends BaseActivity {
    private static final String TAG = "InterCityActivity";

    // 静态字符串数组
    private static final String[] PERSON_NUM_OPTIONS = {"1人", "2人", "3人", "4人", "5人", "6人"};
    /**
     * Car-type wheel labels. The single-entry arrays below share their first label with this one,
     * and the OK handler in showCarTypePicker compares the picked label with FIVE_SEAT_OPTIONS[0]
     * and SEVEN_SEAT_OPTIONS[0] to choose a price. This works for both the full list and a trimmed
     * list.
     */
    private static final String[] ALL_CAR_TYPE_OPTIONS = {"五座车", "七座车"};
    private static final String[] FIVE_SEAT_OPTIONS = {"五座车"};
    private static final String[] SEVEN_SEAT_OPTIONS = {"七座车"};

    /**
     * The most recent line-list popup. showPopup builds a new one on each call, and both adapter
     * listeners cancel it after a pick, so a list item can only be tapped after showPopup has run.
     */
    SelectDialog carPopup;
    /**
     * Set once in onCreate before anything else touches it. The handler methods read checkbox
     * states and repaint the car-type texts through it.
     */
    InterCityBinding binding;
    // Model
    InterCityModel model;
    /**
     * Both adapters wrap the startLines and endLines lists below. Those lists are only cleared and
     * refilled, never replaced, so notifyDataSetChanged is enough for an adapter to show new data.
     */
    private CityLinesAdapter startAdapter;
    private CityLinesEndAdapter endAdapter;

    /**
     * Set only by the end-line pick listener and null before the first end pick. It supplies
     * money5 and money7 to all price math and the adcodes and addresses sent with the order.
     */
    private CityLinesEndResponse.CityLine selectedLine;
    /**
     * Loaded from the application's saved store in setupAdapters. Only its phone is used, in
     * submitOrder.
     */
    private Passengerinfo passenger;


    /**
     * Last fix reported with error code 0. chooseLocation will not open the picker while this is
     * null.
     */
    private AMapLocation currentLocation;
    /**
     * Request codes that onActivityResult uses to decide whether a picked point becomes the real
     * start or the real end. Code 0 belongs to the order call screen started in submitOrder.
     */
    private final int START_LOCATION_REQUEST = 100;
    private final int END_LOCATION_REQUEST = 200;

    /**
     * Each successful line fetch appends one whole response object here, not its individual lines.
     */
    private List<CityLinesResponse> startLines = new ArrayList<>();
    private List<CityLinesEndResponse> endLines = new ArrayList<>();

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    // 开启定位
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);

        // 启动定位
        locationClient.startLocation();
    }


    // 停止定位
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * Options for a single high-accuracy fix with address data, which the listener needs for the
     * area-of-interest name. With once-location on, the 2000 ms interval has no effect unless
     * once-location is turned off.
     */
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // GPS is not forced first; high-accuracy mode can answer from network sources.
        option.setGpsFirst(false);

        // Network timeout in milliseconds: 30000 is 30 seconds.
        option.setHttpTimeOut(30000);

        option.setInterval(2000);

        option.setNeedAddress(true);

        // Each startLocation call yields one result and then stops reporting, so the listener
        // fires once per start.
        option.setOnceLocation(true);

        option.setOnceLocationLatest(false);

        // This is a static setter, so the protocol applies to every location client in the
        // process, not only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        option.setSensorEnable(false);

        // 设置是否开启WiFi扫描
        option.setWifiScan(true);

        // 设置是否开启定位缓存
        option.setLocationCacheEnable(true);

        // initLocation sets this on the client, and startLocation sets it again before each start.
        return option;
    }

    // 定位监听
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Null results and results with a non-zero error code are ignored, and the previous
            // values stay. A success overwrites the real start address and coordinates, including
            // a start the user picked by hand before the fix arrived.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    currentLocation = location;
                    // 地址
                    model.setRealstart_address(currentLocation.getAoiName());
                    model.setRealstart_longitude(currentLocation.getLongitude());
                    model.setRealstart_latitude(currentLocation.getLatitude());
                }
            }
        }
    };

    //配置定位参数
    private void initLocation() {
        // 同意高德隐私合规政策
        AMapLocationClient.updatePrivacyAgree(this, true);
        // 已展示并包含高德隐私合规政策
        AMapLocationClient.updatePrivacyShow(this, true, true);
        //初始化定位
        try {
            // Built with the application context, so the client does not hold a reference to this
            // activity.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }


        //初始化定位参数
        locationOption = createLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Request 0 is the call screen; an OK result from it closes this screen as well. For any OK
     * result that carries a LocationViewMode under "data", the request code picks whether the real
     * start or the real end fields are replaced. If the extra is missing, the model is left
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
        if (data != null && resultCode == RESULT_OK) {
            LocationViewMode locationViewMode = (LocationViewMode) data.getSerializableExtra("data");
            if (locationViewMode != null) {
                LatLng point = new LatLng(locationViewMode.getLatitude(), locationViewMode.getLongitude());
                switch (requestCode) {
                    case START_LOCATION_REQUEST:
                        model.setRealstart_address(locationViewMode.getPosition());
                        model.setRealstart_longitude(locationViewMode.getLongitude());
                        model.setRealstart_latitude(locationViewMode.getLatitude());
                        Log.e("地址1", "onLocationChanged: " + locationViewMode.getPosition());
                        break;

                    case END_LOCATION_REQUEST:
                        model.setRealend_address(locationViewMode.getPosition());
                        model.setRealend_longitude(locationViewMode.getLongitude());
                        model.setRealend_latitude(locationViewMode.getLatitude());
                        Log.e("地址2", "onLocationChanged: " + locationViewMode.getPosition());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Unchecks the same five boxes that getSelectedTags reads, in the same order.
     */
    private void clearCheckedTags() {
        binding.checkBox4.setChecked(false);
        binding.checkBox5.setChecked(false);
        binding.checkBox2.setChecked(false);
        binding.checkBox.setChecked(false);
        binding.checkBox3.setChecked(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupAdapters runs, because that method binds the title
        // bar, handler and model to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intercity);

        // 设置标题栏
        setupAdapters();

        // 初始化定位
        initLocation();

        // 定位
        startLocation();
    }

    /**
     * Sets up the title bar, whose confirm action opens the order list and whose close action
     * finishes this screen. It then creates the model, binds it together with a new ActionHandler,
     * loads the saved passenger, and attaches the pick listeners to both line adapters.
     */
    private void setupAdapters() {
        TitleBarViewModel titleBarViewModel = new TitleBarViewModel(this);
        titleBarViewModel.setTitle("跨城拼车");
        titleBarViewModel.setSubtitle("订单列表");

        titleBarViewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(InterCityActivity.this, InterCityOrderListActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        model = new InterCityModel();
        binding.setViewModel(titleBarViewModel);
        binding.setHandler(new ActionHandler());
        binding.setModel(model);
        passenger = (Passengerinfo) application.loadSerializable("shencheuser_info");


        // 配置adapter
        startAdapter = new CityLinesAdapter(this, startLines);
        endAdapter = new CityLinesEndAdapter(this, endLines);

        // Picking a start line clears the end position, because end lines are fetched per start
        // adcode. selectedLine and the prices keep their old values until the next end pick.
        startAdapter.setListener(new CityLinesAdapter.OnCityLineSelectedListener() {
            @Override
            public void onCityLineSelected(CityLinesResponse.CityLine line) {
                carPopup.cancel();
                model.setStartPosition(line.getStart_address());
                model.setStartAdcode(line.getStart_adcode());
                model.setEndPosition(null);
            }
        });

        // Picking an end line also stores that line's phone and note, which the layout can show or
        // dial through callPhone.
        endAdapter.setListener(new CityLinesEndAdapter.OnCityLinesEndSelectedListener() {
            @Override
            public void onCityLinesEndSelected(CityLinesEndResponse.CityLine line) {
                carPopup.cancel();
                model.setEndPosition(line.getEnd_address());
                model.setEndAdcode(line.getEnd_adcode());

                model.setLine_phone(line.getLine_phone());
                model.setBeizhu(line.getBeizhu());

                // A new end line resets the car type, both prices and the charter flag, so no
                // price from the previous line carries over to this one.
                selectedLine = line;
                model.setCarType(0);
                model.setMoney(0);
                model.setMoneyAll(0);
                // updateBaocheState(false) sets rentCar to 0 and paints every car-type label in
                // its idle colour.
                binding.getInterCityListener().updateBaocheState(false);
                // The per-type previews are filled only when a rider count exists. For example,
                // money5 = 50 and money7 = 60 with 3 riders give 150 and 180.
                if (model.getPersonNum() != 0) {
                    model.setMoney5(line.getMoney5() * model.getPersonNum());
                    model.setMoney7(line.getMoney7() * model.getPersonNum());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client. The null check covers the case where the client
        // was never built.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 提交订单到服务器上
     */
    private void submitOrder() {
        // Checks run in form order and stop at the first gap, each showing its own message.
        // Nothing is sent until all of them pass.
        if (TextUtils.isEmpty(model.getStartPosition())) {
            Toast.makeText(this, "请选择起点", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(model.getEndPosition())) {
            Toast.makeText(this, "请选择终点", Toast.LENGTH_LONG).show();
            return;
        }
        if (model.getPersonNum() == 0) {
            Toast.makeText(this, "请选择乘车人数!", Toast.LENGTH_LONG).show();
            return;
        }
        if (model.getStarttime() == 0) {
            Toast.makeText(this, "请选择出发时间!", Toast.LENGTH_LONG).show();
            return;
        }
        // A car choice counts if either a seat type (5 or 7) or the charter flag (rentCar 1) is
        // set.
        if (model.getCarType() == 0 && model.getRentCar() == 0) {
            Toast.makeText(this, "请选择车型!", Toast.LENGTH_LONG).show();
            return;
        }
        CityCallCar request = new CityCallCar();
        request.setEnews("citycallcar");
        request.setRnd(KeyStorage.getKey(this));
        request.setType("app");
        getSelectedTags();
        request.setTag(getSelectedTags());
        request.setRentcar(model.getRentCar());
        request.setCartype(model.getCarType());
        request.setPhone(passenger.getPhone());
        // starttime is in whole seconds, as stored by showTimePicker, and is sent as text.
        request.setStart_time(model.getStarttime() + "");
        request.setPeoplenum(model.getPersonNum());
        // Adcodes and line addresses come from selectedLine rather than from the model, so they
        // always match the line that set the prices.
        request.setStart_adcode(selectedLine.getStart_adcode());
        request.setStart_address(selectedLine.getStart_address());
        request.setEnd_adcode(selectedLine.getEnd_adcode());
        request.setEnd_address(selectedLine.getEnd_address());
        // The real points come either from the location fix or from the picker screen; the line
        // fields above stay separate from them.
        request.setRealstart_longitude(model.getRealstart_longitude());
        request.setRealstart_latitude(model.getRealstart_latitude());
        request.setRealend_longitude(model.getRealend_longitude());
        request.setRealend_latitude(model.getRealend_latitude());
        request.setRealstart_address(model.getRealstart_address());
        request.setRealend_address(model.getRealend_address());
        Log.e("地址", "CityCallCar: "+model.getRealend_address());
        // The request goes out on the application's socket client. The call screen opens right
        // after this call and does not wait for a reply.
        RequestTool.request(this, request, CityCallCar.class, application.socketClient, application.socketClient.writeHandler);

        Intent intent = new Intent(this, InterCityCallActivity.class);
        intent.putExtra("data", model);
        // Request code 0 lets onActivityResult close this screen when the call screen returns
        // RESULT_OK.
        startActivityForResult(intent, 0);
    }

    /**
     * Collects the text of each checked box in a fixed order (checkBox4, checkBox5, checkBox2,
     * checkBox, checkBox3) and joins them with ";". For example, checked boxes labelled A and B
     * give "A;B".
     */
    private String getSelectedTags() {
        List<String> tags = new ArrayList<>();
        if (binding.checkBox4.isChecked()) {
            tags.add(binding.checkBox4.getText().toString());
        }
        if (binding.checkBox5.isChecked()) {
            tags.add(binding.checkBox5.getText().toString());
        }
        if (binding.checkBox2.isChecked()) {
            tags.add(binding.checkBox2.getText().toString());
        }
        if (binding.checkBox.isChecked()) {
            tags.add(binding.checkBox.getText().toString());
        }
        if (binding.checkBox3.isChecked()) {
            tags.add(binding.checkBox3.getText().toString());
        }
        return StringUtils.join(tags, ";");
    }

    /**
     * The picker covers the range from now to seven days ahead: 24 * 60 * 60 * 1000 * 7 =
     * 604,800,000 ms, which still fits in an int. The picked milliseconds are divided by 1000, so
     * starttime holds whole seconds; for example, 90,500 ms becomes 90. submitOrder treats 0 as no
     * time chosen.
     */
    public void showTimePicker() {
        new TimePickerDialog.Builder()
                .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // 选中时间
                        model.setStarttime(millseconds / 1000);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("选择时间")
                .setYearText("年").setMonthText("月").setDayText("日").setHourText("时").setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + (24 * 60 * 60 * 1000 * 7))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timertext_color))
                .setType(com.jzxiang.pickerview.data.Type.MONTH_DAY_HOUR_MIN)
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build().show(getSupportFragmentManager(), "hour_minute");
    }

    /**
     * Only text that starts with { and ends with } is parsed. Its type is logged and parse errors
     * are dropped, so socket messages leave this screen's state unchanged.
     */
    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        if (message.startsWith("{") && message.endsWith("}")) {
            try {
                com.google.gson.Gson parser = new com.google.gson.Gson();
                Base response = parser.fromJson(message, Base.class);
                Log.e("城际快车", "onReceive: " + response.getType());
            } catch (Exception ex) {
            }
        }

    }

    /**
     * Builds a new dialog on each call and pins it to the top of the window. Its width is the
     * ScreenUtils screen width minus 20, and its y offset is 10 below the target's top edge on
     * screen. Tag 0 attaches the start adapter and tag 1 the end adapter; the list is filled after
     * the dialog is shown.
     */
    private void showPopup(View target, int tag) {
        carPopup = new SelectDialog(this, R.layout.pop_window, tag);
        Window window = carPopup.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(this) - 20;
        window.setGravity(Gravity.TOP);
        int[] locations = new int[2];
        target.getLocationOnScreen(locations);
        params.x = 1;
        params.y = locations[1] + 10;
        window.setAttributes(params);

        carPopup.setupContent();
        carPopup.showWithContent();
        // 列表项
        ListView listView = (ListView) carPopup.getContentView().findViewById(R.id.lv);
        if (tag == 0) {
            listView.setAdapter(startAdapter);
        } else if (tag == 1) {
            listView.setAdapter(endAdapter);
        }

    }

    public void notifyActivityClass() {
    }

    /**
     * Click actions bound to the layout. They share the activity's model, selectedLine and
     * binding, so each action sees the choices the others have made.
     */
    public class ActionHandler {
        /**
         * The type label is set before the checks. An end position and a rider count are both
         * required, and a money5 of 0 means the line has no five-seat service. On success the
         * price is money5 times riders (50 × 3 = 150), charter is cleared, the five-seat texts
         * turn orange and the other two choices go idle.
         */
        public void selectFiveSeatCar() {
            model.setCityCarType("五座车");
            if (TextUtils.isEmpty(model.getEndPosition())) {
                Toast.makeText(InterCityActivity.this, "请选择终点", Toast.LENGTH_LONG).show();
                return;
            }

            // 未选择行车人数
            if (model.getPersonNum()==0){
                Toast.makeText(InterCityActivity.this, "请选择人数", Toast.LENGTH_SHORT).show();
                return;
            }

            // selectedLine is not null here, because an end position is only ever set by the
            // end-line pick, which also sets selectedLine.
            if (selectedLine.getMoney5() == 0) {
                Toast.makeText(InterCityActivity.this, "暂时没有此车型!", Toast.LENGTH_SHORT).show();
            } else {
                model.setMoney(
                        selectedLine.getMoney5()
                                * model.getPersonNum());
                Log.e("钱", "selectCar4: " + selectedLine.getMoney5() * model.getPersonNum());
                model.setRentCar(0);
                model.setCarType(5);
                binding.textView.setTextColor(getResources().getColor(R.color.orange));
                binding.textView2.setTextColor(getResources().getColor(R.color.orange));
                binding.textView11.setTextColor(getResources().getColor(R.color.orange));

                binding.textView3.setTextColor(getResources().getColor(R.color.black));
                binding.textView4.setTextColor(getResources().getColor(R.color.black));
                binding.textView12.setTextColor(getResources().getColor(R.color.gray1));

                binding.textView5.setTextColor(getResources().getColor(R.color.black));
                binding.textView6.setTextColor(getResources().getColor(R.color.black));
                binding.textView13.setTextColor(getResources().getColor(R.color.gray1));
            }
        }

        /**
         * Same steps as selectFiveSeatCar, but with money7 and car type 7. For example, money7 =
         * 60 with 2 riders gives 120.
         */
        public void selectSevenSeatCar() {
            model.setCityCarType("七座车");

            if (TextUtils.isEmpty(model.getEndPosition())) {
                Toast.makeText(InterCityActivity.this, "请选择终点", Toast.LENGTH_LONG).show();
                return;
            }

            // 未选择行车人数
            if (model.getPersonNum()==0){
                Toast.makeText(InterCityActivity.this, "请选择人数", Toast.LENGTH_SHORT).show();
                return;
            }

            if (selectedLine.getMoney7() == 0) {
                Toast.makeText(InterCityActivity.this, "暂时没有此车型!", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("InterCityActivity", "selectCar6: " + selectedLine.getMoney7());
                model.setMoney(
                        selectedLine.getMoney7()
                                * model.getPersonNum());
                model.setRentCar(0);
                model.setCarType(7);
                binding.textView3.setTextColor(getResources().getColor(R.color.orange));
                binding.textView4.setTextColor(getResources().getColor(R.color.orange));
                binding.textView12.setTextColor(getResources().getColor(R.color.orange));

                binding.textView.setTextColor(getResources().getColor(R.color.black));
                binding.textView2.setTextColor(getResources().getColor(R.color.black));
                binding.textView11.setTextColor(getResources().getColor(R.color.gray1));

                binding.textView5.setTextColor(getResources().getColor(R.color.black));
                binding.textView6.setTextColor(getResources().getColor(R.color.black));
                binding.textView13.setTextColor(getResources().getColor(R.color.gray1));
            }
        }

        /**
         * Wheel position p stands for p + 1 riders. The count is stored before the line check, so
         * it is kept even when no line has been chosen yet.
         */
        public void showPersonPicker() {
            final com.rey.material.app.BottomSheetDialog dialog = new com.rey.material.app.BottomSheetDialog(InterCityActivity.this);
            View view = getLayoutInflater().inflate(R.layout.person_select, null);
            final WheelView wheel = (WheelView) view.findViewById(R.id.wheel);

            TextView cancel = (TextView) view.findViewById(R.id.cancle);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            wheel.setItems(Arrays.asList(PERSON_NUM_OPTIONS), 0);

            TextView ok = (TextView) view.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 选择人数之后修改总价
                    model.setPersonNum(wheel.getSelectedPosition() + 1);
                    dialog.dismiss();

                    // 未选定线路时无法计算价格
                    if (TextUtils.isEmpty(model.getStartPosition()) || TextUtils.isEmpty(model.getEndPosition())) {
                        Toast.makeText(InterCityActivity.this, "请选择起始点位置", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // When a seat type is chosen and charter is off, the price is recomputed for
                    // the new count. A charter price is per car and stays as it was set.
                    if(model.getCarType()!=0 && model.getRentCar()==0){
                        if (model.getCarType()==5){
                            model.setMoney(
                                    selectedLine.getMoney5()
                                            * ((wheel.getSelectedPosition()+1))
                            );
                        }else if (model.getCarType()==7){
                            model.setMoney(
                                    selectedLine.getMoney7()
                                            * ((wheel.getSelectedPosition()+1))
                            );
                        }
                    }

                    // Both previews follow the new count. For example, money5 = 50 and money7 = 60
                    // at position 3 (4 riders) give 200 and 240.
                    model.setMoney5(selectedLine.getMoney5() * (wheel.getSelectedPosition() + 1));
                    model.setMoney7(selectedLine.getMoney7() * (wheel.getSelectedPosition() + 1));

                    if (wheel.getSelectedPosition() != 0
                            && wheel.getSelectedPosition() != 1
                            && wheel.getSelectedPosition() != 2
                            && wheel.getSelectedPosition() != 3
                            && wheel.getSelectedPosition() != 4) {
                        wheel.getSelectedPosition();
                    }
                }
            });

            dialog.contentView(view)
                    .heightParam(600)
                    .inDuration(200)
                    .outDuration(100)
                    .cancelable(true)
                    .show();
        }

        public void openTimePicker() {
            showTimePicker();
        }

        /**
         * Charter picker. It reuses the rider layout with its own title and lists only the seat
         * types that the selected line prices above 0. An end position is required first.
         */
        public void showCarTypePicker() {
            if (TextUtils.isEmpty(model.getEndPosition())) {
                Toast.makeText(InterCityActivity.this, "请选择终点", Toast.LENGTH_LONG).show();
                return;
            }
            final com.rey.material.app.BottomSheetDialog dialog = new com.rey.material.app.BottomSheetDialog(InterCityActivity.this);
            View view = getLayoutInflater().inflate(R.layout.person_select, null);
            final WheelView wheel = (WheelView) view.findViewById(R.id.wheel);

            TextView title = (TextView) view.findViewById(R.id.dialog_title);
            title.setText("选择车型");

            TextView cancel = (TextView) view.findViewById(R.id.cancle);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel also leaves charter mode and repaints all three choices idle.
                    updateBaocheState(false);
                    dialog.dismiss();
                }
            });

            // With both prices set, both labels are offered; with only one set, only that label is
            // offered. The default position is 0 in each case.
            if (selectedLine.getMoney5() != 0 && selectedLine.getMoney7() != 0) {
                wheel.setItems(Arrays.asList(ALL_CAR_TYPE_OPTIONS), 0);

            } else if (selectedLine.getMoney5() != 0 && selectedLine.getMoney7() == 0) {
                wheel.setItems(Arrays.asList(FIVE_SEAT_OPTIONS), 0);

            } else if (selectedLine.getMoney7() != 0 && selectedLine.getMoney5() == 0) {
                wheel.setItems(Arrays.asList(SEVEN_SEAT_OPTIONS), 0);

            }


            TextView ok = (TextView) view.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets rentCar to 1 before the price is chosen. This lets submitOrder accept
                    // the order even when no seat type has been picked.
                    model.setBaoche(true);
                    updateBaocheState(true);

                    dialog.dismiss();
                    Toast.makeText(InterCityActivity.this, wheel.getSelectedItem(), Toast.LENGTH_LONG).show();

                    // The shown label picks the price. The five-seat label sets money5 × 4 and
                    // the seven-seat label sets money7 × 6. For example, money5 = 50 gives
                    // 200, and money7 = 60 gives 360.
                    if (FIVE_SEAT_OPTIONS[0].equals(wheel.getSelectedItem())) {
                        model.setMoneyAll(selectedLine.getMoney5() * 4);
                        Log.e("money5", "onClick: " + selectedLine.getMoney5() * 4);
                        model.setMoney(
                                selectedLine.getMoney5() * 4
                        );
                    } else if (SEVEN_SEAT_OPTIONS[0].equals(wheel.getSelectedItem())) {
                        model.setMoneyAll(selectedLine.getMoney7() * 6);
                        Log.e("money7", "onClick: " + selectedLine.getMoney7() * 6);
                        model.setMoney(
                                selectedLine.getMoney7() * 6
                        );
                    }
                }
            });

            dialog.contentView(view)
                    .heightParam(600)
                    .inDuration(200)
                    .outDuration(100)
                    .cancelable(true)
                    .show();
        }

        /**
         * Always sets the type label to charter and paints both seat choices idle. The flag
         * decides between charter highlighted with rentCar 1 and charter idle with rentCar 0.
         * carType and the prices are left unchanged.
         */
        public void updateBaocheState(boolean isRentCar) {
            model.setCityCarType("包车");
            Log.e("money", "changeBaoche: " + model.getMoneyAll());
            if (isRentCar) {
                model.setRentCar(1);
                binding.textView5.setTextColor(getResources().getColor(R.color.orange));
                binding.textView6.setTextColor(getResources().getColor(R.color.orange));
                binding.textView13.setTextColor(getResources().getColor(R.color.orange));
            } else {
                model.setRentCar(0);
                binding.textView5.setTextColor(getResources().getColor(R.color.black));
                binding.textView6.setTextColor(getResources().getColor(R.color.black));
                binding.textView13.setTextColor(getResources().getColor(R.color.gray1));
            }
            binding.textView3.setTextColor(getResources().getColor(R.color.black));
            binding.textView4.setTextColor(getResources().getColor(R.color.black));
            binding.textView12.setTextColor(getResources().getColor(R.color.gray1));

            binding.textView.setTextColor(getResources().getColor(R.color.black));
            binding.textView2.setTextColor(getResources().getColor(R.color.black));
            binding.textView11.setTextColor(getResources().getColor(R.color.gray1));
        }

        /**
         * Both line lists open under linearLayout4, whichever control triggered them.
         */
        public void showPopupAt(int tag) {
            showPopup(binding.linearLayout4, tag);
        }

        /**
         * Opens the picker centred on the last fix, with its city. The view id decides the result:
         * myposition fills the real start, and any other view fills the real end. Without a fix,
         * only a message is shown.
         */
        public void chooseLocation(View view) {
            Intent intent = new Intent(InterCityActivity.this, LocationChooseActivity.class);
            if (currentLocation != null) {
                LocationViewMode position = new LocationViewMode();
                position.setCity(currentLocation.getCity());
                position.setLongitude(currentLocation.getLongitude());
                position.setLatitude(currentLocation.getLatitude());


                intent.putExtra("data", position);
                if (view.getId() == R.id.myposition) {
                    startActivityForResult(intent, START_LOCATION_REQUEST);
                } else {
                    startActivityForResult(intent, END_LOCATION_REQUEST);
                }
            } else {
                Toast.makeText(getApplicationContext(), "当前定位有问题!", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Clears the list before the request, so the popup shows only this fetch. The popup opens
         * from onNext, only for an accepted response.
         */
        public void loadStartLines(final int tag) {
            startLines.clear();
            CityLinesRequest request = new CityLinesRequest();
            request.setType("citylinestartinfo");

            ApiClient.getInstance(InterCityActivity.this);
            ApiClient.fetchCityLines(request, new Subscriber<CityLinesResponse>() {
                        @Override
                        public void onNext(CityLinesResponse response) {
                            // Status 1 marks success. Other statuses are dropped without a
                            // message or a popup; an error shows a message.
                            if (response.getStatus() == 1) {
                                startLines.add(response);
                                startAdapter.notifyDataSetChanged();

                                showPopupAt(tag);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(InterCityActivity.this, "获取线路失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }

        /**
         * End lines are fetched for the chosen start adcode. Without a start, the list is still
         * cleared, and a message is shown instead of sending a request.
         */
        public void loadEndLines(final int tag) {
            endLines.clear();
            CityLinesRequest request = new CityLinesRequest();
            request.setType("citylineendinfo");

            if (TextUtils.isEmpty(model.getStartAdcode())) {
                Toast.makeText(InterCityActivity.this, "请选择起点", Toast.LENGTH_LONG).show();
                return;
            }
            request.setStart_adcode(model.getStartAdcode());

            ApiClient.getInstance(InterCityActivity.this);
            ApiClient.fetchCityLinesEnd(request, new Subscriber<CityLinesEndResponse>() {
                        @Override
                        public void onNext(CityLinesEndResponse response) {
                            // Same rule as the start list: only status 1 appends the response and
                            // opens the popup, and other statuses are dropped without a message.
                            if (response.getStatus() == 1) {
                                endLines.add(response);
                                endAdapter.notifyDataSetChanged();
                                showPopupAt(tag);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(InterCityActivity.this, "获取线路失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCompleted() {
                        }
                    });
        }

        /**
         * Requests the CALL_PHONE permission at run time. Only a grant leads to the confirm
         * dialog, and only its OK button places the call with ACTION_CALL to "tel:" plus the
         * number. A denial shows a message, and errors from the permission request are ignored.
         */
        public void callPhone(final String phone) {

            new RxPermissions(InterCityActivity.this).request("android.permission.CALL_PHONE")
                    .subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(InterCityActivity.this);
                                TextView title = new TextView(InterCityActivity.this);
                                title.setPadding(80, 30, 10, 10);
                                title.setTextSize(18);
                                title.setTextColor(getResources().getColor(R.color.text));
                                title.setText("是否立即拨打电话：" + phone);

                                builder.setCustomTitle(title);
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.show();
                            } else {
                                Toast.makeText(InterCityActivity.this, "缺少必要权限", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }

        /**
         * Copies the checked tags into the model before submitOrder, so the model passed to the
         * call screen carries the same tags as the request.
         */
        public void submit() {
            model.setTag(getSelectedTags());
            submitOrder();
        }
    }
}
