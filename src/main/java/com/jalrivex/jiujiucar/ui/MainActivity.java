/*
 * Runs one taxi order at a time on the home screen, with its state held in a MainViewModel whose
 * show flags the layouts bind to. A location fix sets the start and the picker sets the places;
 * confirm then measures the drive and sends taxiprice, whose answer fills the car types, and
 * selectCar and call send taxicallcar. From then on onMessage moves the screen along the server's
 * pushes: driver taken, driver positions, arrival, boarding, payment and cancels. resetOrder,
 * reached by a cancel or by a successful pay event with code 101, clears the order and goes back
 * to showIdle while keeping the start.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.ImageBindingAdapters;
import com.jalrivex.jiujiucar.adapter.MenuAdapter;
import com.jalrivex.jiujiucar.databinding.ContentMainBinding;
import com.jalrivex.jiujiucar.databinding.MainBinding;
import com.jalrivex.jiujiucar.dialog.GpsNoticeDialog;
import com.jalrivex.jiujiucar.dialog.PayDialog;
import com.jalrivex.jiujiucar.dialog.ShareDialog;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.event.ResultEvent;
import com.jalrivex.jiujiucar.model.LocationViewMode;
import com.jalrivex.jiujiucar.model.MainViewModel;
import com.jalrivex.jiujiucar.model.MenuBean;
import com.jalrivex.jiujiucar.model.ShareMode;
import com.jalrivex.jiujiucar.model.request.OrderCancle;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.request.UpdateMoneyRequest;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.CarTypePriceResp;
import com.jalrivex.jiujiucar.model.response.DriverInfo;
import com.jalrivex.jiujiucar.model.response.DriverLocation;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.RealMoneyResponse;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.model.taxi_request.TaxiCallcar;
import com.jalrivex.jiujiucar.model.taxi_response.TaxiCallCarResponse;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.update.UpdateHelper;
import com.jalrivex.jiujiucar.utils.LatLngUtils;
import com.jalrivex.jiujiucar.utils.MoneyUtils;
import com.jalrivex.jiujiucar.utils.PhoneUtils;
import com.jalrivex.jiujiucar.utils.SoundPlayer;
import com.jalrivex.jiujiucar.utils.TimeUtils;
import com.jalrivex.jiujiucar.utils.ToastUtils;

import rx.Subscription;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the map with the passenger's position, the side menu, and the taxi order from
 * choosing start and destination through calling, the driver's progress and paying at the end.
 * Requests go over the socket; the server's answers and pushes arrive in onMessage.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener {

    private static final String TAG = "MainActivity";
    /**
     * Request codes for the location picker; onActivityResult uses them to decide whether the
     * picked place becomes the start or the destination.
     */
    private static final int START_LOCATION_REQUEST = 1;
    private static final int END_LOCATION_REQUEST = 2;
    /**
     * pricetypeid sent with the call for 快车, 专车 and 商务车.
     */
    private static final int PRICE_TYPE_TAXI = 1;
    private static final int PRICE_TYPE_ZHUAN = 2;
    private static final int PRICE_TYPE_BUSINESS = 3;

    private MainBinding binding;
    /**
     * The content layout inside the app bar of binding; the map view, the order panel and its
     * check boxes are reached through it.
     */
    private ContentMainBinding contentBinding;
    /**
     * Holds everything the layouts bind to: positions, prices, order id, driver data, and the show
     * flags that decide which panels are visible.
     */
    private MainViewModel viewModel;
    /**
     * The logged-in passenger loaded under "shencheuser_info"; its id goes into the view model and
     * the cancel request, and its phone into the call.
     */
    private Passengerinfo passengerinfo;
    private AMap aMap;
    private AMapLocationClient locationClient;
    /**
     * At most one marker of each kind: setStart and setEnd remove the old one before adding,
     * resetOrder removes the end and driver markers, and later position pushes move the driver
     * marker instead of adding a new one.
     */
    private Marker startMarker;
    private Marker endMarker;
    private Marker driverMarker;
    private MenuAdapter menuAdapter;
    /**
     * Replaced by a new dialog on each chauffeurpay message.
     */
    private PayDialog payDialog;
    /**
     * Pay results published with code 101; released in onDestroy so a finished screen receives no
     * more events.
     */
    private Subscription payResultSubscription;
    /**
     * Chosen car type; 0 until the passenger taps one.
     */
    private int pricetypeid;

    /**
     * Order matters here: the passenger must be loaded before initViewModel reads its id and
     * picture, and the map view needs its onCreate before getMap and before any marker is added.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passengerinfo = (Passengerinfo) application.loadSerializable("shencheuser_info");
        // Without a saved passenger the screen hands over to login and returns before the layout
        // is set, so binding stays null, which the lifecycle methods below check.
        if (passengerinfo == null) {
            startActivity(new Intent(this, UserLoginActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        contentBinding = binding.mainToolbar.contentMain;
        contentBinding.mapView.onCreate(savedInstanceState);
        aMap = contentBinding.mapView.getMap();
        initViewModel();
        initMenu();
        initLocation();
        // A successful payment ends the order and brings back destination choosing; a failed one
        // leaves the pay panel as it is.
        payResultSubscription = EventBus.getInstance().observeWithCode(101, ResultEvent.class)
                .subscribe(new Action1<ResultEvent>() {
                    @Override
                    public void call(ResultEvent resultEvent) {
                        if (resultEvent.isSuccess()) {
                            resetOrder();
                        }
                    }
                });
        requestPassengerVoucher();
        UpdateHelper.checkUpdate(this, false);
    }

    /**
     * The radio listener is set before radioOne is checked, so that first check already goes
     * through setRealtime and fixes the starting value of isrealtime; showIdle has hidden the type
     * layout by then, so no call row is shown yet.
     */
    private void initViewModel() {
        viewModel = new MainViewModel();
        viewModel.setPassengerid(passengerinfo.getPassengerid());
        MainClickHandler handler = new MainClickHandler();
        binding.setMainViewModel(viewModel);
        showPassenger();
        binding.setMainHandler(handler);
        showIdle();
        contentBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked button other than reservationTime means calling now.
                setRealtime(checkedId != R.id.reservationTime);
            }
        });
        contentBinding.radioOne.setChecked(true);
    }

    /**
     * Shared by onCreate and onRestart so the drawer header follows the saved passenger; the
     * default head image goes along with the url.
     */
    private void showPassenger() {
        binding.setPassengerInfo(passengerinfo);
        ImageBindingAdapters.loadHeadImage(binding.headerImage, passengerinfo.getHeadimgurl(),
                getResources().getDrawable(R.drawable.default_headimage));
    }

    /**
     * The label strings also serve as actions: openMenu matches the action it gets back against
     * these same texts, so a label changed here must change there too.
     */
    private void initMenu() {
        List<MenuBean> menus = new ArrayList<>();
        menus.add(new MenuBean(android.R.drawable.ic_menu_recent_history, "我的行程"));
        menus.add(new MenuBean(android.R.drawable.ic_menu_agenda, "钱包"));
        menus.add(new MenuBean(android.R.drawable.ic_menu_edit, "开发票"));
        menus.add(new MenuBean(android.R.drawable.ic_menu_directions, "城际约车"));
        menus.add(new MenuBean(android.R.drawable.ic_menu_mapmode, "跨城拼车"));
        menus.add(new MenuBean(android.R.drawable.ic_menu_compass, "一口价"));
        menus.add(new MenuBean(android.R.drawable.ic_dialog_email, "消息"));
        menus.add(new MenuBean(android.R.drawable.ic_menu_help, "投诉反馈"));
        menus.add(new MenuBean(android.R.drawable.ic_menu_preferences, "设置"));
        menuAdapter = new MenuAdapter(this);
        menuAdapter.setItems(menus);
        menuAdapter.setListener(new MenuAdapter.MenuClickListener() {
            @Override
            public void onMenuClick(int position, String action) {
                // Closes the drawer without animation before the next screen starts.
                binding.drawerLayout.closeDrawer(GravityCompat.START, false);
                openMenu(action);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(menuAdapter);
    }

    /**
     * An action that matches no label leaves target null, and nothing opens.
     */
    private void openMenu(String action) {
        Class<?> target = null;
        if ("我的行程".equals(action)) {
            target = RouteActivity.class;
        } else if ("钱包".equals(action)) {
            target = WalletActivity.class;
        } else if ("开发票".equals(action)) {
            target = InvoiceActivity.class;
        } else if ("城际约车".equals(action)) {
            target = InterCityAddressActivity.class;
        } else if ("跨城拼车".equals(action)) {
            target = InterCityActivity.class;
        } else if ("一口价".equals(action)) {
            target = FixedPriceActivity.class;
        } else if ("消息".equals(action)) {
            target = MessageActivity.class;
        } else if ("投诉反馈".equals(action)) {
            target = ComplaintActivity.class;
        } else if ("设置".equals(action)) {
            target = SettingActivity.class;
        }
        if (target != null) {
            startActivity(new Intent(this, target));
        }
    }

    /**
     * The location SDK refuses to build its location client and route search until privacy show
     * and agree are set, so these four calls come before any of them is created.
     */
    private void initLocation() {
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The GPS notice does not stop locating; the client is built and started either way.
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new GpsNoticeDialog(this).show();
        }
        // If the client cannot be built, locationClient stays null and startLocation returns at
        // once, so the locate icon then does nothing.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        locationClient.setLocationListener(this);
        startLocation();
    }

    /**
     * One high-accuracy fix; onLocationChanged takes it as the start of the trip.
     */
    private void startLocation() {
        if (locationClient == null) {
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        // The address is needed because onLocationChanged shows the POI name or address as the
        // start text.
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is success; a null fix or any other code only logs and shows the toast, and
        // the previous start stays as it was.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            if (aMapLocation != null) {
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode()
                        + ", errInfo:" + aMapLocation.getErrorInfo());
            }
            ToastUtils.showToast(this, "定位失败，请检查定位权限");
            return;
        }
        // Stored as "lng,lat", the form LocationUtils.formatLocation and the requests read.
        application.writeSerializable(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude(), "locataion");
        // The city is also kept in the view model for the location picker and for onCityClick.
        application.writeSerializable(aMapLocation.getCity(), "LocationCity");
        viewModel.setCity(aMapLocation.getCity());
        viewModel.setCitycode(aMapLocation.getCityCode());
        // An empty POI name falls back to the full address.
        String address = !TextUtils.isEmpty(aMapLocation.getPoiName()) ? aMapLocation.getPoiName() : aMapLocation.getAddress();
        setStart(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), address);
        // Jumps straight to zoom 16 on the position setStart has just stored in the view model.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getLatLng_currentPosition(), 16));
    }

    /**
     * Position and text are set together: requestPrice and sendCall read the LatLng, and sendCall
     * sends the text as start_address.
     */
    private void setStart(LatLng latLng, String address) {
        viewModel.setLatLng_currentPosition(latLng);
        viewModel.setCurrentPosition(address);
        if (startMarker != null) {
            startMarker.remove();
        }
        startMarker = aMap.addMarker(new MarkerOptions().position(latLng).title(address)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start)));
    }

    /**
     * The back arrow shown here lets resetOrderState drop the destination again.
     */
    private void setEnd(LatLng latLng, String address) {
        viewModel.setDestination(address);
        viewModel.setLatLng_destination(latLng);
        if (endMarker != null) {
            endMarker.remove();
        }
        endMarker = aMap.addMarker(new MarkerOptions().position(latLng).title(address)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end)));
        viewModel.setShowToolbarBack(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves start and destination untouched.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        LocationViewMode location = (LocationViewMode) data.getSerializableExtra("data");
        if (location == null) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // A new start with a destination already chosen brings back the confirm button, so prices
        // can be asked for again.
        if (requestCode == START_LOCATION_REQUEST) {
            setStart(latLng, location.getPosition());
            if (viewModel.getLatLng_destination() != null) {
                viewModel.setShowComfire(true);
            }
        } else if (requestCode == END_LOCATION_REQUEST) {
            setEnd(latLng, location.getPosition());
        }
    }

    /**
     * Before an order: the start and destination row, the menu button and the map marks.
     */
    private void showIdle() {
        viewModel.setShowToolbar(true);
        viewModel.setShowToolbarBack(false);
        viewModel.setShowPositionlayout(true);
        viewModel.setShowtopposition(false);
        viewModel.setShowComfire(false);
        viewModel.setShowTypelayout(false);
        viewModel.setShowCalllayout(false);
        viewModel.setShowReservationCallUi(false);
        viewModel.setShowThankFee(false);
        viewModel.setShowcancle(false);
        viewModel.setShowDirverInfo(false);
        viewModel.setShowCancleInRouter(false);
        viewModel.setShowRealMonye(false);
        // The state the taxiprice answer reverses once prices have arrived.
        viewModel.setShowMark(false);
        viewModel.setShowCenter(true);
    }

    /**
     * Switching to reservation with no time yet opens the time picker; once the type layout is
     * showing, the call-now and reservation rows swap to match the choice.
     */
    private void setRealtime(boolean realtime) {
        viewModel.setIsrealtime(realtime);
        // 0 means no time chosen; a time picked earlier is kept when switching back and forth.
        if (!realtime && viewModel.getReservationtime() == 0L) {
            chooseReservationTime();
        }
        if (viewModel.isShowTypelayout()) {
            viewModel.setShowCalllayout(realtime);
            viewModel.setShowReservationCallUi(!realtime);
        }
    }

    /**
     * The picker allows from 30 minutes up to 3 days ahead and opens at 30 minutes, e.g. at 10:00
     * the choices run from 10:30 to 10:00 three days later. Cancelling keeps the old
     * reservationtime, which call() rejects while it is still 0.
     */
    private void chooseReservationTime() {
        long now = System.currentTimeMillis();
        new TimePickerDialog.Builder()
                .setCallBack(new com.jzxiang.pickerview.listener.OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Held in seconds, as TimeUtils formats it.
                        viewModel.setReservationtime(millseconds / 1000);
                    }
                })
                .setCancelStringId("取消")
                .setSureStringId("确认")
                .setTitleStringId("选择出发时间")
                .setYearText("年").setMonthText("月").setDayText("日").setHourText("时").setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(now + 30 * 60 * 1000L)
                .setMaxMillseconds(now + 3 * 24 * 60 * 60 * 1000L)
                .setCurrentMillseconds(now + 30 * 60 * 1000L)
                .setType(Type.MONTH_DAY_HOUR_MIN)
                .build()
                .show(getSupportFragmentManager(), "reservation_time");
    }

    /**
     * Positions go to the server as "lat,lng", the form RouterInfo and DriverLocation carry.
     */
    private static String toText(LatLng latLng) {
        return latLng.latitude + "," + latLng.longitude;
    }

    /**
     * Measures the drive from start to destination and asks the server for the prices of the
     * three car types; the answer arrives as "taxiprice".
     */
    private void requestPrice() {
        // Taken as finals now, so the callback sends the places the search was made for even if
        // the passenger picks again meanwhile.
        final LatLng start = viewModel.getLatLng_currentPosition();
        final LatLng end = viewModel.getLatLng_destination();
        RouteSearch routeSearch;
        try {
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        // The price request is sent only from the drive callback, so a failed search sends nothing
        // and the car types keep no prices.
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                // 1000 is the route search's success code; an error code or a result without paths
                // shows the toast.
                if (i != 1000 || driveRouteResult == null || driveRouteResult.getPaths() == null
                        || driveRouteResult.getPaths().size() == 0) {
                    ToastUtils.showToast(MainActivity.this, "路线规划失败，请重新选择地点");
                    return;
                }
                DrivePath path = driveRouteResult.getPaths().get(0);
                UpdateMoneyRequest request = new UpdateMoneyRequest();
                request.setEnews("taxiprice");
                request.setStart_location(toText(start));
                // Distance goes as whole metres and drive time as the path's duration in seconds,
                // e.g. a 12345.6 m path is sent as "12345".
                request.setDistance(String.valueOf((int) path.getDistance()));
                request.setDrivetime(String.valueOf(path.getDuration()));
                // Start time in seconds: now when calling now, otherwise the picked reservation
                // time.
                request.setStarttime(viewModel.isrealtime() ? System.currentTimeMillis() / 1000 : viewModel.getReservationtime());
                request.setRnd(KeyStorage.getKey(MainActivity.this));
                RequestTool.request(MainActivity.this, request, UpdateMoneyRequest.class, application.socketClient, application.socketClient.writeHandler);
            }

            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
            }
        });
        // The query adds no waypoints, avoid areas or avoid road.
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(
                new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude)), 2, null, null, ""));
    }

    /**
     * "" when the server offers no car of that type, so the binding shows nocar.
     */
    private static String priceText(double fixedPrice) {
        // e.g. a price of 0 gives "", and selectCar then refuses that car type.
        return fixedPrice > 0 ? String.valueOf(MoneyUtils.format(fixedPrice)) : "";
    }

    /**
     * Everything is read at the moment of the call, so calling again resends the order with the
     * current thank fee and tags.
     */
    private void sendCall() {
        TaxiCallcar callcar = new TaxiCallcar();
        callcar.setEnews("taxicallcar");
        callcar.setP_phone(passengerinfo.getPhone());
        callcar.setStart_location(toText(viewModel.getLatLng_currentPosition()));
        callcar.setEnd_location(toText(viewModel.getLatLng_destination()));
        callcar.setStart_address(viewModel.getCurrentPosition());
        callcar.setEnd_address(viewModel.getDestination());
        callcar.setPricetypeid(pricetypeid);
        // The price sent matches the chosen type; any type but 2 or 3 uses the fast-car price,
        // e.g. pricetypeid 1 sends fixedPrice.
        double price = pricetypeid == PRICE_TYPE_ZHUAN ? viewModel.getZhuanCarFixedPrice()
                : pricetypeid == PRICE_TYPE_BUSINESS ? viewModel.getBusinessFixedPrice() : viewModel.getFixedPrice();
        callcar.setPredictmoney(String.valueOf(price));
        callcar.setFixedPrice(price);
        // Every type is charged by the trip's fare at its end, so none is a fixed-price (一口价) trip.
        callcar.setIsFixedPrice(0);
        callcar.setTag(getSelectedTags());
        callcar.setSourcetype("android");
        // "0" marks calling now; a reservation sends its time in seconds.
        callcar.setDeparttime(viewModel.isrealtime() ? "0" : String.valueOf(viewModel.getReservationtime()));
        // The fee counts only while its box is ticked and text was entered; otherwise "0" is sent.
        String thankmoney = contentBinding.thankFeeCheckBox.isChecked() && !TextUtils.isEmpty(viewModel.getThankmoney())
                ? viewModel.getThankmoney() : "0";
        callcar.setThankmoney(thankmoney);
        callcar.setImei(RequestTool.getIMEI(this));
        callcar.setMac(RequestTool.getMacAddress(this));
        // Without package info the version code stays unset and the call is still sent.
        try {
            callcar.setVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        callcar.setRnd(KeyStorage.getKey(this));
        RequestTool.request(this, callcar, TaxiCallcar.class, application.socketClient, application.socketClient.writeHandler);
    }

    /**
     * Checked tags joined with ";" in the order of the boxes.
     */
    private String getSelectedTags() {
        List<String> tags = new ArrayList<>();
        if (contentBinding.checkFour.isChecked()) {
            tags.add(contentBinding.checkFour.getText().toString());
        }
        if (contentBinding.checkFive.isChecked()) {
            tags.add(contentBinding.checkFive.getText().toString());
        }
        if (contentBinding.checkTwo.isChecked()) {
            tags.add(contentBinding.checkTwo.getText().toString());
        }
        if (contentBinding.checkOne.isChecked()) {
            tags.add(contentBinding.checkOne.getText().toString());
        }
        if (contentBinding.checkThree.isChecked()) {
            tags.add(contentBinding.checkThree.getText().toString());
        }
        // e.g. with checkFour and checkOne ticked the result is their two texts as "A;B",
        // checkFour's first; with none ticked it is an empty string.
        return TextUtils.join(";", tags);
    }

    /**
     * Only the request goes out here; the screen resets when the "taxipassengercancelorder" answer
     * comes back with status 1.
     */
    private void sendCancel() {
        OrderCancle orderCancle = new OrderCancle();
        orderCancle.setEnews("taxipassengercancelorder");
        orderCancle.setOrderid(viewModel.getOrderid());
        orderCancle.setPassengerid(passengerinfo.getPassengerid());
        orderCancle.setRnd(KeyStorage.getKey(this));
        RequestTool.request(this, orderCancle, OrderCancle.class, application.socketClient, application.socketClient.writeHandler);
    }

    /**
     * Back to choosing a destination: order, driver and prices are dropped, the start stays.
     */
    private void resetOrder() {
        // With the order id gone, chooseLocation opens the picker again.
        viewModel.setOrderid(null);
        viewModel.setDestination(null);
        viewModel.setLatLng_destination(null);
        viewModel.setMaymoney(null);
        viewModel.setZhuanCarMayMoney(null);
        viewModel.setBusinessCarMayMoney(null);
        viewModel.setMark_price(0);
        viewModel.setWaitString(null);
        viewModel.setCometime(null);
        viewModel.setThankmoney(null);
        viewModel.setShowPaylayout(false);
        contentBinding.setRealMoney(null);
        contentBinding.thankFeeCheckBox.setChecked(false);
        // Makes call() ask for a car type again.
        pricetypeid = 0;
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (driverMarker != null) {
            driverMarker.remove();
            driverMarker = null;
        }
        showIdle();
    }

    private void playSound(int id) {
        SoundPlayer.playWithCallback(this, id, new SoundPlayer.CompletionCallback() {
            @Override
            public void onComplete() {
                SoundPlayer.stop();
            }
        });
    }

    /**
     * Runs after BaseActivity's own handling of each socket text; the type of the outer JSON picks
     * the branch, and info is decrypted into the class for that type. An exception in parsing or
     * decrypting is caught at the end, so the next message is still handled.
     */
    @Override
    public void onMessage(String data) {
        super.onMessage(data);
        // Text that does not both start with { and end with } is skipped before Gson sees it.
        if (!data.startsWith("{") || !data.endsWith("}")) {
            return;
        }
        try {
            Base base = new Gson().fromJson(data, Base.class);
            if (base == null) {
                return;
            }
            String type = base.getType();
            if ("taxiprice".equals(type)) {
                CarTypePriceResp resp = (CarTypePriceResp) DesUtil.decryptObject(base.getInfo(), CarTypePriceResp.class);
                // A null result means decryption gave nothing; either failure leaves the car types
                // without prices.
                if (resp == null || resp.getStatus() != 1) {
                    ToastUtils.showToast(this, resp == null ? "获取价格失败" : resp.getMsg());
                    return;
                }
                CarTypePriceResp.TaxiInfo taxi = resp.getTaxiinfo();
                // A missing car type counts as price 0, which priceText turns into "" so that type
                // shows no car.
                viewModel.setMark_price(taxi == null ? 0 : taxi.getMark_price());
                viewModel.setFixedPrice(taxi == null ? 0 : taxi.getFixedPrice());
                viewModel.setMaymoney(priceText(viewModel.getFixedPrice()));
                CarTypePriceResp.BetterCarInfo zhuan = resp.getBettercarinfo();
                viewModel.setZhuanCarFixedPrice(zhuan == null ? 0 : zhuan.getFixedPrice());
                viewModel.setZhuanCarMayMoney(priceText(viewModel.getZhuanCarFixedPrice()));
                CarTypePriceResp.BusinessCarInfo business = resp.getBusinesscarinfo();
                viewModel.setBusinessFixedPrice(business == null ? 0 : business.getFixedPrice());
                viewModel.setBusinessCarMayMoney(priceText(viewModel.getBusinessFixedPrice()));
                viewModel.setShowMark(true);
                viewModel.setShowCenter(false);
                viewModel.setWaitString("请选择车型后呼叫");
            } else if ("taxicallcar".equals(type)) {
                TaxiCallCarResponse response = (TaxiCallCarResponse) DesUtil.decryptObject(base.getInfo(), TaxiCallCarResponse.class);
                if (response == null) {
                    return;
                }
                // A refused call only shows the server's message; the screen stays on choosing.
                if (response.getStatus() != 1) {
                    ToastUtils.showToast(this, response.getMsg());
                    return;
                }
                // From now on the order id marks an open order: chooseLocation refuses to change
                // places and sendCancel sends this id.
                viewModel.setOrderid(response.getOrderid());
                // Seconds since the epoch, like the other times here.
                viewModel.setStarttime(System.currentTimeMillis() / 1000);
                viewModel.setShowToolbar(false);
                viewModel.setShowToolbarBack(false);
                viewModel.setShowComfire(false);
                viewModel.setShowTypelayout(false);
                viewModel.setShowCalllayout(false);
                viewModel.setShowReservationCallUi(false);
                viewModel.setShowThankFee(true);
                viewModel.setShowcancle(true);
                viewModel.setShowMark(true);
                viewModel.setShowCenter(true);
                // Calling now shows no arrival line; a reservation shows its departure as
                // TimeUtils formats it.
                if (viewModel.isrealtime()) {
                    viewModel.setCometime(null);
                    viewModel.setWaitString("正在为您呼叫司机…");
                } else {
                    viewModel.setCometime(TimeUtils.formatMonthDayTime(viewModel.getReservationtime()));
                    viewModel.setWaitString("预约成功，等待司机接单");
                }
                ToastUtils.showToast(this, response.getMsg());
            } else if ("chauffeurordertaking".equals(type)) {
                DriverInfo driverInfo = (DriverInfo) DesUtil.decryptObject(base.getInfo(), DriverInfo.class);
                // Only status 1 takes effect; the driver's data then fill the driver panel and the
                // cancel button moves into it.
                if (driverInfo == null || driverInfo.getStatus() != 1) {
                    return;
                }
                playSound(R.raw.jiedan);
                viewModel.setDriverName(driverInfo.getFullname());
                viewModel.setDriverPhone(driverInfo.getPhone());
                viewModel.setDriverplate(driverInfo.getPlate_number());
                // e.g. colour "white", an empty brand and model "X" give "white X".
                viewModel.setCarinfo(joinText(driverInfo.getVehicleColour(), driverInfo.getBrand(), driverInfo.getModel()));
                viewModel.setCertiticate(driverInfo.getCertificateNo());
                viewModel.setEvaluate(driverInfo.getEvaluate());
                viewModel.setCompletetimes(driverInfo.getCompletetimes());
                viewModel.setDriverUrl(driverInfo.getHeadimgurl());
                viewModel.setChauffeurid(driverInfo.getChauffeurid());
                viewModel.setShowThankFee(false);
                viewModel.setShowcancle(false);
                viewModel.setShowDirverInfo(true);
                // This flag also marks the stretch while the driver is coming: location pushes
                // then search the driver's drive time, and passengeraboard clears it.
                viewModel.setShowCancleInRouter(true);
                viewModel.setWaitString("司机已接单，正在赶来");
            } else if ("ordertakinglocation".equals(type)) {
                DriverLocation driverLocation = (DriverLocation) DesUtil.decryptObject(base.getInfo(), DriverLocation.class);
                if (driverLocation == null || driverLocation.getLocation() == null) {
                    return;
                }
                LatLng driverLatLng = LatLngUtils.parseLatLng(driverLocation.getLocation());
                // The first push adds the car marker and later ones move it; resetOrder removes it
                // so the next order starts with none.
                if (driverMarker == null) {
                    driverMarker = aMap.addMarker(new MarkerOptions().position(driverLatLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_car_special)));
                } else {
                    driverMarker.setPosition(driverLatLng);
                }
                if (viewModel.isShowCancleInRouter()) {
                    searchDriverTime(driverLatLng);
                }
            } else if ("chauffeurnearby".equals(type)) {
                playSound(R.raw.daodaqidian);
                // An empty wait text makes the status row say the driver has arrived.
                viewModel.setWaitString("");
                viewModel.setCometime(null);
            } else if ("passengeraboard".equals(type)) {
                playSound(R.raw.xingchengkaishi);
                // Clearing it stops drive-time searches on later position pushes and makes a late
                // search answer leave the status line alone.
                viewModel.setShowCancleInRouter(false);
                viewModel.setCometime(null);
                viewModel.setWaitString("行程已开始");
            } else if ("chauffeurpay".equals(type)) {
                // One answer read twice: the trip for the pay dialog and the amount for the label.
                RouterInfo routerInfo = (RouterInfo) DesUtil.decryptObject(base.getInfo(), RouterInfo.class);
                RealMoneyResponse realMoney = (RealMoneyResponse) DesUtil.decryptObject(base.getInfo(), RealMoneyResponse.class);
                // Without the trip nothing on screen changes.
                if (routerInfo == null) {
                    return;
                }
                playSound(R.raw.mudidi);
                contentBinding.setRealMoney(realMoney);
                viewModel.setShowDirverInfo(false);
                viewModel.setShowtopposition(true);
                viewModel.setShowRealMonye(true);
                viewModel.setShowPaylayout(true);
                viewModel.setWaitString("已到达目的地，请支付");
                // Made when the payment is due, so that it reads the pay way chosen in the wallet.
                payDialog = new PayDialog(this);
                payDialog.setRouterInfo(routerInfo);
                payDialog.show();
            } else if ("taxipassengercancelorder".equals(type)) {
                ResponseBase responseBase = (ResponseBase) DesUtil.decryptObject(base.getInfo(), ResponseBase.class);
                if (responseBase == null) {
                    return;
                }
                // Only status 1 resets; otherwise the order stays and the server's message is
                // shown.
                if (responseBase.getStatus() == 1) {
                    resetOrder();
                }
                ToastUtils.showToast(this, responseBase.getMsg());
            } else if ("chauffeurcancel".equals(type)) {
                // The server ended the order, so the screen resets without asking.
                playSound(R.raw.quxiao);
                ToastUtils.showToast(this, "司机已取消订单");
                resetOrder();
            } else if ("passengertakingcancel".equals(type) || "passengerdistancecancel".equals(type)) {
                playSound(R.raw.quxiao);
                ToastUtils.showToast(this, "暂无司机接单，订单已取消");
                resetOrder();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the non-empty parts with single spaces; null or empty parts are dropped along with
     * their space, e.g. ("a", null, "b") gives "a b".
     */
    private static String joinText(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * The driver's drive time to the start, shown as the arrival time in the status row.
     */
    private void searchDriverTime(LatLng driverLatLng) {
        LatLng start = viewModel.getLatLng_currentPosition();
        // Before the first fix there is no start, and no search is made.
        if (start == null) {
            return;
        }
        RouteSearch routeSearch;
        try {
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                // Only while the driver is on the way: once arrived (empty wait text) or under way,
                // a late answer leaves the line as it is.
                boolean coming = viewModel.isShowCancleInRouter() && !TextUtils.isEmpty(viewModel.getWaitString());
                if (coming && i == 1000 && driveRouteResult != null && driveRouteResult.getPaths() != null
                        && driveRouteResult.getPaths().size() > 0) {
                    DrivePath path = driveRouteResult.getPaths().get(0);
                    // Seconds are rounded to whole minutes, e.g. 400 s gives 7; metres become
                    // kilometres before MoneyUtils formats them.
                    int minute = (int) Math.round(path.getDuration() / 60.0);
                    double kilometer = MoneyUtils.format(path.getDistance() / 1000F);
                    viewModel.setCometime("距您" + kilometer + "公里，约" + minute + "分钟到达");
                }
            }

            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
            }
        });
        routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(
                new LatLonPoint(driverLatLng.latitude, driverLatLng.longitude),
                new LatLonPoint(start.latitude, start.longitude)), 2, null, null, ""));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The profile screen saves the edited passenger; the drawer header shows it again. After a
        // logout none is saved: the login screen opens, as in onCreate.
        Passengerinfo saved = (Passengerinfo) application.loadSerializable("shencheuser_info");
        if (saved == null) {
            startActivity(new Intent(this, UserLoginActivity.class));
            finish();
            return;
        }
        passengerinfo = saved;
        showPassenger();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // binding is null only when onCreate went to login, and then the map view calls are
        // skipped.
        if (binding != null) {
            contentBinding.mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (binding != null) {
            contentBinding.mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            contentBinding.mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // Map view, location client and pay subscription are each released here; after
        // unsubscribing, a late pay result can no longer reach resetOrder of this screen.
        if (binding != null) {
            contentBinding.mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        if (payResultSubscription != null && !payResultSubscription.isUnsubscribed()) {
            payResultSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only with the drawer closed does it leave the screen.
        if (binding != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every click of the home screen's layouts: the drawer header, the app bar, the order panel and
     * the driver panel.
     */
    public class MainClickHandler {

        public void openUserInfo() {
            // Closes the drawer first, so coming back shows the map.
            binding.drawerLayout.closeDrawer(GravityCompat.START, false);
            startActivity(new Intent(MainActivity.this, UserInfoActivity.class));
        }

        public void openDrawer() {
            binding.drawerLayout.openDrawer(GravityCompat.START, false);
        }

        public void openMessages() {
            startActivity(new Intent(MainActivity.this, MessageActivity.class));
        }

        /**
         * The back arrow while choosing: drops the destination and prices.
         */
        public void resetOrderState() {
            resetOrder();
        }

        /**
         * The passenger's own rescue number, or 110 when none is set.
         */
        public void callRescueLine() {
            String phone = passengerinfo.getRescuetel();
            callRescue(TextUtils.isEmpty(phone) ? "110" : phone);
        }

        /**
         * An empty number shows a toast and dials nothing; callRescueLine always passes a number,
         * since it falls back to 110.
         */
        public void callRescue(String phone) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(MainActivity.this, "暂无电话号码");
                return;
            }
            PhoneUtils.callPhone(MainActivity.this, phone);
        }

        /**
         * The share link carries the order id and ordertype taxi, with the app name as the third
         * value of ShareMode.
         */
        public void shareOrder(String orderid) {
            ShareDialog shareDialog = new ShareDialog(MainActivity.this, "order");
            String url = "https://api.rideshare.example/city/?xtarget=realtimepositioning&orderid=" + orderid + "&ordertype=taxi";
            shareDialog.setShareMode(new ShareMode(url, null, getString(R.string.app_name)));
            shareDialog.show();
        }

        /**
         * The "确认" button sends the cancel; "暂不取消" only closes the dialog and keeps the order.
         */
        public void showCancelOrderDialog() {
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle("确认取消订单？")
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendCancel();
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("暂不取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }

        /**
         * The same intercity screens the menu entries open.
         */
        public void onHeaderFirstClick() {
            startActivity(new Intent(MainActivity.this, InterCityAddressActivity.class));
        }

        public void onHeaderSecondClick() {
            startActivity(new Intent(MainActivity.this, InterCityActivity.class));
        }

        /**
         * Locates again and moves the map to the new fix.
         */
        public void onTopIconClick() {
            // The new fix also replaces the chosen start, and a null client does nothing.
            startLocation();
        }

        public void onCityClick() {
            ToastUtils.showToast(MainActivity.this, "当前城市：" + viewModel.getCity());
        }

        public void onOptionOneClick() {
            startActivity(new Intent(MainActivity.this, RouteActivity.class));
        }

        public void onOptionTwoClick() {
            startActivity(new Intent(MainActivity.this, WalletActivity.class));
        }

        public void onOptionThreeClick() {
            startActivity(new Intent(MainActivity.this, VouchersActivity.class));
        }

        public void onOptionFourClick() {
            startActivity(new Intent(MainActivity.this, CommonAddressActivity.class));
        }

        /**
         * Back to the own position on the map.
         */
        public void onPositionButtonClick() {
            // Does nothing before the first fix.
            if (viewModel.getLatLng_currentPosition() != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getLatLng_currentPosition(), 16));
            }
        }

        public void chooseTime() {
            chooseReservationTime();
        }

        /**
         * The start text picks the start, the destination text the destination.
         */
        public void chooseLocation(View view) {
            // Places are locked once an order exists.
            if (viewModel.getOrderid() != null) {
                return;
            }
            LocationViewMode current = new LocationViewMode();
            current.setCity(viewModel.getCity());
            if (viewModel.getLatLng_currentPosition() != null) {
                current.setLatitude(viewModel.getLatLng_currentPosition().latitude);
                current.setLongitude(viewModel.getLatLng_currentPosition().longitude);
            }
            Intent intent = new Intent(MainActivity.this, LocationChooseActivity.class);
            // The picker gets the current position only when one is known.
            if (viewModel.getLatLng_currentPosition() != null) {
                intent.putExtra("data", current);
            }
            // Any view other than the start text asks for the destination.
            startActivityForResult(intent, view == contentBinding.startAddressText ? START_LOCATION_REQUEST : END_LOCATION_REQUEST);
        }

        /**
         * With start and destination chosen: shows the car types and asks for their prices.
         */
        public void confirm() {
            if (viewModel.getLatLng_currentPosition() == null) {
                ToastUtils.showToast(MainActivity.this, "请选择上车地点");
                return;
            }
            if (viewModel.getLatLng_destination() == null) {
                ToastUtils.showToast(MainActivity.this, "请选择下车地点");
                return;
            }
            viewModel.setShowComfire(false);
            viewModel.setShowtopposition(true);
            viewModel.setShowTypelayout(true);
            // The call-now or the reservation row shows according to the radio choice, the same
            // rule setRealtime keeps when the choice changes later.
            viewModel.setShowCalllayout(viewModel.isrealtime());
            viewModel.setShowReservationCallUi(!viewModel.isrealtime());
            viewModel.setShowThankFee(true);
            viewModel.setShowcancle(false);
            requestPrice();
        }

        /**
         * reservation is passed through as the row the tap came from.
         */
        public void selectMaymoneyCar(int reservation) {
            selectCar(PRICE_TYPE_TAXI, reservation, viewModel.getMaymoney());
        }

        public void selectZhuanCar(int reservation) {
            selectCar(PRICE_TYPE_ZHUAN, reservation, viewModel.getZhuanCarMayMoney());
        }

        public void selectBusinessCar(int reservation) {
            selectCar(PRICE_TYPE_BUSINESS, reservation, viewModel.getBusinessCarMayMoney());
        }

        /**
         * reservation is 0 from the call-now row and 1 from the reservation row.
         */
        private void selectCar(int type, int reservation, String price) {
            // An empty price text means no car of that type, as priceText gives "" for a price of
            // 0.
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showToast(MainActivity.this, "暂无车辆");
                return;
            }
            pricetypeid = type;
            // carid holds the type number as text, e.g. "2" for 专车.
            viewModel.setCarid(String.valueOf(type));
            boolean now = reservation == 0;
            // Exactly one of the six rows is highlighted, the chosen type in the row the tap came
            // from, e.g. type 2 from the reservation row selects only zhuanCarReserveLayout.
            contentBinding.maymoneyCarLayout.setSelected(now && type == PRICE_TYPE_TAXI);
            contentBinding.zhuanCarLayout.setSelected(now && type == PRICE_TYPE_ZHUAN);
            contentBinding.businessCarLayout.setSelected(now && type == PRICE_TYPE_BUSINESS);
            contentBinding.maymoneyReserveLayout.setSelected(!now && type == PRICE_TYPE_TAXI);
            contentBinding.zhuanCarReserveLayout.setSelected(!now && type == PRICE_TYPE_ZHUAN);
            contentBinding.businessCarReserveLayout.setSelected(!now && type == PRICE_TYPE_BUSINESS);
        }

        /**
         * Calls the chosen car; while no driver has taken the order, calling again sends the
         * order once more with the thank fee now entered.
         */
        public void call() {
            if (viewModel.getLatLng_currentPosition() == null || viewModel.getLatLng_destination() == null) {
                ToastUtils.showToast(MainActivity.this, "请选择上车地点和下车地点");
                return;
            }
            if (pricetypeid == 0) {
                ToastUtils.showToast(MainActivity.this, "请选择车型");
                return;
            }
            // A reservation cannot be sent while reservationtime is still 0.
            if (!viewModel.isrealtime() && viewModel.getReservationtime() == 0L) {
                ToastUtils.showToast(MainActivity.this, "请选择出发时间");
                return;
            }
            // Once a driver has taken the order, calling again is ignored.
            if (viewModel.isShowDirverInfo()) {
                return;
            }
            sendCall();
        }

        /**
         * Tapping the fee input ticks the box, so the entered fee is sent.
         */
        public void onThankMoneyInputClick() {
            contentBinding.thankFeeCheckBox.setChecked(true);
        }

        public void onThankFeeChecked() {
            // Unticking drops the fee, so the view model holds no fee once the box is cleared.
            if (!contentBinding.thankFeeCheckBox.isChecked()) {
                viewModel.setThankmoney(null);
            }
        }

        public void onCancelClick() {
            showCancelOrderDialog();
        }

        /**
         * Used by the layout to show the picked departure.
         */
        public String formatTime(long reservationtime) {
            return TimeUtils.formatMonthDayTime(reservationtime);
        }

        /**
         * The price line of the call-now row, e.g. "约18.5元".
         */
        public String styleOriginText(String maymoney) {
            if (TextUtils.isEmpty(maymoney)) {
                // No price yet shows the count_money text instead.
                return getString(R.string.count_money);
            }
            return getString(R.string.yue) + maymoney + getString(R.string.yuan);
        }

        /**
         * Null when there is no price; otherwise the estimate line built from the price and
         * R.string.yuan.
         */
        public String styleDetailText(String maymoney) {
            if (TextUtils.isEmpty(maymoney)) {
                return null;
            }
            return "预估价" + maymoney + getString(R.string.yuan) + "，以实际行程计费";
        }
    }
}
