package com.jalrivex.jiujiucar;

import com.jalrivex.jiujiucar.ui.StartAcivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import stubserver.Backend;

/**
 * The touch screen's stand-in for the README's start: opens the launcher screen under Robolectric
 * and reads commands from standard input, one a line:
 * screen | click ID-OR-TEXT | type ID TEXT | tap ID | swipe ID left|right|up|down | back | wait SECONDS |
 * allow | deny | pick FILE | gps on|off | restart | server CONSOLE-LINE | quit. allow and deny answer a
 * permission request, pick answers the picture chooser. The backend stand-in runs in this process;
 * "server …" lines go to its console (the driver's side of orders). Run by JUnitCore from
 * stubs/start, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchScreen {

    private static Backend backend;

    /** Before the app object is made, so that its socket finds the server. */
    @BeforeClass
    public static void startServer() throws Exception {
        backend = Backend.start();
    }

    @Test
    public void run() throws Exception {
        Device device = new Device();
        device.launch(StartAcivity.class);
        device.say(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        while (true) {
            while (!in.ready()) {
                device.waitFor(100);
            }
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                backend.stop();
                return;
            }
            String[] words = line.trim().split("\\s+", 3);
            switch (words[0]) {
                case "screen":
                    break;
                case "click":
                    device.click(line.trim().substring(6).trim());
                    break;
                case "type":
                    device.type(words[1], words.length > 2 ? words[2] : "");
                    break;
                case "tap":
                    device.tap(words[1]);
                    break;
                case "swipe":
                    device.swipe(words[1], words.length > 2 ? words[2] : "left");
                    break;
                case "server":
                    device.say(backend.command(words.length > 1 ? line.trim().substring(6).trim() : ""));
                    device.step();
                    continue;
                case "allow":
                case "deny":
                    device.permit(words[0].equals("allow"));
                    break;
                case "pick":
                    device.pick(line.trim().substring(4).trim());
                    break;
                case "gps":
                    device.gps(words.length < 2 || !words[1].equals("off"));
                    break;
                case "restart":
                    device.restart(StartAcivity.class);
                    break;
                case "back":
                    device.back();
                    break;
                case "wait":
                    device.waitFor((long) (Double.parseDouble(words[1]) * 1000));
                    break;
                default:
                    device.say("commands: screen | click ID-OR-TEXT | type ID TEXT | tap ID | swipe ID left|right|up|down"
                            + " | back | wait SECONDS | allow | deny | pick FILE | gps on|off | restart | server CONSOLE-LINE | quit");
                    continue;
            }
            device.say(device.screen());
        }
    }
}
