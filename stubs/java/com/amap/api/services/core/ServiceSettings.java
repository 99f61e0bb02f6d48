/*
 * Stand-in for the AMap SDK, written from the app's calls: settings of the search services. The
 * stand-in asks no consent, so the privacy calls do nothing.
 */
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }
}
