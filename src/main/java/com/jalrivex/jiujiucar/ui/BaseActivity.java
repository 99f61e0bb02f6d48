/*
 * Base screen for the app's activities. In onCreate it registers itself with the application as
 * the socket data listener, builds a reusable no-network dialog, registers receivers for
 * connectivity changes and finished downloads, and pushes itself onto ActivityStack. A
 * connectivity broadcast shows the dialog when offline. When online it hides the dialog, starts a
 * new socket thread if none is alive, and calls the onDone hook. Socket data arrives in onMessage,
 * which parses a JSON envelope and, depending on its type, stores vouchers, plays a sound or shows
 * a toast. requestPassengerVoucher sends the request whose answer onMessage handles.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.gson.Gson;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.lifecycle.ActivityStack;
import com.jalrivex.jiujiucar.lifecycle.ScreenStateMonitor;
import com.jalrivex.jiujiucar.model.request.RequestBase;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.model.response.VoucherResopnse;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.network.ResultListener;
import com.jalrivex.jiujiucar.network.SocketClient;
import com.jalrivex.jiujiucar.utils.NetworkUtils;
import com.jalrivex.jiujiucar.utils.SoundPlayer;
import com.jalrivex.jiujiucar.utils.ToastUtils;
import com.prilania.code.update.DownloadCompleteReceiver;

import java.util.List;

/**
 * Implements ResultListener so the application can deliver socket data through onMessage and
 * onDone.
 */
public class BaseActivity extends AppCompatActivity implements ResultListener {

