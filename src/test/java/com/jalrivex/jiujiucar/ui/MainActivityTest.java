package com.jalrivex.jiujiucar.ui;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.jiujiucar.Device;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Backend backend;
    private static int phones;

    @BeforeClass
    public static void startServer() throws Exception {
        backend = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        backend.stop();
    }

    /** Logs a new passenger in by SMS code through the login screen; the home screen opens. */
    private static Device logIn() {
        String phone = "1380000" + String.format("%04d", ++phones);
        Device device = new Device();
        device.launch(UserLoginActivity.class);
        device.click("同意");
        device.type("请输入手机号", phone);
        device.click("获取验证码");
        String sms = backend.command("sms " + phone);
        for (int i = 0; i < 20 && !sms.startsWith(phone); i++) {
            device.waitFor(100);
            sms = backend.command("sms " + phone);
        }
        device.type("请输入验证码", sms.substring(sms.lastIndexOf(' ') + 1));
        device.click("protocol");
        lastWithText(device.window(), "登录").performClick();
        device.waitFor(500);
        assertEquals(device.log.toString(), MainActivity.class, device.top().getClass());
        return device;
    }

    /** The login button shares its text with the title above it. */
    private static View lastWithText(View view, String text) {
        View found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = lastWithText(((ViewGroup) view).getChildAt(i), text);
                if (child != null) {
                    found = child;
                }
            }
        }
        return found;
    }

    /** Chooses 武汉天地 as the destination and confirms; the prices arrive. */
    private static void chooseDestination(Device device) {
        device.click("您要去哪儿");
        device.click("武汉天地");
        device.click("确认");
        device.waitFor(300);
    }

    private static String lastOrder() {
        return backend.command("taxi list").split("\n")[0];
    }

    @Test
    public void homeShowsThePassengerAndTheOwnPosition() {
        Device device = logIn();
        assertTrue(device.screen(), device.screen().contains("\"汉口江滩\""));
        device.click("菜单");
        assertTrue(device.screen(), device.screen().matches("(?s).*\"乘客\\d{4}\".*"));
    }

    @Test
    public void menuOpensEveryScreenItNames() {
        Device device = logIn();
        String[][] items = {{"我的行程", "RouteActivity"}, {"钱包", "WalletActivity"}, {"开发票", "InvoiceActivity"},
                {"城际约车", "InterCityAddressActivity"}, {"跨城拼车", "InterCityActivity"}, {"一口价", "FixedPriceActivity"},
                {"消息", "MessageActivity"}, {"投诉反馈", "ComplaintActivity"}, {"设置", "SettingActivity"}};
        for (String[] item : items) {
            device.click("菜单");
            assertTrue(item[0], device.click(item[0]));
            assertEquals(item[0], item[1], device.top().getClass().getSimpleName());
            for (int i = 0; i < 3 && !(device.top() instanceof MainActivity); i++) {
                device.back();
            }
            assertEquals(MainActivity.class, device.top().getClass());
        }
    }

    @Test
    public void gpsOffShowsTheNotice() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Device device = logIn();
        assertTrue(device.screen(), device.screen().contains("请打开GPS定位"));
        device.click("取消");
        assertTrue(device.screen(), device.screen().contains("\"汉口江滩\""));
    }

    @Test
    public void calledNowTheTaxiIsTakenArrivesAndEndsInThePayDialog() {
        Device device = logIn();
        chooseDestination(device);
        String screen = device.screen();
        assertTrue(screen, screen.contains("\"武汉天地\"") && screen.contains("\"约9.5元\""));
        device.click("呼叫");
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 请选择车型"));
        device.click("快车");
        device.click("呼叫");
        device.waitFor(300);
        String order = lastOrder();
        assertTrue(order, order.matches("\\d+ waiting now .* 汉口江滩 -> 武汉天地 9.50 yuan"));
        String orderid = order.split(" ")[0];
        assertTrue(device.screen(), device.screen().contains("正在为您呼叫司机"));

        backend.command("taxi accept " + orderid);
        device.waitFor(300);
        screen = device.screen();
        assertTrue(screen, screen.contains("司机已接单") && screen.matches("(?s).*\"鄂A·T50\\d\\d\".*"));
        backend.command("taxi arrive " + orderid);
        device.waitFor(300);
        assertTrue(device.screen(), device.screen().contains("取消订单"));
        backend.command("taxi start " + orderid);
        device.waitFor(300);
        screen = device.screen();
        assertTrue(screen, screen.contains("行程已开始") && !screen.contains("取消订单"));
        backend.command("taxi finish " + orderid + " 23.5");
        device.waitFor(300);
        screen = device.screen();
        assertTrue(screen, screen.contains("dialog PayDialog") && screen.contains("车费23.5元"));
        assertTrue(lastOrder(), lastOrder().startsWith(orderid + " finished"));
    }

    @Test
    public void calledByReservationTheOrderCarriesTheChosenTime() {
        Device device = logIn();
        device.click("reservationTime");
        assertTrue(device.screen(), device.screen().contains("选择出发时间"));
        device.click("确认");
        assertTrue(device.screen(), device.screen().contains("出发时间"));
        chooseDestination(device);
        device.click("预约快车");
        device.click("确定");
        device.waitFor(300);
        assertTrue(device.screen(), device.screen().contains("预约成功"));
        assertTrue(lastOrder(), lastOrder().matches("\\d+ waiting reserved .*"));
    }

    @Test
    public void thankFeeRaisesTheWaitingOrderAndCancelEndsIt() {
        Device device = logIn();
        chooseDestination(device);
        device.click("专车");
        device.click("呼叫");
        device.waitFor(300);
        String orderid = lastOrder().split(" ")[0];
        device.type("感谢费金额", "5");
        device.click("加感谢费");
        device.click("确定");
        device.waitFor(300);
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 已加感谢费5.00元"));
        assertEquals(orderid, lastOrder().split(" ")[0]);

        device.click("取消");
        device.click("确认");
        device.waitFor(300);
        assertTrue(lastOrder(), lastOrder().startsWith(orderid + " cancelled"));
        assertTrue(device.screen(), device.screen().contains("(您要去哪儿)"));
    }

    @Test
    public void theServerRefusesStepsOutOfTurnAndACancelOnceTheDriverIsThere() {
        Device device = logIn();
        chooseDestination(device);
        device.click("快车");
        device.click("呼叫");
        device.waitFor(300);
        String orderid = lastOrder().split(" ")[0];
        assertTrue(backend.command("taxi start " + orderid).endsWith("is waiting, not arrived"));
        backend.command("taxi accept " + orderid);
        assertTrue(backend.command("taxi accept " + orderid).endsWith("is accepted, not waiting"));
        backend.command("taxi arrive " + orderid);
        device.waitFor(300);
        device.click("取消订单");
        device.click("确认");
        device.waitFor(300);
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 行程已开始，不能取消"));
        assertNotNull(device.screen(), device.find("分享行程"));
        assertTrue(lastOrder(), lastOrder().startsWith(orderid + " arrived"));
        assertTrue(backend.command("taxi finish " + orderid + " 20").endsWith("is arrived, not started"));
    }
}
