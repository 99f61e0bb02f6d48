package com.jalrivex.jiujiucar;

import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.keepalive.AliveJobScheduler;
import com.jalrivex.jiujiucar.keepalive.ScreenManager;
import com.jalrivex.jiujiucar.lifecycle.ActivityStack;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.SocketClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.Socket;

import stubserver.Backend;

import static org.junit.Assert.assertTrue;

/**
 * The base of the app's tests: the backend stand-in runs while a class's tests run (started
 * before the app object, so the app's socket finds it), and each test's app ends as its process
 * would, so nothing of it reaches the next test in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static Backend backend;

    @BeforeClass
    public static void startServer() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        backend.stop();
    }

    /** Calls a 快车 from home to 武汉天地; returns the order's id once the server holds it waiting. */
    protected static String callTaxi(Device device) {
        String passengerid = ((Passengerinfo) ((BaseApplication) RuntimeEnvironment.getApplication())
                .loadSerializable("shencheuser_info")).getPassengerid();
        device.click("您要去哪儿");
        device.click("武汉天地");
        device.click("确认");
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().matches("(?s).*\"约\\d.*"), 3000));
        device.click("快车");
        device.click("呼叫");
        assertTrue(device.waitUntil(() -> backend.command("taxi list")
                .matches("(?s)\\d+ waiting \\w+ passenger " + passengerid + " .*"), 3000));
        return backend.command("taxi list").split(" ")[0];
    }

    /**
     * Closes the app's socket and stops its writer, and clears the singletons its classes keep, as
     * the end of the app's process does; the next test's app then starts them afresh.
     */
    @After
    public void endProcess() throws Exception {
        SocketClient client = ((BaseApplication) RuntimeEnvironment.getApplication()).socketClient;
        if (client != null) {
            if (client.writeHandler != null) {
                client.writeHandler.getLooper().quit();
            }
            Socket socket = (Socket) field(SocketClient.class, "socket").get(client);
            if (socket != null) {
                socket.close();
            }
        }
        field(AliveJobScheduler.class, "instance").set(null, null);
        field(ScreenManager.class, "instance").set(null, null);
        field(EventBus.class, "instance").set(null, null);
        field(ActivityStack.class, "instance").set(null, null);
        field(ActivityStack.class, "activityStack").set(null, null);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
