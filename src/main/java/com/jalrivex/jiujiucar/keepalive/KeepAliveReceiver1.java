/*
 * Receives system broadcasts. It also holds a helper that turns three network broadcasts into
 * short toasts: Wi-Fi switched on or off, Wi-Fi connected to an access point, and mobile data
 * connectivity. Each action check is independent, and an intent carries one action, so at most one
 * block handles a given intent.
 */
package com.jalrivex.jiujiucar.keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.widget.Toast;

/**
 * @desc 系统广播监听
 */
public class KeepAliveReceiver1 extends BroadcastReceiver {
    private static final String TAG = "AliveBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    private void showNetworkToast(Context context, Intent intent) {

        String action = intent.getAction();
        //wifi打开与关闭
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
            // States other than disabled and enabled produce no toast. This includes the default
            // used when the extra is absent.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED://关闭
                    Toast.makeText(context, "wifi关闭", Toast.LENGTH_SHORT).show();
                    break;
                case WifiManager.WIFI_STATE_ENABLED://打开
                    Toast.makeText(context, "wifi开启", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        //是否连上有效WIFI路由器
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
            Parcelable parcelableExtra = intent
                    .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // The extra may be absent. Only the CONNECTED state shows a toast, and every other
            // state is silent.
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State state = networkInfo.getState();
                boolean isConnected = state == NetworkInfo.State.CONNECTED;//当前网络是连接的
                if (isConnected) {
                    //当前所连接的网络可用
                    Toast.makeText(context, "设备连接到一个有效WIFI路由器", Toast.LENGTH_SHORT).show();
                }
            }
        }

        //打开与关闭移动网络
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The result comes from the mobile network's own connected state, whether or not Wi-Fi
            // is active. So every connectivity broadcast shows one of the two toasts.
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected()) {
                //当前移动网络可用
                Toast.makeText(context, "移动网络打开", Toast.LENGTH_SHORT).show();
            } else {
                //移动网络不可用
                Toast.makeText(context, "移动网络关闭", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
