/*
 * Keeps one string in SharedPreferences, with a static cached copy. getKey returns the stored
 * value. When none is stored, it makes a new value from the current time in milliseconds and
 * caches it without saving. saveKey writes whatever is cached, so it must run after getKey to
 * persist that value.
 */
package com.jalrivex.jiujiucar.network;

import android.content.Context;
import android.content.SharedPreferences;

public class KeyStorage {

    private static final String PREFS_NAME = "shenche_seretkey";
    private static final String KEY_NAME = "shenche_seretkey";
    private static String cachedKey = "";

    public static void saveKey(Context ctx) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.putString(KEY_NAME, cachedKey);
        editor.commit();
    }

    public static void clearKey(Context ctx) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(PREFS_NAME, 0).edit();
        editor.clear();
        editor.commit();
    }

    public static boolean hasKey(Context ctx) {
        SharedPreferences pref = ctx.getSharedPreferences(PREFS_NAME, 0);
        // Returns true only when a non-empty value is stored.
        return !"".equals(pref.getString(KEY_NAME, "")) && pref.getString(KEY_NAME, "") != null;
    }

    public static String getKey(Context ctx) {
        String ss = ctx.getSharedPreferences(PREFS_NAME, 0).getString(KEY_NAME, "");
        if ("".equals(ss)) {
            // For example, at 1234567890123 ms the key becomes "1234567890123". A new key is made
            // on each call until saveKey stores one.
            ss = "" + System.currentTimeMillis();
            cachedKey = ss;
        } else {
            cachedKey = ss;
        }

        return cachedKey;
    }

}
