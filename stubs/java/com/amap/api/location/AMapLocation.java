/*
 * Stand-in for the AMap SDK, written from the app's calls: a location fix with its address.
 * Error code 0 means success.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * Holds a location fix's error code and address fields; only code in this package sets them, as
 * the SDK's public setters are absent here.
 */
public class AMapLocation extends Location {

    int errorCode;
    String errorInfo = "success";
    String address = "";
    String province = "";
    String city = "";
    String cityCode = "";
    String district = "";
    String adCode = "";
    String street = "";
    String poiName = "";
    String aoiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