    /**
     * Built once in onCreate and reused; the network receiver only shows or dismisses it.
     */
    AlertDialog networkDialog;
    BroadcastReceiver networkReceiver;
    /**
     * Set in onCreate, so it is null before super.onCreate runs in a subclass.
     */
    public BaseApplication application;
    private DownloadCompleteReceiver downloadReceiver;
    /**
     * Listens for DownloadManager completion broadcasts; onDestroy unregisters the receiver
     * created here.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadCompleteReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver,intentFilter);
    }

    private void notifyActivityClass() {
        ActivityStack.getInstance().finishActivitiesUntil(getClass());
    }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    Handler handler = new Handler();
    int secondsElapsed = 0;
    /**
     * Once posted, it reposts itself every second while secondsElapsed is at most 30. Because the
     * counter is raised after the check, runs seeing 0 through 30 repost, and the next run, seeing
     * 31, stops and finishes activities.
     */
    Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (secondsElapsed <= 30) {
                handler.postDelayed(this, 1000);
            } else {
                // Drops any pending copy before finishing, so the countdown cannot fire again.
                handler.removeCallbacks(timeoutRunnable);
                // getClass() is this Runnable's class here
                ActivityStack.getInstance().finishActivitiesUntil(getClass());
            }
            // Counts every run, including the final one.
            secondsElapsed++;
        }
    };
    /**
     * Stays null unless registerHomeKeyWatcher runs, which is why onDestroy null-checks it.
     */
    private ScreenStateMonitor homeKeyWatcher ;

    /**
     * Screen-off and home-key events both call finishActivitiesUntil. Screen-on and user-present
     * events are ignored.
     */
    private void registerHomeKeyWatcher() {
        homeKeyWatcher = new ScreenStateMonitor(this);
        homeKeyWatcher.start(new ScreenStateMonitor.ScreenCallback() {
            @Override
            public void onScreenOff() {
                Log.d("dev", "onScreenOff: ");

                // getClass() is this callback's class here
                ActivityStack.getInstance().finishActivitiesUntil(getClass());
            }

            @Override
            public void onScreenOn() {
            }

            @Override
            public void onUserPresent() {
            }

            @Override
            public void onHomeKey() {
                Log.d("dev", "onHomePressed: ");

                // The same call as in onScreenOff, so the home key and screen-off events have one
                // effect.
                ActivityStack.getInstance().finishActivitiesUntil(getClass());
            }
        });
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (BaseApplication) getApplication();
        // The listener is set again in onResume, so the activity resumed last receives the socket
        // data.
        application.setDataListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setTitle("请检查当前网络状态!");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        networkDialog = builder.create();
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(!NetworkUtils.isNetworkConnected(BaseActivity.this)){
                    // Connectivity broadcasts can repeat, and the isShowing checks keep the dialog
                    // from being shown or dismissed twice.
                    if(!networkDialog.isShowing()){
                        networkDialog.show();
                    }
                }else{
                    if(networkDialog.isShowing()){
                        networkDialog.dismiss();
                    }
                    // A connected broadcast starts a fresh SocketClient and thread, overwriting the
                    // application's fields, only when no socket thread is still running.
                    if(application.socketThread == null || !application.socketThread.isAlive()){
                        application.socketClient = new SocketClient(application.socketHandler);
                        application.socketThread = new Thread(application.socketClient);
                        application.socketThread.start();
                    }
                    // Called on every connected broadcast, whether or not a new socket was started
                    // here. Subclasses override it.
                    onDone();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both receivers registered in onCreate are unregistered in onDestroy. The null checks
        // there cover a failure before registration.
        registerReceiver(networkReceiver, intentFilter);
        registerDownloadReceiver();
        ActivityStack.getInstance().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(networkReceiver != null){
            unregisterReceiver(networkReceiver);
        }
        if(downloadReceiver != null){
            unregisterReceiver(downloadReceiver);
        }
        if(homeKeyWatcher != null){
            homeKeyWatcher.stop();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reclaims the application's single data listener slot when returning from another
        // activity.
        application.setDataListener(this);

    }

    /**
     * Only text that starts with "{" and ends with "}" is parsed; anything else is ignored. Any
     * exception thrown while parsing, decrypting or storing is caught and dropped, so a bad
     * message simply ends handling at that point.
     */
    @Override
    public void onMessage(String data) {
        if(data.startsWith("{") && data.endsWith("}")){
            try{
                Gson parser = new Gson();
                Base base = parser.fromJson(data,Base.class);
                if(base == null){
                    return;
                }
                // The envelope's type decides the branch. Its info field is decrypted through
                // DesUtil into the response object.
                if("passengervoucher".equals(base.getType())){
                    VoucherResopnse voucherResopnse = (VoucherResopnse) DesUtil.decryptObject(base.getInfo(),VoucherResopnse.class);

                    // With a non-empty list, the first voucher is stored under shenchevoucher and
                    // the whole list under voucher_list.
                    if(voucherResopnse!=null&&voucherResopnse.getVoucherinfo()!=null&&voucherResopnse.getVoucherinfo().size()>0){
                        List<VoucherResopnse.VoucherinfoBean> beans=voucherResopnse.getVoucherinfo();
                        if(beans.get(0)!=null){
                            application.writeSerializable(voucherResopnse.getVoucherinfo().get(0), "shenchevoucher");
                            application.saveVoucherList(voucherResopnse.getVoucherinfo(),"voucher_list");
                            // The recommended entry may be stored as a whole bean or as a bare id.
                            // A bean is reduced to its id so the loop can compare ids.
                            Object recommend = application.loadSerializable("shencherecommend_voucher_id");
                            if(recommend instanceof VoucherResopnse.VoucherinfoBean){
                                recommend = ((VoucherResopnse.VoucherinfoBean) recommend).getVoucherid();
                            }
                            for (int j=0;j<voucherResopnse.getVoucherinfo().size();j++){
                                // Replaces the stored recommendation with the fresh bean of the
                                // same id. For example, stored id 7 and new ids [3, 7] match at j
                                // = 1. With no match the old entry is left unchanged. A
                                // non-Integer value fails the cast, and the outer catch absorbs
                                // it.
                                if(recommend!=null&&voucherResopnse.getVoucherinfo().get(j).getVoucherid()==(int)recommend){
                                    application.writeSerializable(voucherResopnse.getVoucherinfo().get(j), "shencherecommend_voucher_id");
                                    break;
                                }
                            }

                        }

                    }else {
                        // A missing or empty voucher list clears both stored entries.
                        application.writeSerializable(null, "shenchevoucher");
                        Log.d("dev", "优惠券 " + application.loadSerializable("shenchevoucher"));
                        application.saveVoucherList(null,"voucher_list");

                    }
                }else if("city2passengerpaychauffeur".equals(base.getType())){
                    // A status of 1 plays the order-pay sound. Any other status shows the server's
                    // message as a toast.
                    ResponseBase responseBase = (ResponseBase) DesUtil.decryptObject(base.getInfo(),VoucherResopnse.class);
                    if(responseBase.getStatus() == 1){
                        // Stops the player when the clip completes.
                        SoundPlayer.playWithCallback(this, R.raw.acrosscity_orderpay, new SoundPlayer.CompletionCallback() {
                            @Override
                            public void onComplete() {
                                SoundPlayer.stop();
                            }
                        });
                    }else{
                        ToastUtils.showToast(this,responseBase.getMsg());
                    }
                }else if("city2dispatchorder".equals(base.getType()) || "city2chauffeurgetorder".equals(base.getType())){
                    ResponseBase responseBase = (ResponseBase) DesUtil.decryptObject(base.getInfo(),VoucherResopnse.class);
                    if(responseBase.getStatus() == 1){
                        SoundPlayer.playWithCallback(this, R.raw.jiedan, new SoundPlayer.CompletionCallback() {
                            @Override
                            public void onComplete() {
                                SoundPlayer.stop();
                            }
                        });
                    }else{
                        ToastUtils.showToast(this,responseBase.getMsg());
                    }
                }else if("city2chauffeurpayedonline".equals(base.getType())){

                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Default hook is empty. The network receiver calls it after reconnecting, and subclasses may
     * override it.
     */
    @Override
    public void onDone() {

    }
    /**
     * Does nothing without a passenger stored under shencheuser_info. Otherwise it sends a
     * passengervoucher request carrying the key from KeyStorage and the passenger id through the
     * application's socket writeHandler. A reply of that type is handled in onMessage.
     */
    public void requestPassengerVoucher() {
        //请求优惠券
        Passengerinfo passengerinfo= (Passengerinfo) application.loadSerializable("shencheuser_info");
        if (passengerinfo!=null){
            RequestBase requestBase = new RequestBase();
            requestBase.setRnd(KeyStorage.getKey(this));
            requestBase.setEnews("passengervoucher");
            requestBase.setPassengerid(passengerinfo.getPassengerid());
            RequestTool.request(BaseActivity.this, requestBase, RequestBase.class, application.socketClient, application.socketClient.writeHandler);
        }
    }
}
