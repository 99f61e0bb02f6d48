/*
 * Stand-in for the AMap SDK, written from the app's calls: the search services' error, and their
 * result codes.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
