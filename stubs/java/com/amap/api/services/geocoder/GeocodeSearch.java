/*
 * Stand-in for the AMap SDK, written from the app's calls: names a point from the place file (see
 * com.amap.api.stub.Places). The nearest place within reach of a city gives the province, city,
 * district, adcode and formatted address; the places within the query's radius are the POIs,
 * nearest first (the nearest place alone when none is that close); a place within 300 m is also
 * the area of interest. A point far from every place gets an empty address. The answer reaches
 * the listener on the main thread with code 1000.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.stub.MainThread;
import com.amap.api.stub.Places;

import java.util.List;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final int INVALID_PARAMETER = 1901;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        MainThread.post(() -> {
            if (listener == null) {
                return;
            }
            if (query == null || query.point == null) {
                listener.onRegeocodeSearched(null, INVALID_PARAMETER);
                return;
            }
            listener.onRegeocodeSearched(new RegeocodeResult(regeocode(query)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        double lat = query.point.getLatitude();
        double lng = query.point.getLongitude();
        RegeocodeAddress address = new RegeocodeAddress();
        Places.Place nearest = Places.nearest(lat, lng, Places.CITY_REACH);
        if (nearest == null) {
            return address;
        }
        address.province = nearest.city.province;
        address.city = nearest.city.name;
        address.cityCode = nearest.city.citycode;
        address.district = nearest.district;
        address.adCode = nearest.adcode;
        address.formatAddress = nearest.fullAddress();
        List<Places.Place> near = Places.within(lat, lng, query.radius);
        if (near.isEmpty()) {
            near.add(nearest);
        }
        for (Places.Place place : near) {
            address.pois.add(place.toPoiItem());
        }
        if (nearest.distanceTo(lat, lng) <= Places.AOI_REACH) {
            address.aois.add(new AoiItem(nearest.name));
        }
        return address;
    }
}
