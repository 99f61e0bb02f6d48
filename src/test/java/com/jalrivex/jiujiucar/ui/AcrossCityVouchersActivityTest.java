package com.jalrivex.jiujiucar.ui;

import android.content.Intent;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.model.CityCarModel;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import stubserver.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AcrossCityVouchersActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void startServer() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        backend.stop();
    }

    private static boolean shows(Device device, String text) {
        return device.screen().contains("\"" + text + "\"");
    }

    @Test
    public void aVoucherChosenAtPayTimeLowersThePrice() {
        Device device = SmsLogin.toHome(backend, "13806100001");
        String passengerid = ((Passengerinfo) ((BaseApplication) RuntimeEnvironment.getApplication())
                .loadSerializable("shencheuser_info")).getPassengerid();
        backend.command("wallet voucher " + passengerid + " 10");

        CityCarModel model = new CityCarModel();
        model.setStartLocation("汉口江滩");
        model.setStart_lnglat("114.3050,30.5925");
        model.setEndLocation("孝感火车站");
        model.setEnd_lnglat("113.931,30.926");
        model.setAreacode("420102");
        device.top().startActivity(new Intent(device.top(), CityPlaceOrderActivity.class).putExtra("data", model));
        device.step();
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "五座车"), 3000));
        device.click("出发时间");
        device.click("确认");
        device.click("乘车人数");
        device.click("ok");
        device.swipe("content", "up");
        device.click("立即预约");
        assertTrue(device.waitUntil(() -> backend.command("city list").contains(" waiting "), 3000));
        String order = backend.command("city list").split(" ")[0];
        for (String step : new String[]{"accept", "arrive", "start"}) {
            backend.command("city " + step + " " + order);
        }
        backend.command("city finish " + order + " 50");
        assertTrue(device.screen(), device.waitUntil(() -> shows(device, "50.0元"), 3000));

        device.click("去支付");
        System.out.println(device.screen());
        assertTrue(device.screen(), shows(device, "支付50.0元"));
        device.click("选择代金券");
        device.waitFor(500);
        System.out.println(device.screen());
        assertEquals(AcrossCityVouchersActivity.class, device.top().getClass());
        device.click("10.00元");
        System.out.println(device.screen());
        device.click("完成");
        device.waitFor(300);
        System.out.println(device.screen());
        assertTrue(device.screen(), shows(device, "支付40.0元"));
    }
}
