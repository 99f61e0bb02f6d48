/*
 * Stand-in for the AMap SDK, written from the app's calls: the app plans no riding route, so this
 * type only fills OnRouteSearchListener and none is ever made.
 */
package com.amap.api.services.route;

public class RideRouteResult {

    private RideRouteResult() {
    }
}
