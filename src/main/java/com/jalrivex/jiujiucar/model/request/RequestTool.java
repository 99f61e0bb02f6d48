/*
 * Builds request bodies and reads device identifiers. request fills the common RequestBase fields
 * from the saved passenger info, the stored key and the Wi-Fi MAC address; Bean2String then
 * encrypts the whole object with DesUtil, wraps the result in a Base envelope tagged with the
 * request's enews value and converts that to JSON, which request posts to the caller's Handler.
 * The other static helpers read device identifiers, and getInstance hands out one shared instance.
 */
package com.jalrivex.jiujiucar.model.request;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

public class RequestTool {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile RequestTool mInstance;
    private static Passengerinfo passengerinfo;
    private RequestTool() {

    }

    /**
     * Returns null when tClass is not a RequestBase type, when the object is null, or when
     * encryption or JSON conversion throws; tClass decides both whether to encrypt and which class
     * DesUtil encrypts the object as.
     */
    public static String Bean2String(Object requestValues, Class tClass) {
        String type = null;
        if (RequestBase.class.isAssignableFrom(tClass)) {
            RequestBase base = (RequestBase) requestValues;
            if (base != null) {
                try {
                    // The whole request object is encrypted into the single info string.
                    String info = DesUtil.encryptObject(requestValues, tClass);
                    Base base1 = new Base();
                    base1.setInfo(info);
                    // The enews value goes into the envelope's type field as it is, outside the
                    // encrypted info.
                    base1.setType(base.getEnews());
                    type = new Gson().toJson(base1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return type;
        }
        return null;
    }

    /**
     * @return 设备标识, 无读取权限时返回空串
     */
    public static String getIMEI(Context mContext) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // Any exception from getDeviceId is swallowed below and leads on to the ANDROID_ID
        // fallback.
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String imei = telephonyManager.getDeviceId();
            // A null value, or one made of fifteen zeros, is rejected and falls through to the
            // next source.
            if (imei != null && !"000000000000000".equals(imei)) {
                return imei;
            }
        } catch (Exception e) {
        }

        String androidId = Settings.Secure.getString(
                mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When ANDROID_ID is also null, a 15-character id is built from "35" plus one digit for
        // each of 13 Build fields, each digit being that field's length mod 10; a 6-letter BRAND
        // adds 6 and a 12-letter MODEL adds 2. The value is the same on every call on one device,
        // and devices with identical build strings get the same value.
        if (androidId != null) {
            return androidId;
        }

        // 根据设备信息生成伪标识
        return "35" +
                Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
    }

    /**
     * Checks once without locking, then again inside the lock, so two threads that both pass the
     * first check still create only one instance.
     */
    public static RequestTool getInstance(Context context) {
        if (mInstance == null) {
            synchronized (RequestTool.class) {
                if (mInstance == null) {
                    mInstance = new RequestTool();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取mac地址
     */
    public static String getMacAddress(Context mContext) {
        // Returns null when no WifiManager is available; otherwise whatever the connection info
        // reports.
        WifiInfo wifiInfo = getWifiInfo(mContext);
        if (wifiInfo != null) {
            return wifiInfo.getMacAddress();
        }
        return null;
    }

    /**
     * Returns null only when the system provides no Wi-Fi service; otherwise the info for the
     * current Wi-Fi connection.
     */
    public static WifiInfo getWifiInfo(Context mContext) {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    /**
     * Does nothing for a null activity. A RequestBase object gets passengerid and rnd only when
     * saved passenger info exists, and udid in every case; other objects pass through unchanged.
     * The body is handed to mHandler as a message; nothing is sent over the network in this
     * method.
     */
    public static void request(Activity activity,Object requestValues, Class tClass, Runnable mRequestRun, Handler mHandler) {
        if (activity == null) {
            return;
        }
        if(requestValues instanceof RequestBase){
            RequestBase requestBase = (RequestBase) requestValues;
            // Reads the passenger info the application saved under this key; a null result leaves
            // passengerid and rnd unset.
            Passengerinfo passengerinfo = (Passengerinfo) ((BaseApplication)activity.getApplication()).loadSerializable("shencheuser_info");
            if(passengerinfo!=null){
                requestBase.setPassengerid(passengerinfo.getPassengerid());
                requestBase.setRnd(KeyStorage.getKey(activity));
            }
            // Set even without passenger info, and null when no Wi-Fi info is available.
            requestBase.setUdid(getMacAddress(activity));
        }
        // Posting needs both mRequestRun and mHandler to be non-null; the message carries the JSON
        // from Bean2String, which is null when encryption fails or the object is not a
        // RequestBase.
        if(mRequestRun!=null&&mHandler!=null){
            String message = Bean2String(requestValues, tClass);
            Message handleMsg = Message.obtain();
            // The receiving Handler has to match on this what code to pick up the request body.
            handleMsg.what = 0x456;
            handleMsg.obj = message;
            mHandler.sendMessage(handleMsg);
        }

    }


}
