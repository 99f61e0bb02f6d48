/*
 * Lets a passenger set up an intercity trip. It locates the device, uses the first fix that has a
 * name as the start point, and asks the server for main lines from there, shown in a grid. Tapping
 * a main line fetches its sub-line aliases: a single alias goes straight to a map screen, and
 * several are offered in a dialog first. The map screen's result sets the end point or a new
 * start. Every choice goes into one cityCarModel that is bound to the layout. Each resume checks
 * for an existing order and prices the trip once both coordinates are set, and either path can
 * open the order-placement screen with that model.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.ServiceSettings;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.BaseListAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.InterCityAddressBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.model.LocationViewMode;
import com.jalrivex.jiujiucar.model.request.CityCancleOrder;
import com.jalrivex.jiujiucar.model.request.CityMainLineRequest;
import com.jalrivex.jiujiucar.model.request.CityPriceRequest;
import com.jalrivex.jiujiucar.model.request.CitySubLineRequest;
import com.jalrivex.jiujiucar.model.response.AcrossCityDriverInfo;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;
import com.jalrivex.jiujiucar.model.response.CityCarOrderResponse;
import com.jalrivex.jiujiucar.model.response.CityMainLineResponse;
import com.jalrivex.jiujiucar.model.response.CityPriceInfoResponse;
import com.jalrivex.jiujiucar.model.response.CitySubLineResponse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.utils.ToastUtils;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseActivity for the application object that initView reads passenger data from.
 */
public class InterCityAddressActivity extends BaseActivity {
    private InterCityAddressBinding binding;

    /**
     * Single trip state shared by every step: created in initView, bound to the layout and passed
     * whole as the "data" extra, so any field set on it reaches the next screen.
     */
    private CityCarModel cityCarModel;

    private static final String TAG = "InterCityAddressActivit";

    /**
     * Built in initLocationClient, then used by startLocating, stopLocating and onDestroy, so it
     * must be constructed before any of them runs.
     */
    private AMapLocationClient locationClient = null;

    private AMapLocationClientOption locationOption = null;

    private WebLoadingDialog loadingDialog;

    private Passengerinfo passengerInfo;

    /**
     * Display name of the accepted fix, taken in order from the AOI name, the POI name, then the
     * address.
     */
    private String locationName;

    /**
     * Last accepted fix; onLocationClick does nothing until this is set.
     */
    private AMapLocation currentLocation;

    /**
     * Serves as the request code for both picker screens, and also as a result code from the
     * map-marker screen meaning an end point was chosen.
     */
    private final int REQUEST_START = 100;

    /**
     * Request code under which the location chooser fills the end point.
     */
    private final int REQUEST_END = 200;

    private double latitude, longitude;

    /**
     * Stored as "longitude,latitude", e.g. longitude 113.3 and latitude 23.1 give "113.3,23.1";
     * the server requests carry this order.
     */
    private String startLngLat;

    /**
     * Existing order copied from the checkOrderStatus response.
     */
    private CityCarOrder cityCarOrder;

    BaseAdapter mainLineAdapter = null;

    /**
     * Replaced by each main-line response; the grid click listener indexes into it, so it has to
     * be the same list the current adapter was built from.
     */
    private List<CityMainLineResponse.MainLine> mainLines = new ArrayList<>();

    @Override
    protected void onActivityResult(int rc, int rs, Intent data) {
        super.onActivityResult(rc, rs, data);
        // The map-marker screen answers with custom result codes: 100 carries an end point, 101 a
        // new start point.
        if (rc == REQUEST_START) {
            if (rs == REQUEST_START) {
                String address = data.getStringExtra("locationAddress");
                String latLng = data.getStringExtra("locationLnglat");
                // With the end set, both coordinates are usually present, so the onResume that
                // follows this result lets requestPriceIfReady send the price request.
                cityCarModel.setEndLocation(address);
                cityCarModel.setEnd_lnglat(latLng);
            } else if (rs == 101) {
                String address = data.getStringExtra("locationAddress");
                String latLng = data.getStringExtra("locationLnglat");
                cityCarModel.setStartLocation(address);
                cityCarModel.setStart_lnglat(latLng);

                // The end is cleared because main lines depend on the start; while it is null,
                // requestPriceIfReady skips pricing until a new end is picked.
                cityCarModel.setEndLocation(null);
                cityCarModel.setEnd_lnglat(null);
                notifyActivityClass(); // 切换上车点的话，需要获取新的终点。
            }
        }
        // The location chooser returns RESULT_OK with a LocationViewMode, and the request code
        // decides which end it fills.
        if (data != null && rs == RESULT_OK) {
            LocationViewMode mode = (LocationViewMode) data.getSerializableExtra("data"); // 选择位置 返回的数据
            if (mode != null) {
                LatLng mLatlng = new LatLng(mode.getLatitude(), mode.getLongitude());
                switch (rc) {
                    case REQUEST_START:
                        cityCarModel.setStartLocation(mode.getPosition());
                        // Built in the same "longitude,latitude" order as the GPS fix.
                        cityCarModel.setStart_lnglat(mode.getLongitude() + "," + mode.getLatitude());

                        notifyActivityClass(); // 切换上车点的话，需要获取新的终点
                        break;
                    case REQUEST_END:
                        cityCarModel.setEndLocation(mode.getPosition());
                        cityCarModel.setEnd_lnglat(mode.getLongitude() + "," + mode.getLatitude());
                        break;
                }
            }
        }
    }

