/*
 * Lets the user pick an intercity pick-up or drop-off point on an AMap map, limited to fence
 * polygons the server returns. onCreate runs initData, which reads the CityCarModel from the
 * intent and calls requestMarkers. The server status chooses drop-off (type 0) or pick-up (type
 * 1); the code then draws the fences, places a flag for each recommended point and wires up the
 * address input. A marker tap, a list pick or a camera move all write the shared endAddress and
 * endLnglat fields. SubmitHandler checks that point against fencePolygons, then either opens
 * CityPlaceOrderActivity or returns it as the activity result.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityInterCityMapMarkerBinding;
import com.jalrivex.jiujiucar.dialog.CommonDialog;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.model.CityCommend;
import com.jalrivex.jiujiucar.model.CityPenInfo;
import com.jalrivex.jiujiucar.model.CityStartPenInfo;
import com.jalrivex.jiujiucar.model.request.CityMarksRequest;
import com.jalrivex.jiujiucar.model.request.IsFence;
import com.jalrivex.jiujiucar.model.response.CityMarkersResponse;
import com.jalrivex.jiujiucar.model.response.CityStartMarkersResponse;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.utils.ToastUtils;
import com.jalrivex.jiujiucar.weidget.spinneredittext.SpinnerEditText;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on the recommended-point flags and also receives input-tip search results. The
 * recommended list, the fences and the current selection live in fields shared by the network, map
 * and search callbacks.
 */
public class InterCityMapMarkerActivity extends BaseActivity implements AMap.OnMarkerClickListener, Inputtips.InputtipsListener {

    private static final String TAG = "InterCityMapMarkerActiv";
    private ActivityInterCityMapMarkerBinding binding;
    private AMap map;
    /**
     * Created on the first showLocation call and reused after that; when it is non-null, an
     * earlier location marker may still be on the map.
     */
    MarkerOptions locationMarkerOptions;
    Marker locationMarker;

    private Polygon lastPolygon;
    private List<CityPenInfo> penInfos;
    private List<CityStartPenInfo> startPenInfos;
    private List<CityCommend> commends;
    private CityCarModel carModel;
    private int type; //type=0 下车点   type=1 上车点
    private SpinnerEditText<CityCommend> addressInput;
    private WebLoadingDialog loadingDialog;
    /**
     * The selected point's name, and its coordinates as "lng,lat" (longitude first). onSubmit
     * reads both, and an empty endLnglat blocks submission.
     */
    private String endAddress;
    private String endLnglat;
    private PolygonOptions polygonOptions = new PolygonOptions();
    private boolean placeOrder = false;

    /**
     * Filled by the first successful reverse geocode, from requestMarkers, and used to limit POI
     * searches to that city; it stays null until that callback returns.
     */
    String cityCode;
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    private final int zoomLevel = 16;
    /**
     * While adCode is null, reverseGeocode only records the city codes. Once it is set, later
     * reverse geocodes update the selected address.
     */
    String adCode;

