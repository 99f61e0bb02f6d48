/*
 * Stand-in for the AMap SDK, written from the app's calls: a point to name, and the radius in
 * metres within which places near it are listed.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    final float radius;

    /** The stand-in keeps all points in one coordinate system, so latLonType changes nothing. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
