/*
 * Robolectric tests of the invoice screens. open creates a new passenger with paid taxi trips
 * through PaidTrips, saves that passenger as logged in and launches InvoiceActivity. The tests
 * then tick trips, submit a company invoice on InvoiceMakeActivity, and check the sum, the
 * console's invoices and the 开票历史 list, including cancelling, reissuing and refusals. open sets
 * the device, passengerid and orderids fields that the other helpers read, so each test calls it
 * first. Trip rows are labelled 起点0, 起点1 and so on in fare order.
 */
package com.jalrivex.jiujiucar.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.PaidTrips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest extends ServerTest {

    /**
     * A static counter gives each passenger a new phone number: 13900000001, then 13900000002, and
     * so on.
     */
    private static int phones;

    private Device device;
    private String passengerid;
    private String[] orderids;

    @Test
    public void twoChosenTripsAreInvoicedForTheirSum() {
        // Fares are given in cents: 1250 and 3025 are 12.50 and 30.25.
        open(1250, 3025, 800);
        tick("起点0");
        tick("起点1");
        // The two ticked trips add up to 12.50 + 30.25 = 42.75.
        assertTrue(device.screen(), device.screen().contains("#money \"42.75\""));

        assertTrue(device.click("下一步"));
        assertEquals(InvoiceMakeActivity.class, device.top().getClass());
        assertTrue(device.screen(), device.screen().contains("#money \"42.75\""));
        submitCompanyInvoice();
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 开票成功"));
        String invoice = backend.command("invoices " + passengerid);
        // The console lists one invoice for 42.75 that names both trip ids.
        assertTrue(invoice, invoice.matches("INV\\d+ 1 42.75 \\d+ \\d+") && invoice.contains(orderids[0]) && invoice.contains(orderids[1]));

        // Invoiced trips leave the list; the third trip, 起点2, is still offered.
        assertTrue(device.screen(), see("起点2") && gone("起点0"));
        tick("起点2");
        // A fare of 800 is shown as 8.0.
        assertTrue(device.screen(), device.screen().contains("#money \"8.0\""));
    }

    @Test
    public void theHistoryShowsTheInvoiceAndCancellingItReturnsItsTrips() {
        open(1250, 3025);
        device.click("全选");
        device.click("下一步");
        submitCompanyInvoice();
        // After 全选 every trip is invoiced, so no trip rows remain.
        assertFalse(device.screen(), device.screen().contains("起点"));

        assertTrue(device.click("开票历史"));
        assertTrue(device.screen(), see("发票金额：42.75"));
        // The history shows the invoice time as yyyy-MM-dd HH:mm.
        assertTrue(device.screen(), device.screen().matches("(?s).*\"\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\".*"));
        assertTrue(device.screen(), device.screen().contains("\"已开票\""));
        assertTrue(device.click("取消发票"));
        assertTrue(device.log.toString(), see("toast: 发票已取消"));
        assertTrue(device.screen(), gone("发票金额"));

        device.back();
        // step lets the invoice screen reload after the back; the cancelled invoice's two trips
        // are then offered again.
        device.step();
        assertTrue(device.screen(), see("起点0") && see("起点1"));
    }

    @Test
    public void aRefusedInvoiceIsIssuedAgain() {
        open(500);
        device.click("全选");
        device.click("下一步");
        submitCompanyInvoice();
        String invoiceid = backend.command("invoices " + passengerid).split(" ")[0];
        // The console marks the invoice as failed, so the history offers 重新开票 and no 取消发票.
        backend.command("invoicefail " + invoiceid);

        device.click("开票历史");
        assertTrue(device.screen(), see("开票失败"));
        assertFalse(device.screen(), device.screen().contains("取消发票"));
        assertTrue(device.click("重新开票"));
        assertTrue(device.click("ok"));
        assertTrue(device.screen(), see("\"已开票\""));
        assertTrue(device.log.toString().contains("toast: 发票已重新开具"));
    }

    @Test
    public void anInvoiceIsRefusedWithoutTripsOrTitleOrWhenItsTripsAreTaken() {
        open(1250);
        // With nothing ticked the amount is 0, which the range in the toast refuses.
        device.click("下一步");
        assertTrue(device.log.toString().contains("toast: 开票金额不得小于0元，大于2000元"));
        assertEquals(InvoiceActivity.class, device.top().getClass());

        device.click("全选");
        device.click("下一步");
        // Submitting with the title empty is refused before any request is made.
        device.click("commit");
        assertTrue(device.log.toString().contains("toast: 请输入抬头!"));

        // Trip 0 is invoiced elsewhere, so the submit is refused with a toast naming that order,
        // and the form stays open.
        PaidTrips.invoicedElsewhere(backend, orderids[0], "INV-ELSEWHERE");
        submitCompanyInvoice();
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 订单" + orderids[0] + "不可开票"));
        assertEquals(InvoiceMakeActivity.class, device.top().getClass());
    }

    @Test
    public void cancellingAfterLoadingMoreShowsTheFirstPageOnce() throws IOException {
        open(101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111);
        for (String orderid : orderids) {
            // Each trip gets its own invoice, so the history holds 11. The newest, for the
            // 111-cent trip, shows 1.11.
            invoiceElsewhere(orderid);
        }
        device.click("开票历史");
        assertTrue(device.screen(), see("发票金额：1.11"));
        RecyclerView list = (RecyclerView) device.find("list");
        // Swiping up loads further pages until all 11 are shown. The 40-swipe cap ends the loop if
        // they never load, and the assert below then fails.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() < 11; i++) {
            device.swipe("list", "up");
            device.waitFor(100);
        }
        assertEquals(11, list.getAdapter().getItemCount());

        assertTrue(device.click("取消发票"));
        assertTrue(see("toast: 发票已取消"));
        // After one invoice is cancelled the list settles at exactly 10. A second copy of the
        // first page added to the items already loaded would give more.
        device.waitUntil(() -> list.getAdapter().getItemCount() == 10, 5000);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** Makes an invoice of the trip as another phone of the passenger would. */
    private void invoiceElsewhere(String orderid) throws IOException {
        // The invoice is created by posting straight to the server, outside the app. A "result":0
        // in the reply is taken as success.
        FormBody form = new FormBody.Builder().add("type", "createInvoice").add("passengerid", passengerid)
                .add("title", "示例科技有限公司").add("orderids", orderid).build();
        Request request = new Request.Builder().url("https://api.rideapp.example/city/?xtarget=invoice").post(form).build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"result\":0"));
        }
    }

    /** A new passenger with paid trips of these fares (起点0 … in that order), on the invoice screen. */
    private void open(long... fares) {
        String phone = String.format("1390000%04d", ++phones);
        // A new passenger per call keeps each test's trips and invoices apart.
        passengerid = PaidTrips.passenger(backend, phone);
        orderids = new String[fares.length];
        for (int i = 0; i < fares.length; i++) {
            orderids[i] = PaidTrips.add(backend, passengerid, "taxi", fares[i], "起点" + i, "终点" + i);
        }
        Passengerinfo passenger = new Passengerinfo();
        passenger.setPassengerid(passengerid);
        passenger.setPhone(phone);
        ((BaseApplication) RuntimeEnvironment.getApplication()).writeSerializable(passenger, "shencheuser_info");
        device = new Device();
        device.launch(InvoiceActivity.class);
        // The wait is for the last row, since the rows are built in fare order. With no fares
        // there is no row to wait for.
        if (fares.length > 0) {
            assertTrue(device.screen(), see("起点" + (fares.length - 1)));
        }
    }

    /** Ticks the box of the trip row that shows this text. */
    private void tick(String text) {
        View view = device.find(text);
        // The loop walks up from the text's view to the direct child of the RecyclerView, which is
        // the row, and then takes that row's checkbox. The text has to be inside a RecyclerView
        // row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.findViewById(R.id.cb).performClick();
        // step lets the click's update of the sum reach the screen.
        device.step();
    }

    /** Fills the form for an electronic invoice with a company title and sends it. */
    private void submitCompanyInvoice() {
        device.type("title", "示例科技有限公司");
        device.type("duty", "91310000MA1FL0000X");
        // Two swipes bring the email field into view.
        device.swipe("scroll", "up");
        device.swipe("scroll", "up");
        device.type("email", "finance@example.com");
        // The log length before the commit is kept so that only a toast written after it ends the
        // wait.
        int from = device.log.length();
        device.click("commit");
        device.waitUntil(() -> device.log.substring(from).contains("toast:"), 5000);
        // Passing the loading dialog's text waits for that dialog to close before the caller reads
        // the screen.
        gone("dialog WebLoadingDialog");
    }

    /** Waits, at most 5 s, until the screen, no longer behind the loading dialog, no longer shows the text. */
    private boolean gone(String text) {
        // Both must hold: the text is absent, and the loading dialog is no longer covering the
        // screen.
        return device.waitUntil(() -> !device.screen().contains(text) && !device.screen().contains("dialog WebLoadingDialog"), 5000);
    }

    /** Waits, at most 5 s, until the screen or the device's log shows the text. */
    private boolean see(String text) {
        // Checking the log as well lets toasts be matched, since they are written there.
        return device.waitUntil(() -> device.screen().contains(text) || device.log.toString().contains(text), 5000);
    }
}
