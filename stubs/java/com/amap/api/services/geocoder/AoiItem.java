/*
 * Stand-in for the AMap SDK, written from the app's calls: an area of interest around a point.
 */
package com.amap.api.services.geocoder;

public class AoiItem {

    private final String aoiName;

    AoiItem(String aoiName) {
        this.aoiName = aoiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
