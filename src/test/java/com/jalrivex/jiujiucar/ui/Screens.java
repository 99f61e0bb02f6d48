package com.jalrivex.jiujiucar.ui;


import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Steps the profile screens' tests share. */
final class Screens {

    private Screens() {
    }

    /** Opens the screen from the home screen's side menu by the entry's text or description. */
    static void open(Device device, String entry, Class<?> screen) {
        device.click("菜单");
        device.click(entry);
        assertEquals(device.log.toString(), screen, device.top().getClass());
    }

    /** The passenger the app keeps after the login. */
    static Passengerinfo saved() {
        return (Passengerinfo) ((BaseApplication) RuntimeEnvironment.getApplication()).loadSerializable("shencheuser_info");
    }
}
