/*
 * Stand-in for the AMap SDK, written from the app's calls: the result of an address-to-point
 * search. The app starts none, so none is ever made.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {

    private GeocodeResult() {
    }
}