    @Override
    public void onDone() {
        super.onDone();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (InterCityAddressBinding) DataBindingUtil.setContentView(this, R.layout.activity_inter_city_address);

        loadingDialog = new WebLoadingDialog(this);

        // Privacy consent flags are set for both the location and search SDKs before any AMap
        // client or service is used.
        registerDownloadReceiver();

        initLocationClient(); // 初始化定位

        // Must follow initLocationClient, which builds the client and options this uses.
        startLocating(); // 开始定位

        initView();

        binding.gridMainLine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position indexes mainLines, which holds the list the current adapter
                // shows.
                cityCarModel.setMainlineid(mainLines.get(position).getMainlineid());


                // 去获取子线路
                requestSubLines(mainLines.get(position).getMainlineid(), mainLines.get(position).getEnd_address(), view);
            }
        });

    }


    private void registerDownloadReceiver() {
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    /**
     * Configures continuous high-accuracy locating every 2 s with a 30 s network timeout and
     * reverse geocoding; the listener needs the geocoding for AOI, POI, address and area code.
     */
    private AMapLocationClientOption registerHomeKeyWatcher() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy); //可选，设置定位模式为高精度模式
        mOption.setGpsFirst(false); //可选，设置是否gps优先
        mOption.setHttpTimeOut(30000); //可选，设置网络请求超时时间
        mOption.setInterval(2000); //可选，设置定位间隔
        mOption.setNeedAddress(true); //可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false); //可选，设置是否单次定位
        mOption.setOnceLocationLatest(false); //可选，设置是否等待wifi刷新
        // This is a static setter, so the protocol applies to the class, not only to this option
        // object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //可选， 设置网络请求的协议
        mOption.setSensorEnable(false); //可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * Prices the trip between the model's start and end coordinates for this passenger's phone. On
     * status 1 with info, it opens the order screen with the model and closes this one. Any other
     * status shows the server's message, and network errors are only logged.
     */
    private void requestCityPrice() {


        CityPriceRequest priceRequest = new CityPriceRequest();
        priceRequest.setType("getPassengerCityPriceInfo");
        priceRequest.setStart_lnglat(cityCarModel.getStart_lnglat());
        priceRequest.setEnd_lnglat(cityCarModel.getEnd_lnglat());
        // passengerInfo comes from the application in initView and must be non-null here.
        priceRequest.setP_phone(passengerInfo.getPhone());
        ApiClient.getInstance(this).fetchNewCityPrice(priceRequest, new Subscriber<CityPriceInfoResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Throwable: "+e.toString());
            }

            @Override
            public void onNext(CityPriceInfoResponse cityPriceInfoResponse) {
                Log.e(TAG, "onNext: "+cityPriceInfoResponse.toString());
                if(cityPriceInfoResponse.getStatus()== 1 && cityPriceInfoResponse.getInfo()!=null){
                    Intent intent = new Intent(InterCityAddressActivity.this, CityPlaceOrderActivity.class);
                    intent.putExtra("data", cityCarModel);
                    startActivity(intent);
                    finish();
                }else{
                    ToastUtils.showToast(InterCityAddressActivity.this, cityPriceInfoResponse.getMsg());
                }
            }
        });
    }
    private void initView() {
        // The model is created here, so the bindings and every later step depend on initView
        // having run.
        cityCarModel = new CityCarModel();
        TitleBarViewModel presenter = new TitleBarViewModel(this);
        presenter.setTitle(getResources().getString(R.string.intercity));
        presenter.setSubtitle("订单列表");
        presenter.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
                // 跳转到订单列表
                Intent intent = new Intent(InterCityAddressActivity.this, AcrossCityOrderListActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClose() {
                finish();
            }
        });

        binding.setPresenter(presenter);
        binding.setHandler(new AddressClickHandler());
        binding.setCityCar(cityCarModel);

        // checkOrderStatus, first called from onResume, reads this passenger's phone.
        passengerInfo = (Passengerinfo) application.loadSerializable("shencheuser_info");

    }

    private void initLocationClient() {
        // The location privacy flags are set again so that they come immediately before the client
        // is constructed.
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        try {
            locationClient = new AMapLocationClient(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Options are kept in a field so startLocating can reapply them before each start.
        locationOption = registerHomeKeyWatcher();
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    private void requestPriceIfReady() {
        // Pricing waits for both coordinates: the start from a fix alone is not enough, and a
        // start change clears the end.
        if (cityCarModel.getStart_lnglat() != null && cityCarModel.getEnd_lnglat() != null) {
            // 查询下价格
            requestCityPrice();
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                if (location.getErrorCode() == 0) {

                    Log.e(TAG, "onLocationChanged: "+location.getAddress());

                    try {
                        // Prefers the area-of-interest name, then the point-of-interest name, then
                        // the full address; an exception from these getters also falls back to the
                        // address.
                        if (!TextUtils.isEmpty(location.getAoiName())) {
                            locationName = location.getAoiName();
                        } else if (!TextUtils.isEmpty(location.getPoiName())) {
                            locationName = location.getPoiName();
                        } else {
                            locationName = location.getAddress();
                        }
                    } catch (Exception e) {
                        locationName = location.getAddress();
                    }
                    // A fix with no usable name is ignored and locating keeps running, so a later
                    // fix can supply one.
                    if (TextUtils.isEmpty(locationName)) return;
                    // Locating stops at the first named fix, so the start is set from GPS only
                    // once; after that only the pickers change it.
                    stopLocating();
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Area code of the fix is kept in the model along with the start point.
                    cityCarModel.setAreacode(location.getAdCode());
                    startLngLat = longitude + "," + latitude;
                    cityCarModel.setStart_lnglat(startLngLat);
                    cityCarModel.setStartLocation(locationName);
                    cityCarModel.setStart_lnglat(startLngLat);
                    currentLocation = location;
                    // Fetches main lines for this start; that request's completion or error
                    // dismisses the loading dialog shown by startLocating.
                    notifyActivityClass();
                } else {
                    Toast.makeText(InterCityAddressActivity.this, "定位失败，请检查网络和GPS开关", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * Asks the server whether this passenger already has an intercity order. With status 1 and an
     * order, it copies the order's trip fields into the model, plus driver details when present,
     * and opens the order screen. Other responses leave this screen unchanged, and errors are only
     * logged.
     */
    private void checkOrderStatus() {
        CityCancleOrder cityCancleOrder = new CityCancleOrder();
        cityCancleOrder.setType("getCity2OrderStatusOfPassenger");
        cityCancleOrder.setPhone(passengerInfo.getPhone());
        ApiClient.getInstance(this).getCityCarOrder(cityCancleOrder, new Subscriber<CityCarOrderResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Throwable: " + e.toString());
            }

            @Override
            public void onNext(CityCarOrderResponse cityCarOrderResponse) {
                Log.e(TAG, "onNext: " + cityCarOrderResponse.toString());

                if (cityCarOrderResponse.getStatus() == 1) {
                    cityCarOrder= cityCarOrderResponse.getInfo();
                    AcrossCityDriverInfo driverinfo = cityCarOrderResponse.getDriverinfo();
                    // An existing order is shown on the booking screen instead of this one. finish()
                    // only schedules teardown, so the copying below still runs before it opens.
                    if(cityCarOrderResponse.getInfo()!=null) {
                        finish();
                        cityCarModel.setOrderid( cityCarOrder.getOrderid() );
                        cityCarModel.setStartLocation( cityCarOrder.getStart_address() );
                        cityCarModel.setEndLocation( cityCarOrder.getEnd_address() );
                        cityCarModel.setStart_lnglat( cityCarOrder.getStart_lnglat() );
                        cityCarModel.setEnd_lnglat( cityCarOrder.getEnd_lnglat() );
                        cityCarModel.setTime( cityCarOrder.getDeparttime() );
                        cityCarModel.setPeoplenum( cityCarOrder.getPeoplenum() );
                        cityCarModel.setTag( cityCarOrder.getTag() );
                        cityCarModel.setPrice( cityCarOrder.getMoney() );
                        cityCarModel.setCartype( cityCarOrder.getCartype() );
                        // Status and pay type become strings by concatenation, e.g. status 2 gives
                        // "2".
                        cityCarModel.setOrderstatus("" + cityCarOrder.getStatus() );
                        cityCarModel.setPaytype( "" + cityCarOrder.getPaytype() );

                        // The second passenger is shown only for a non-null, 11-character value
                        // other than "0"; e.g. a 10-digit value hides it.
                        if (cityCarOrder.getSecondphone()!=null && !cityCarOrder.getSecondphone().equals("0") && cityCarOrder.getSecondphone().length() ==11) {
                            cityCarModel.setShowTwoPerson(true);
                            cityCarModel.setSecondphone(cityCarOrder.getSecondphone());
                        } else {
                            cityCarModel.setShowTwoPerson(false);
                        }
                        if(driverinfo!=null) {
                            cityCarModel.setDriverName(driverinfo.getFullname());
                            cityCarModel.setDriverUrl(driverinfo.getHeadimgurl());
                            cityCarModel.setDriverplate(driverinfo.getPlate_number());
                            cityCarModel.setDriverPhone(driverinfo.getPhone());
                            cityCarModel.setCertiticate(driverinfo.getCertificateNo());
                            cityCarModel.setCarinfo(driverinfo.getVehicleColour());
                            cityCarModel.setBrand(driverinfo.getBrand());
                        }
                        Intent intent = new Intent(InterCityAddressActivity.this, CityPlaceOrderActivity.class);
                        intent.putExtra("data", cityCarModel);
                        startActivity(intent);
                    }
                }
            }
        });

    }


    private void startLocating() {
        // Only the main-line request's completion or error dismisses this dialog.
        loadingDialog.show();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    private void stopLocating() {
        // 停止定位
        locationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        // Locating is stopped and the client destroyed before teardown so no more fixes reach the listener.
        stopLocating();
        locationClient.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Both checks run on every resume, including right after onActivityResult has filled the
        // end point, and each can open CityPlaceOrderActivity on its own.
        checkOrderStatus();
        requestPriceIfReady();
        super.onResume();
    }

    /**
     * Fetches main lines for the model's current start coordinates and rebuilds the grid. The
     * response comes back as a plain object and is parsed from its string form with Gson. A
     * missing or empty list sets showSubLine true, and a non-empty list sets it false.
     */
    public void notifyActivityClass() {
        CityMainLineRequest mainLineRequest = new CityMainLineRequest();
        mainLineRequest.setType("getCity2MainlineInfo");
        mainLineRequest.setLnglat(cityCarModel.getStart_lnglat());
        ApiClient.getInstance(this).fetchMainLines(mainLineRequest, new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
                // Dismissing on both completion and error covers the dialog shown by startLocating
                // as well as any earlier one.
                if (loadingDialog != null) loadingDialog.dismiss();

            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Throwable: " + e.toString());
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object result) {

                Log.e(TAG, "onNext: " + result.toString());

                CityMainLineResponse response = new Gson().fromJson(result.toString(), CityMainLineResponse.class);
                mainLines = response.getInfo();

                if (response.getInfo() != null && response.getInfo().size() > 0) {
                    cityCarModel.setShowSubLine(false);
                } else {
                    cityCarModel.setShowSubLine(true);
                }
                // A new adapter is built each time, and each cell shows a main line's end address.
                mainLineAdapter = new BaseListAdapter<CityMainLineResponse.MainLine>(mainLines, R.layout.item_gridview_content) {
                    @Override
                    public void convert(ViewHolder viewHolder, CityMainLineResponse.MainLine line) {
                        viewHolder.setText(R.id.text, line.getEnd_address());
                    }
                };
                binding.gridMainLine.setAdapter(mainLineAdapter);
            }
        });
    }

    /**
     * Holds the latest sub-line response, whatever its status.
     */
    public CitySubLineResponse subLineResponse;

    /**
     * Fetches the sub-line aliases of one main line. With status 1, more than one alias opens a
     * chooser dialog titled with the main line's end address, exactly one goes straight to the map
     * screen, and none does nothing. Any other status shows a toast.
     */
    public void requestSubLines(int mainLineid, String endAddress, View x) {
        loadingDialog.show();
        CitySubLineRequest mainLineRequest = new CitySubLineRequest();
        mainLineRequest.setType("getCity2SublineInfo");
        mainLineRequest.setMainlineid(mainLineid);
        ApiClient.getInstance(this).fetchSubLines(mainLineRequest, new Subscriber<CitySubLineResponse>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Throwable: " + e.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(CitySubLineResponse response) {
                Log.e(TAG, "onNext: " + response.toString());
                subLineResponse = response;
                if (response.getStatus() == 1) {

                    if (response.getInfo().size() > 1) {
                        // 展示子线路界面
                        showSubLineDialog(response.getInfo(), endAddress);
                    } else if (response.getInfo().size() == 1) {
                        openMapForSingleSubLine(response.getInfo());
                    }
                } else {
                    ToastUtils.showToast(InterCityAddressActivity.this, "无子线路");
                }
            }
        });
    }

    /**
     * Alias of the chosen sub-line, also stored in the model as end_alias for the map screen.
     */
    private String endAlias = "";

    /**
     * Shows a plain dialog with a grid of aliases. Picking one stores it as the end alias, closes
     * the dialog and opens InterCityMapMarkerActivity under REQUEST_START, whose result
     * onActivityResult handles.
     */
    private void showSubLineDialog(List<String> list, String endAddress) {
        final Dialog dialog = new Dialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.city_subline_dialog, null);
        GridView gridView = (GridView) view.findViewById(R.id.gridview);
        TextView tvCity = (TextView) view.findViewById(R.id.city);
        tvCity.setText(endAddress);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                endAlias = list.get(position);
                cityCarModel.setEnd_alias(endAlias);


                dialog.dismiss();

                Intent intent = new Intent(InterCityAddressActivity.this, InterCityMapMarkerActivity.class);
                intent.putExtra("data", cityCarModel);
                startActivityForResult(intent, REQUEST_START);
            }
        });
        gridView.setAdapter(new BaseListAdapter<String>(list, R.layout.item_gridview_content) {
            @Override
            public void convert(ViewHolder viewHolder, String item) {
                viewHolder.setText(R.id.text, item);
            }
        });
        dialog.setContentView(view);
        dialog.show();
        // With scales 0.9 and 0.5, a 1080×1920 display gives a 972×960 dialog.
        setDialogSize(dialog, 0.9, 0.5);
    }

    /**
     * Follows the same path as a dialog pick, for a main line that has exactly one alias.
     */
    private void openMapForSingleSubLine(List<String> list){
        String alias = list.get(0);
        endAlias = alias;
        cityCarModel.setEnd_alias(alias);
        Intent intent = new Intent(InterCityAddressActivity.this, InterCityMapMarkerActivity.class);
        intent.putExtra("data", cityCarModel);
        startActivityForResult(intent, REQUEST_START);
    }

    /**
     * Sizes the dialog window as fractions of the default display and centers it; the int casts
     * truncate, e.g. 1000 × 0.9 gives 900.
     */
    public void setDialogSize(Dialog dialog, double widthScale, double heightScale) {
        Window window = dialog.getWindow();
        WindowManager m = window.getWindowManager();
        WindowManager.LayoutParams p = window.getAttributes();
        Display d = m.getDefaultDisplay();
        p.height = (int) (d.getHeight() * heightScale);
        p.width = (int) (d.getWidth() * widthScale);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    /**
     * 由布局尺寸生成测量规格：WRAP_CONTENT 对应 UNSPECIFIED，其余为 EXACTLY。
     */
    private static int toMeasureSpec(int length) {
        // Mode 0 is MeasureSpec.UNSPECIFIED; getSize keeps only the low 30 bits, so a fixed length
        // of 300 px yields EXACTLY 300.
        int mode = length == ViewGroup.LayoutParams.WRAP_CONTENT ? 0 : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(length), mode);
    }

    /**
     * 事件处理事件
     */
    public class AddressClickHandler {

        /**
         * A tap is ignored until the first fix is accepted. The chooser then opens on the fix's
         * city and coordinates, and the tapped view's id decides whether the result fills the
         * start or the end.
         */
        public void onLocationClick(View view) {
            Intent intent = new Intent(InterCityAddressActivity.this, LocationChooseActivity.class);
            if (currentLocation != null) {
                LocationViewMode lv = new LocationViewMode();
                lv.setCity(currentLocation.getCity()); // 打开地图选择的时候，以当前定位城市为主
                lv.setLongitude(currentLocation.getLongitude());
                lv.setLatitude(currentLocation.getLatitude());
                intent.putExtra("data", lv);
                if (view.getId() == R.id.tv_startAddress) {
                    startActivityForResult(intent, REQUEST_START);
                } else {
                    startActivityForResult(intent, REQUEST_END);
                }
            }
        }

        /**
         * Opens the order screen with the model as it stands, without the server price check that
         * requestCityPrice makes.
         */
        public void onOrderClick() {
            // 确认下单
            Intent intent = new Intent(InterCityAddressActivity.this, CityPlaceOrderActivity.class);
            intent.putExtra("data", cityCarModel);
            startActivity(intent);
        }
    }
}
