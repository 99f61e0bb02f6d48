package com.jalrivex.jiujiucar.keepalive;

/**
 * BuildConfig类
 */
public class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.jalrivex.jiujiucar";
}
