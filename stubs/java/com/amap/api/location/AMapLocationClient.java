/*
 * Stand-in for the AMap SDK, written from the app's calls: the location client. The device's
 * position is the setting in the system properties "stub.lat" and "stub.lng" (default 30.5928,
 * 114.3055, the centre of Wuhan), read at every fix; the address is that of the nearest place in
 * the place file (see com.amap.api.stub.Places). Fixes reach the listener on the main thread:
 * once, or every interval until stopLocation when the option asks for continuous location.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.stub.Places;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate(option);
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    /** The fix needs nothing from the context. */
    public AMapLocationClient(Context context) {
    }

    /** The stand-in asks no consent, so these only stand where the SDK wants them called. */
    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation locate(AMapLocationClientOption option) {
        AMapLocation location = new AMapLocation("lbs");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(System.getProperty("stub.lat", "30.5928"));
            lng = Double.parseDouble(System.getProperty("stub.lng", "114.3055"));
        } catch (NumberFormatException e) {
            location.errorCode = 1;
            location.errorInfo = "stub.lat / stub.lng is not a number: " + e.getMessage();
            return location;
        }
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(30);
        location.setTime(System.currentTimeMillis());
        Places.Place place = Places.nearest(lat, lng, Places.CITY_REACH);
        if (place != null) {
            location.province = place.city.province;
            location.city = place.city.name;
            location.cityCode = place.city.citycode;
            location.district = place.district;
            location.adCode = place.adcode;
            if (option.needAddress) {
                location.address = place.fullAddress();
                location.street = place.address;
                location.poiName = place.name;
                if (place.distanceTo(lat, lng) <= Places.AOI_REACH) {
                    location.aoiName = place.name;
                }
            }
        }
        return location;
    }
}
