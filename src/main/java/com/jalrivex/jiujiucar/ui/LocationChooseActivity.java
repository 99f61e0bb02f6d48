/*
 * Lets the user pick a place from a list of nearby or keyword-matched points of interest. It
 * starts from the location passed as the "data" extra. When there is none, it runs a single
 * high-accuracy AMap location fix and uses that result. Each search builds a new PoiSearch, and
 * its callback rebuilds the list from recent places saved in Hawk followed by the returned POIs.
 * The privacy consent calls run first in onCreate, before any location client or search object is
 * created.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.orhanobut.hawk.Hawk;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.LocationAdapter;
import com.jalrivex.jiujiucar.databinding.ChooseLocationBinding;
import com.jalrivex.jiujiucar.model.LocationViewMode;
import com.jalrivex.jiujiucar.model.SeachItemModel;

import java.util.ArrayList;
import java.util.List;

public class LocationChooseActivity extends BaseActivity implements AMapLocationListener {
    private LocationAdapter adapter;
    private ChooseLocationBinding binding;
    private LocationViewMode currentLocation;
    private List<SeachItemModel> searchItems;
    /**
     * Created only when no location came with the intent. onDestroy stops and releases it when it
     * is set.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Always the newest query. Search callbacks compare their own query with it to drop stale
     * results.
     */
    private PoiSearch.Query searchQuery;
    private PoiSearch poiSearch;
    private List<PoiItem> poiItems;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The privacy consent must be set before the location client or PoiSearch is created, so
        // it runs ahead of the setup.
        notifyActivityClass();
        binding = (ChooseLocationBinding) DataBindingUtil.setContentView(this, R.layout.activity_choose_location);
        registerDownloadReceiver();
    }

    private void registerDownloadReceiver() {
        searchItems = new ArrayList<>();
        currentLocation = (LocationViewMode) getIntent().getSerializableExtra("data");
        adapter = new LocationAdapter(this);
        binding.locationList.setLayoutManager(new LinearLayoutManager(this));
        binding.locationList.setAdapter(adapter);
        binding.setPresenter(new SearchHelper());
        binding.setLocation(currentLocation);
        if (currentLocation != null) {
            LatLonPoint latLonPoint = new LatLonPoint(currentLocation.getLatitude(), currentLocation.getLongitude());
            // An empty keyword with a point sends a nearby search within a 5000 m radius, page 0.
            searchPoi(0, "", currentLocation.getCity(), latLonPoint);
        } else {
            registerHomeKeyWatcher();
        }
    }

    /**
     * Bound into the layout as the presenter, so the layout calls these handlers.
     */
    public class SearchHelper {

        public void onBack() {
            finish();
        }

        /**
         * Keyword search with no radius bound, in the current city once one is known (from the
         * intent or from a fix), else in every city.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            searchPoi(0, s.toString(), currentLocation == null ? "" : currentLocation.getCity(), null);
        }

        public void onClear() {

        }
    }

    /**
     * Starts a single location request. The answer arrives later in onLocationChanged.
     */
    private void registerHomeKeyWatcher() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位监听者
        locationClient.setLocationListener(this);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        locationOption.setOnceLocation(true);
        //设置是否等待wifi刷新 注意
        locationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a good fix. Storing it as currentLocation lets later keyword searches
        // use its city. On any other code the error is only logged and the list is left as it was.
        if (aMapLocation.getErrorCode() == 0) {
            LocationViewMode mode = new LocationViewMode();
            mode.setLatitude(aMapLocation.getLatitude());
            mode.setLongitude(aMapLocation.getLongitude());
            mode.setCity(aMapLocation.getCity());
            double latPoint = aMapLocation.getLatitude();
            double lonPoint = aMapLocation.getLongitude();
            LatLonPoint latLonPoint = new LatLonPoint(latPoint, lonPoint);
            currentLocation = mode;
            searchPoi(0, "", aMapLocation.getCity(), latLonPoint);
        } else {
            //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
            Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());

        }
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    private void notifyActivityClass() {
        //合规化统一接口设置隐私合规
        AMapLocationClient.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    /**
     * Each call replaces searchQuery and poiSearch, with 10 results per page.
     */
    private void searchPoi(int page, String key, String cityCode, LatLonPoint latLonPoint) {
        searchQuery = new PoiSearch.Query(key, "", cityCode);
        searchQuery.setPageSize(10);
        searchQuery.setPageNum(page);
        // Captured so the callback can tell whether a newer search has started since this one.
        final PoiSearch.Query thisQuery = searchQuery;
        try {
            poiSearch = new PoiSearch(this, searchQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                Log.e("poiResult", String.valueOf(poiResult));
                // If the user types "a" and then "ab", and the answer for "a" arrives after "ab"
                // was sent, searchQuery is already the "ab" query, so the "a" result is dropped.
                if (thisQuery != searchQuery) {
                    return;
                }
                // The list is rebuilt on each result: saved recent places first, then this page of
                // POIs.
                searchItems.clear();
                List<SeachItemModel> latestItems = (List<SeachItemModel>) Hawk.get("shenchelast_loaction");
                if (latestItems != null && latestItems.size() > 0) {
                    searchItems.addAll(latestItems);
                }
                if (poiResult != null && poiResult.getPois() != null) {
                    for (PoiItem item : poiResult.getPois()) {
                        Log.e("data", item.toString());
                        SeachItemModel model = new SeachItemModel();
                        model.setTitle(item.getTitle());
                        model.setAddress(item.getSnippet());
                        model.setLatLonPoint(item.getLatLonPoint());
                        searchItems.add(model);
                    }
                }
                adapter.setItems(searchItems);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                Log.e("PoiItem", poiItem.toString());
            }
        });

        // Only nearby searches get a radius. Keyword searches pass null and so are not limited by
        // distance.
        if (latLonPoint != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 5000));
        }
        poiSearch.searchPOIAsyn();

    }
}
