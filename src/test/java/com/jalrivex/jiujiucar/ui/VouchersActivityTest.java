/*
 * Grants a new passenger three vouchers on the backend and checks, through the wallet, that the
 * voucher list shows each one's deduction text and its single-use or multi-use label.
 */
package com.jalrivex.jiujiucar.ui;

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
public class VouchersActivityTest extends ServerTest {

    @Test
    public void theWalletListsTheVouchersWithTheirRules() {
        Device device = SmsLogin.toHome(backend, "13800008201");
        String passengerid = Screens.saved().getPassengerid();
        // From the assertions below, the 10 voucher shows as a full deduction of at most 10.00元,
        // the 5 one as 5.00元 remaining, and the 8 one as 8.2折, never as 8.00元.
        backend.command("wallet voucher " + passengerid + " 10");
        backend.command("wallet voucher " + passengerid + " 5 000001");
        backend.command("wallet voucher " + passengerid + " 8 000180");
        WalletActivityTest.openWallet(device);
        // The count comes from the server, so this waits up to 10 s for 3张.
        assertTrue(device.screen(), device.waitUntil(() -> device.screen().contains("#vouchercount \"3张\""), 10000));
        device.click("优惠券");
        assertEquals(device.log.toString(), VouchersActivity.class, device.top().getClass());
        String screen = device.screen();
        assertTrue(screen, screen.contains("#deductionmoney \"最多可抵扣(10.00元)\"\n  AppCompatTextView #rate \"全额抵\""));
        assertTrue(screen, screen.contains("#remainmoney \"5.00元\""));
        assertTrue(screen, screen.contains("#rate \"8.2折\""));
        assertFalse(screen, screen.contains("8.00元"));
        // split with limit -1 keeps trailing empty pieces, so pieces minus one counts the matches
        // exactly: two single-use labels and one multi-use label.
        assertEquals(screen, 2, screen.split("\"\\(一次使用\\)\"", -1).length - 1);
        assertEquals(screen, 1, screen.split("\"\\(多次使用\\)\"", -1).length - 1);
    }
}
