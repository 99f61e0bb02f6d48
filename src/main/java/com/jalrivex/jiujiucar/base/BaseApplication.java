package com.jalrivex.jiujiucar.base;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalrivex.jiujiucar.keepalive.AliveJobScheduler;
import com.jalrivex.jiujiucar.keepalive.DaemonService;
import com.jalrivex.jiujiucar.network.ResultListener;
import com.jalrivex.jiujiucar.network.SocketClient;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The app object: opens the socket to the server on start and hands each line it reads to the
 * screen in front (the data listener), and keeps serialised values such as the logged-in
 * passenger ("shencheuser_info") and the last location ("locataion") in files under their keys.
 * On start it also locates the phone once, starts the keep-alive service and schedules its job.
 */
public class BaseApplication extends Application {

    public SocketClient socketClient;
    public Thread socketThread;
    private ResultListener dataListener;

    public Handler socketHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SocketClient.MSG_READ) {
                if (dataListener != null && msg.obj != null) {
                    dataListener.onMessage(msg.obj.toString());
                }
            } else if (msg.what == SocketClient.MSG_ERROR) {
                Toast.makeText(BaseApplication.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        socketClient = new SocketClient(socketHandler);
        socketThread = new Thread(socketClient);
        socketThread.start();
        startService(new Intent(this, DaemonService.class));
        AliveJobScheduler.getInstance(this).scheduleJob();
        locateOnce();
    }

    /**
     * Stores the phone's position as "lng,lat" under "locataion", which the login and the
     * requests read before the home screen has located.
     */
    private void locateOnce() {
        final AMapLocationClient client = new AMapLocationClient(this);
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == 0) {
                    writeSerializable(location.getLongitude() + "," + location.getLatitude(), "locataion");
                }
                client.onDestroy();
            }
        });
        client.startLocation();
    }

    public void setDataListener(ResultListener listener) {
        dataListener = listener;
    }

    private File fileOf(String key) {
        return new File(getFilesDir(), key + ".ser");
    }

    /**
     * @return the value stored under key, or null when there is none or it cannot be read
     */
    public Object loadSerializable(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores value under key; a null value removes the key.
     */
    public void writeSerializable(Object value, String key) {
        if (value == null) {
            removeSerializable(key);
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeObject((Serializable) value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeSerializable(String key) {
        fileOf(key).delete();
    }

    public void saveVoucherList(List list, String key) {
        writeSerializable(list == null ? null : new ArrayList(list), key);
    }
}
