/*
 * Stand-in for the AMap SDK, written from the app's calls: one input tip.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String address;
    private final String adcode;
    private final LatLonPoint point;

    Tip(String name, String address, String adcode, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.adcode = adcode;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    /** The street address. */
    public String getAddress() {
        return address;
    }

    /** The district's adcode. */
    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }
}
