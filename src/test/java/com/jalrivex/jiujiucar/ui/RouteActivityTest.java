/*
 * Tests the trip history reached through 我的行程. The backend seeds finished trips with pasttrip and
 * reservations with appointment; the tests then check list rows, paging, detail screens, ratings
 * and cancelling a reservation. rows reads the item count from the top RouteActivity's list
 * adapter, so it only works while that screen is on top, and openHistory waits for the first load
 * before any count is read.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.widget.RatingBar;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest extends ServerTest {

    private static int rows(Device device) {
        // The cast throws a ClassCastException if another screen is on top.
        return ((RouteActivity) device.top()).binding.list.getAdapter().getItemCount();
    }

    private static void openHistory(Device device) {
        Screens.open(device, "我的行程", RouteActivity.class);
        device.waitUntil(() -> rows(device) > 0, 5000);
    }

    private static boolean toastLast(Device device, String text) {
        // Only the last logged line counts, so an earlier toast with the same text does not
        // satisfy the check.
        return device.log.toString().endsWith("toast: " + text + "\n");
    }

    @Test
    public void finishedTripsShowInTheHistoryPageByPage() {
        Device device = SmsLogin.toHome(backend, "13800000701");
        String passenger = Screens.saved().getPassengerid();
        backend.command("pasttrip " + passenger + " 汉口江滩 黄鹤楼 35.5");
        for (int i = 0; i < 10; i++) {
            backend.command("pasttrip " + passenger + " 武汉大学 光谷广场 21");
        }
        openHistory(device);
        // Eleven trips are seeded but the first page holds ten rows.
        assertEquals(10, rows(device));
        assertTrue(device.screen(), device.screen().contains("\"已完成\""));

        // Swipes up until the eleventh row loads, at most 20 times with a 100 ms pause each, so a
        // list that never pages ends the loop and the assertion fails.
        for (int i = 0; i < 20 && rows(device) < 11; i++) {
            device.swipe("list", "up");
            device.waitFor(100);
        }
        assertEquals(11, rows(device));
        // Back from a trip, the list shows the first page again, not the pages twice.
        assertTrue(device.click("光谷广场"));
        device.waitUntil(() -> device.top() instanceof RouterDetailActivity, 5000);
        assertEquals(RouterDetailActivity.class, device.top().getClass());
        device.back();
        // After returning from the detail screen the list must reload to ten rows rather than
        // adding the first page again.
        device.waitUntil(() -> rows(device) == 10, 5000);
        assertEquals(10, rows(device));
    }

    @Test
    public void aTripIsRatedAndItsRatingShowsOnReopening() {
        Device device = SmsLogin.toHome(backend, "13800000702");
        String passenger = Screens.saved().getPassengerid();
        backend.command("pasttrip " + passenger + " 汉口江滩 黄鹤楼 35.5");
        openHistory(device);
        assertTrue(device.click("黄鹤楼"));
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("\"王师傅\""), 5000));

        ((RatingBar) device.find("ratingbar")).setRating(4);
        assertTrue(device.click("准时到达"));
        assertTrue(device.click("安全驾驶"));
        assertTrue(device.click("提交评价"));
        // Submitting is finished once no dialog shows and the submit button is gone from the
        // detail.
        device.waitUntil(() -> !device.screen().contains(" dialog ") && !device.screen().contains("提交评价"), 5000);
        assertFalse(device.screen(), device.screen().contains("提交评价"));
        assertTrue(device.screen(), device.screen().contains("\"4.0\""));

        device.back();
        assertTrue(device.click("黄鹤楼"));
        // The plate appears once the reopened detail has loaded, after which the stored rating
        // must show without a submit button.
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("\"鄂A·T2011\""), 5000));
        assertTrue(device.screen(), device.screen().contains("\"4.0\""));
        assertFalse(device.screen(), device.screen().contains("提交评价"));
    }

    @Test
    public void aRatingWithoutTagsAndASecondRatingAreRefused() {
        Device device = SmsLogin.toHome(backend, "13800000703");
        String passenger = Screens.saved().getPassengerid();
        backend.command("pasttrip " + passenger + " 武汉大学 光谷广场 21");
        openHistory(device);
        assertTrue(device.click("光谷广场"));
        device.waitUntil(() -> device.find("提交评价") != null, 5000);
        assertTrue(device.click("提交评价"));
        assertTrue(device.log.toString(), device.waitUntil(() -> toastLast(device, "请选择评价标签"), 5000));
        // A tag tapped twice is unselected again.
        assertTrue(device.click("车内整洁"));
        assertTrue(device.click("车内整洁"));
        assertTrue(device.click("提交评价"));
        assertTrue(device.log.toString(), device.waitUntil(
                () -> device.log.toString().split("toast: 请选择评价标签").length == 3, 5000));

        // The same trip rated from a second detail screen (as on a second phone) while the first one stays open.
        device.top().startActivity(new Intent(device.top(), RouteActivity.class));
        // Lets the newly started list screen come up on top of the first detail screen.
        device.step();
        device.waitUntil(() -> rows(device) > 0, 5000);
        assertTrue(device.click("光谷广场"));
        device.waitUntil(() -> device.find("态度好") != null, 5000);
        assertTrue(device.click("态度好"));
        assertTrue(device.click("提交评价"));
        device.waitUntil(() -> !device.screen().contains(" dialog ") && !device.screen().contains("提交评价"), 5000);
        device.back();
        // Two backs close the second detail and the second list, leaving the first detail, which
        // still offers the rating.
        device.back();
        assertEquals(RouterDetailActivity.class, device.top().getClass());
        assertTrue(device.click("态度好"));
        assertTrue(device.click("提交评价"));
        // The server refuses the second rating for the same trip.
        assertTrue(device.log.toString(), device.waitUntil(() -> toastLast(device, "该订单已评价"), 5000));
    }

    @Test
    public void anAppointmentIsShownAndCancelled() {
        Device device = SmsLogin.toHome(backend, "13800000704");
        String passenger = Screens.saved().getPassengerid();
        backend.command("appointment " + passenger + " 武汉站 天河国际机场 90");
        openHistory(device);
        // A seeded reservation is labelled 预约 in the list and opens ReservationActivity instead of
        // the trip detail.
        assertTrue(device.screen(), device.screen().contains("\"预约\""));
        assertTrue(device.click("天河国际机场"));
        device.waitUntil(() -> device.screen().contains("\"武汉站\""), 5000);
        assertEquals(ReservationActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("\"武汉站\""));

        assertTrue(device.click("取消预约"));
        assertTrue(device.click("确认"));
        assertTrue(device.log.toString(), device.waitUntil(() -> toastLast(device, "订单已取消"), 5000));
        // After cancelling, the app returns to home; reopening the history then shows the trip as
        // 取消.
        assertTrue(device.log.toString(), device.waitUntil(() -> device.top() instanceof MainActivity, 5000));
        openHistory(device);
        assertTrue(device.screen(), device.screen().contains("\"取消\""));
    }
}
