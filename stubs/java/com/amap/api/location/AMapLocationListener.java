/*
 * Stand-in for the AMap SDK, written from the app's calls: hears location fixes.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
