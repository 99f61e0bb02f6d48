/*
 * Splits a "first,second" string at commas and builds AMap coordinate objects, with the first
 * number as latitude and the second as longitude. For example, "30.5,114.3" gives latitude 30.5
 * and longitude 114.3. A null input returns null; input without a comma or with non-numeric parts
 * throws.
 */
package com.jalrivex.jiujiucar.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class LatLngUtils {
    /**
     * 把字符串位点的转换为LatLng 的format
     */
    public static LatLng parseLatLng(String str){
        if(str != null){
            String[] strings = str.split(",");
            return new LatLng(Double.valueOf(strings[0]),Double.valueOf(strings[1]));
        }
        return null;
    }

    /**
     * 把字符串位点的转换为LatLonPoint 的format
     */
    public static LatLonPoint parseLatLonPoint(String str){
        if(str != null){
            String[] strings = str.split(",");
            return new LatLonPoint(Double.valueOf(strings[0]),Double.valueOf(strings[1]));
        }
        return null;
    }
}