    /**
     * Every fence drawn by drawFences is added here, and isInFence scans this list. With no
     * fences, no point counts as inside, so onSubmit refuses every selection.
     */
    private List<Polygon> fencePolygons = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inter_city_map_marker);
        // The MapView must receive each lifecycle callback the activity gets, so every override
        // below passes its event on to binding.mapView.
        binding.mapView.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {

        // On success, each Tip becomes a CityCommend: the tip name becomes the address and the tip
        // address becomes the alias. The list shown in the input is replaced. On failure, only the
        // numeric result code is shown in a toast.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            Log.e("搜索", "onGetInputtips: " + list.toString());
            List<CityCommend> mList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                CityCommend inputTip = new CityCommend();
                inputTip.setAddress(list.get(i).getName());
                inputTip.setAlias(list.get(i).getAddress());

                LatLonPoint point = list.get(i).getPoint();
                inputTip.setLat(point.getLatitude());
                inputTip.setLng(point.getLongitude());
                inputTip.setAdcode(list.get(i).getAdcode());

                mList.add(inputTip);
            }
            addressInput.setList(mList);


        } else {
            ToastUtils.showToast(this, rCode + "===");
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // A flag's z-index equals its index in commends (set in registerDownloadReceiver), so a
        // non-negative z-index selects that entry. The location marker has -1 and is ignored.
        // Example: tapping the flag with z-index 2 stores commends[2]'s alias and "lng,lat" as the
        // selection and on carModel.
        if (map != null && marker.getZIndex() >= 0) {
            marker.getPosition();

            CityCommend commend = commends.get((int) marker.getZIndex());

            endAddress = commend.getAlias();
            endLnglat = commend.getLng() + "," + commend.getLat();

            carModel.setEndLocation(commend.getAlias());
            carModel.setEnd_lnglat(commend.getLng() + "," + commend.getLat());
            Log.e(TAG, "onMarkerClick: " + commend.getAlias());
        }

        // The method returns true for every tap, including ignored ones, which marks the click as
        // handled.
        return true;
    }

    private void registerDownloadReceiver() {

        // Adds one non-draggable flag marker per recommended point. It must run after commends is
        // set, and each time it runs it adds a new set of markers.
        for (int i = 0; i < commends.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(commends.get(i).getLat(), commends.get(i).getLng()));
            markerOptions.draggable(false);
            // the z-index holds the position in commends, read back in onMarkerClick
            markerOptions.zIndex(i);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.flag)));
            markerOptions.setFlat(false);
            map.addMarker(markerOptions);
        }
    }

    /**
     * Removes location markers (z-index -1) so that only one is shown. It only checks markers that
     * getMapScreenMarkers returns.
     */
    private void registerHomeKeyWatcher() {
        List<Marker> markers = map.getMapScreenMarkers();
        for (int i = 0; i < markers.size(); i++) {
            Marker marker = markers.get(i);
            if (marker.getZIndex() == -1) {
                marker.remove();
            }
        }
    }

    /**
     * Builds the request from the car model's main line, start coordinates and end alias. The
     * reply decides the whole screen mode: status 1 means drop-off, status 2 means pick-up, and
     * any other status shows the server message and does nothing more.
     */
    private void requestMarkers() {

        CityMarksRequest request = new CityMarksRequest();
        request.setType("getCity2SublineInfoByLAM");
        request.setMainlineid(carModel.getMainlineid());
        request.setStart_lnglat(carModel.getStart_lnglat());
        request.setEnd_alias(carModel.getEnd_alias());

        ApiClient.getInstance(this);
        ApiClient.fetchMarks(request, new Subscriber<Object>() {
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
            public void onNext(Object o) {
                Log.e(TAG, "onNext: " + o.toString());
                Gson parser = new Gson();
                // The reply is parsed twice: first as ResponseBase to read the status, then as the
                // response type for that status.
                ResponseBase base = parser.fromJson(o.toString(), ResponseBase.class);
                if (base.getStatus() == 1) {
                    binding.endCityText.setText("确定下车点");

                    CityMarkersResponse markersResponse = parser.fromJson(o.toString(), CityMarkersResponse.class);

                    penInfos = markersResponse.getPeninfo();
                    commends = markersResponse.getCommendinfo();
                    // type is set here, and only here, before drawFences uses it and before
                    // onSubmit reads it later.
                    type = 0;
                    drawFences(0);
                    registerDownloadReceiver();

                } else if (base.getStatus() == 2) {
                    binding.endCityText.setText("确定上车点");

                    // In pick-up mode a notice dialog is shown before the start fences are parsed
                    // and drawn.
                    notifyActivityClass();

                    CityStartMarkersResponse markersResponse = parser.fromJson(o.toString(), CityStartMarkersResponse.class);
                    startPenInfos = markersResponse.getPeninfo();
                    commends = markersResponse.getCommendinfo();

                    type = 1;
                    drawFences(1);
                    registerDownloadReceiver();
                } else {
                    ToastUtils.showToast(InterCityMapMarkerActivity.this, base.getMsg());
                    // Returning here skips the reverse geocode and initAddressInput, so the
                    // address input gets no listeners or list.
                    return;

                }

                // Uses the first recommended point, so commends must hold at least one entry.
                // Because adCode is still null, this first reverse geocode only fills adCode and
                // cityCode.
                reverseGeocode(new LatLonPoint(commends.get(0).getLat(), commends.get(0).getLng()));

                initAddressInput();

            }
        });

        // Shown after the request is dispatched. It is dismissed in onCompleted or onError.
        loadingDialog.show();
    }

    /**
     * Sets up the spinner-style address field so that it starts with the recommended points and
     * switches to POI search results while the user types.
     */
    private void initAddressInput() {
        addressInput = (SpinnerEditText<CityCommend>) findViewById(R.id.set_div_att);
        addressInput.setRightCompoundDrawable(R.drawable.vector_drawable_arrowdown);
        addressInput.setOnItemClickListener(new SpinnerEditText.ItemClickListener<CityCommend>() {
            @Override
            public void onItemClick(CityCommend item, SpinnerEditText<CityCommend> spinnerEditText, View child, int position, long id, String s) {
                Log.e(TAG, "onItemClick: " + item.getAlias());

                // The map is recentred on the picked item before the fence check, so the view
                // moves even when the pick is then rejected.
                showLocation(item.getLat(), item.getLng());

                // A pick is kept only if it lies inside a drawn fence. Otherwise the selection is
                // cleared, which makes onSubmit refuse until a valid point is chosen.
                if (isInFence(new LatLng(item.getLat(), item.getLng()))) {
                    carModel.setEndLocation(item.getAlias());

                    endAddress = item.getAlias();
                    endLnglat = item.getLng() + "," + item.getLat();

                } else {
                    carModel.setEndLocation(null);

                    endAddress = null;
                    endLnglat = null;
                    ToastUtils.showToast(InterCityMapMarkerActivity.this, "超出接送围栏范围，请在围栏内选择");
                }
            }
        });

        addressInput.setOnTextChange(new SpinnerEditText.TextChangeListener() {
            @Override
            public void onTextChange(String query) {
                Log.e(TAG, "onTextChange: " + query);
                // An emptied query restores the recommended list. Any other text starts a
                // city-limited POI search on page 0 with no centre point.
                if (TextUtils.isEmpty(query)) {
                    addressInput.setList(commends);
                } else {
                    searchPoi(0, query, cityCode, null);
                }
            }
        });
        // The list is shown in a dropdown under the field. Show type 1 is passed to
        // SpinnerEditText as it stands.
        addressInput.setNeedShowSpinner(true);
        addressInput.setShowType(1);
        addressInput.setList(commends);
    }

    /**
     * Order matters: the map and its marker listener must exist, and carModel must be read from
     * the "data" extra, before requestMarkers runs, because the request and its callbacks use
     * both.
     */
    private void initData() {

        loadingDialog = new WebLoadingDialog(this);
        TitleBarViewModel model = new TitleBarViewModel(this);
        model.setTitle(getResources().getString(R.string.intercity));

        model.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onConfirm() {

            }
        });
        binding.setPresenter(model);

        binding.setListener(new SubmitHandler());
        map = binding.mapView.getMap();
        initMapSettings();
        map.setOnMarkerClickListener(this);

        // The extra key is read as "palceorder". Together with type, this flag decides where
        // onSubmit sends the result.
        placeOrder = getIntent().getBooleanExtra("palceorder", false);
        carModel = (CityCarModel) getIntent().getSerializableExtra("data");

        Log.e(TAG, "initDataAndView: " + carModel.toString());

        binding.setCarModel(carModel);
        requestMarkers();

    }

    /**
     * Scrolling, tilting and zooming stay on and rotation is off, so north stays at the top.
     */
    private void initMapSettings() {
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(false);
    }

    public void notifyActivityClass() {
        // The button callback does nothing, so the dialog only informs the user and does not
        // affect the flow.
        CommonDialog dialog = new CommonDialog(this,R.style.dialog,"当前位置不在起点范围，请在围栏内重新选择您的上车点!", new CommonDialog.OnDialogButtonListener() {
            @Override
            public void onButtonClick(Dialog dialog, boolean confirmed) {

            }
        });

        dialog.show();
    }

    /**
     * Trims the text and requests input tips for the known adCode, with the city limit on; the
     * results arrive in onGetInputtips. Before the first reverse geocode returns, an empty city is
     * passed.
     */
    private void searchTips(String tip) {
        String newTip = tip.trim();
        InputtipsQuery inputquery;
        if (adCode != null) {
            inputquery = new InputtipsQuery(newTip, adCode);
        } else {
            inputquery = new InputtipsQuery(newTip, "");

        }

        inputquery.setCityLimit(true); //限制关键字搜索城市为当前城市时，传入true，否则传入false。
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    /**
     * Draws each fence as a polygon whose vertices are its emarkers in list order. It uses
     * penInfos for type 0 and startPenInfos for type 1; any other type draws nothing. The camera
     * then moves to the first recommended point at zoom 16.
     */
    private void drawFences(int type) {
        List<com.jalrivex.jiujiucar.model.Marker> markers;


        if (type == 0) {
            for (int i = 0; i < penInfos.size(); i++) {
                markers = penInfos.get(i).getEmarkers();

                PolygonOptions polygonOptions = new PolygonOptions();

                for (int x = 0; x < markers.size(); x++) {
                    LatLng latLng = new LatLng(markers.get(x).getLat(), markers.get(x).getLng());
                    polygonOptions.add(latLng);
                }

                // Stroke and fill both use alpha 50 out of 255, so the fences appear as light grey
                // areas.
                Polygon polygon = map.addPolygon(polygonOptions
                        .strokeWidth(4)
                        .strokeColor(Color.argb(50, 1, 1, 1))//轮廓的颜色
                        .fillColor(Color.argb(50, 1, 1, 1)));//填充的颜色


                lastPolygon = polygon;
                // Each polygon is kept in fencePolygons so that isInFence can test selections
                // against every fence, not only the last one drawn.
                fencePolygons.add(polygon);
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(commends.get(0).getLat(), commends.get(0).getLng()), zoomLevel));
        } else if (type == 1) {
            for (int i = 0; i < startPenInfos.size(); i++) {
                markers = startPenInfos.get(i).getEmarkers();
                PolygonOptions polygonOptions = new PolygonOptions();

                for (int x = 0; x < markers.size(); x++) {
                    LatLng latLng = new LatLng(markers.get(x).getLat(), markers.get(x).getLng());
                    polygonOptions.add(latLng);
                }

                Polygon polygon = map.addPolygon(polygonOptions
                        .strokeWidth(4)
                        .strokeColor(Color.argb(50, 1, 1, 1))//轮廓的颜色
                        .fillColor(Color.argb(50, 1, 1, 1)));//填充的颜色

                lastPolygon = polygon;
                fencePolygons.add(polygon);
            }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(commends.get(0).getLat(), commends.get(0).getLng()), zoomLevel));
        }

    }

    /**
     * Moves the single location marker to the given point, centres the camera at zoom 16 and then
     * fixes the marker to the map view's centre pixel. After that, panning the map keeps the
     * marker in the middle.
     */
    private void showLocation(double lat, double lng) {

        if (locationMarkerOptions == null) {
            locationMarkerOptions = new MarkerOptions();
        } else {
            // On later calls, the previous location marker is removed first, so that only one
            // marker with z-index -1 remains.
            registerHomeKeyWatcher();
        }

        locationMarkerOptions.position(new LatLng(lat, lng));
        locationMarkerOptions.draggable(false);
        // z-index -1 marks the location marker so it can be removed later
        locationMarkerOptions.zIndex(-1);
        locationMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_blue)));
        locationMarkerOptions.setFlat(false);
        locationMarker = map.addMarker(locationMarkerOptions);

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoomLevel));

        Display display = getWindowManager().getDefaultDisplay();
        display.getWidth();
        display.getHeight();

        locationMarker.setPositionByPixels(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 2);
        // Each call replaces the camera listener. When a camera move finishes, its target is
        // reverse geocoded, and that call may overwrite the selected address with the point under
        // the centred marker.
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

                //地图移动
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.e(TAG, "onCameraChange1111: " + cameraPosition.target.toString());

                reverseGeocode(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
            }
        });

    }

    private void queryFence(double lat, double lng, List<com.jalrivex.jiujiucar.model.Marker> markers) {
        IsFence fence = new IsFence();
        fence.setLnglat(lng + "," + lat);

        List<com.jalrivex.jiujiucar.model.Marker> markerList = new ArrayList<>();
        for (int i = 0; i < markers.size(); i++) {
            com.jalrivex.jiujiucar.model.Marker marker = new com.jalrivex.jiujiucar.model.Marker();
            marker.setLng(markers.get(i).getLng());
            marker.setLat(markers.get(i).getLat());
            markerList.add(marker);
        }
        String source = new Gson().toJson(markerList);
        fence.setPolygon(source);

        ApiClient.getInstance(this);
        ApiClient.checkInnerPolygon(fence, new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "Throwable: " + e.toString());
            }

            @Override
            public void onNext(Object o) {
                Log.e(TAG, "onNext: " + o.toString());

                ToastUtils.showToast(InterCityMapMarkerActivity.this, o.toString());
            }
        });
    }

    private void searchPoi(int pageIndex, String newTip, String city, LatLonPoint centerPoint) {
        // Keyword search limited to the given city code, up to 15 results per page.
        poiQuery = new PoiSearch.Query(newTip, "", city);
        poiQuery.setPageSize(15);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(pageIndex);
        poiQuery.setCityLimit(true);//是否限制在市级范围

        try {
            poiSearch = new PoiSearch(this, poiQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                if (result != null && result.getPois() != null && !result.getPois().isEmpty()) {
                    Log.e("poiResult", result.getPois().get(0).getAdName());
                }
                // This callback runs asynchronously after searchPOIAsyn and replaces the input's
                // list.
                List<CityCommend> citys = (List<CityCommend>) Hawk.get("shenchelast_loaction");
                if (citys != null) {
                    citys.size();
                }

                // Each PoiItem becomes a CityCommend: the snippet becomes the address, toString()
                // becomes the alias, and its coordinates and adcode are copied. When the result
                // has no POI list, the input's list is set to null.
                if (result != null && result.getPois() != null) {
                    List<CityCommend> inputTips = new ArrayList<>();

                    for (PoiItem poiItem : result.getPois()) {
                        Log.e("data", poiItem.toString());
                        CityCommend inputTip = new CityCommend();
                        inputTip.setAddress(poiItem.getSnippet());
                        inputTip.setAlias(poiItem.toString());

                        LatLonPoint point = poiItem.getLatLonPoint();
                        inputTip.setLat(point.getLatitude());
                        inputTip.setLng(point.getLongitude());
                        inputTip.setAdcode(poiItem.getAdCode());

                        inputTips.add(inputTip);
                    }
                    addressInput.setList(inputTips);

                } else {
                    addressInput.setList(null);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                Log.e("PoiItem", poiItem.toString());
            }
        });


        // When a centre point is given, results are limited to 5000 m around it. The shown caller
        // always passes null.
        if (centerPoint != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 5000));
        }
        poiSearch.searchPOIAsyn();
    }

    /**
     * Linear scan over all drawn fences; it stops at the first polygon that contains the point.
     * Example: a point inside only the second of three fences returns true after two checks.
     */
    private boolean isInFence(LatLng latLng) {
        boolean isInFence = false;

        for (int i = 0; i < fencePolygons.size(); i++) {
            if (fencePolygons.get(i).contains(latLng)) {
                isInFence = true;
                break;
            }
        }

        return isInFence;
    }

    /**
     * Looks up addresses within 200 m of the point, using AMap coordinates. The result arrives
     * asynchronously and is handled in one of two ways, depending on whether adCode is already
     * known.
     */
    private void reverseGeocode(LatLonPoint point) {


        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示纠偏坐标
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);

        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult geocodeResult, int i) {
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult != null && geocodeResult.getRegeocodeAddress() != null) {
                        // The first successful lookup only records the district and city codes. It
                        // does not change the selection, so the first recommended point is not
                        // selected automatically.
                        if (adCode == null) {
                            adCode = geocodeResult.getRegeocodeAddress().getAdCode();
                            cityCode = geocodeResult.getRegeocodeAddress().getCityCode();
                            Log.e("citycode", "onRegeocodeSearched: " + adCode+"CITY:"+cityCode);
                        } else {

                            // An area-of-interest name is preferred as the selected address.
                            // Without one, the full formatted address is used. Either way
                            // endLnglat becomes "lng,lat" of the queried point, and carModel's end
                            // location is updated while its end_lnglat is not.
                            if (geocodeResult.getRegeocodeAddress().getAois().size() > 0) {
                                if (geocodeResult.getRegeocodeAddress().getPois().size() > 0) {
                                Log.e(TAG, "onRegeocodeSearched12: "
                                        + geocodeResult.getRegeocodeAddress().getPois().get(0).toString());

                                Log.e(TAG, "onRegeocodeSearched123: "
                                        + geocodeResult.getRegeocodeAddress().getPois().get(0).toString());
                                }

                                Log.e(TAG, "onRegeocodeSearched1: "
                                        + geocodeResult.getRegeocodeAddress().getAois().get(0).getAoiName());


                                carModel.setEndLocation(geocodeResult.getRegeocodeAddress().getAois().get(0).getAoiName());

                                endAddress = geocodeResult.getRegeocodeAddress().getAois().get(0).getAoiName();
                                endLnglat = point.getLongitude() + "," + point.getLatitude();


                            } else {
                                if (geocodeResult.getRegeocodeAddress().getPois().size() > 0) {
                                geocodeResult.getRegeocodeAddress().getPois().get(0).toString();

                                Log.e(TAG, "onRegeocodeSearched2: "
                                        + geocodeResult.getRegeocodeAddress().getPois().get(0).toString());

                                Log.e(TAG, "onRegeocodeSearched23: "
                                        + geocodeResult.getRegeocodeAddress().getPois().get(0).toString());
                                }
                                carModel.setEndLocation(geocodeResult.getRegeocodeAddress().getFormatAddress());

                                endAddress = geocodeResult.getRegeocodeAddress().getFormatAddress();
                                endLnglat = point.getLongitude() + "," + point.getLatitude();
                            }

                            Log.e("经纬度", "onRegeocodeSearched3: " + endLnglat.toString());
                        }
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });

        // Fires the request; the listener above receives the reply on its callback.
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Bound to the layout as its listener. onSubmit is the only way this screen returns a chosen
     * point.
     */
    public class SubmitHandler {

        public void onSubmit() {

            // Submission needs both a start text and a selected point. A cleared or never-set
            // endLnglat stops here.
            if (TextUtils.isEmpty(binding.startCityText.getText().toString()) || TextUtils.isEmpty(endLnglat)) {
                ToastUtils.showToast(InterCityMapMarkerActivity.this, "请选择位置");
                return;
            }

            // endLnglat stores longitude first. Example: "116.40,39.90" gives LatLng(39.90,
            // 116.40), the latitude/longitude order that the fence test expects.
            LatLng location = new LatLng(Double.parseDouble(endLnglat.split(",")[1]), Double.parseDouble(endLnglat.split(",")[0]));
            if (!isInFence(location)) {
                ToastUtils.showToast(InterCityMapMarkerActivity.this, "超出接送围栏范围，请在围栏内选择");
                return;
            }


            Intent mIntent = new Intent();
            mIntent.putExtra("locationAddress", endAddress);
            mIntent.putExtra("locationLnglat", endLnglat);

            // Drop-off chosen outside the place-order flow: the car model is updated and the order
            // screen is opened. Drop-off inside the place-order flow returns result code 1001.
            // Every other case, in practice pick-up, returns 101 with the same extras.
            if (type == 0 && !placeOrder) {
                carModel.setEndLocation(endAddress);
                carModel.setEnd_lnglat(endLnglat);

                Intent intent = new Intent(InterCityMapMarkerActivity.this, CityPlaceOrderActivity.class);
                intent.putExtra("data", carModel);
                startActivity(intent);
            } else if (type == 0 && placeOrder) {
                setResult(1001, mIntent);
            } else {
                setResult(101, mIntent);
            }

            // The activity finishes on every path that passes the checks, including the one that
            // opens the order screen.
            finish();
        }
    }
}
