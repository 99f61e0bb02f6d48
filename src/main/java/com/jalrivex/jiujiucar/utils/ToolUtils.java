/*
 * Loads the native library "tool" when the class is initialized, so getkey's native code is
 * available.
 */
package com.jalrivex.jiujiucar.utils;

public class ToolUtils {

    static {
        System.loadLibrary("tool");
    }

    public static native String getkey();//用来获取Key
}
