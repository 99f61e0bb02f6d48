/*
 * Stand-in for the AMap SDK, written from the app's calls: the app plans no bus route, so this
 * type only fills OnRouteSearchListener and none is ever made.
 */
package com.amap.api.services.route;

public class BusRouteResult {

    private BusRouteResult() {
    }
}
