package com.jalrivex.jiujiucar;

import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.keepalive.AliveJobScheduler;
import com.jalrivex.jiujiucar.keepalive.ScreenManager;
import com.jalrivex.jiujiucar.lifecycle.ActivityStack;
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
