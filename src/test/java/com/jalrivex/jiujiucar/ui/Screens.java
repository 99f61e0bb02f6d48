package com.jalrivex.jiujiucar.ui;

import android.content.Intent;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Steps the profile screens' tests share. */
final class Screens {

    private Screens() {
    }

    /** Opens the screen from the home screen, as its side menu does. */
    static void open(Device device, Class<?> screen) {
        device.top().startActivity(new Intent(device.top(), screen));
        device.step();
        assertEquals(device.log.toString(), screen, device.top().getClass());
    }

    /** The passenger the app keeps after the login. */
    static Passengerinfo saved() {
        return (Passengerinfo) ((BaseApplication) RuntimeEnvironment.getApplication()).loadSerializable("shencheuser_info");
    }
}
