/*
 * Tests the login screen against the backend: SMS-code login, which registers on first use,
 * registration with a password, logout, password login, password reset, and refusals of an empty
 * phone, a wrong code and an unknown phone. Before each test openLogin takes a fresh phone from
 * the shared counter and opens a Device already past the agreement dialog. Codes are read back
 * from the backend's SMS log. Success is judged by the top activity and by the Passengerinfo the
 * app stores under shencheuser_info.
 */
package com.jalrivex.jiujiucar.ui;


import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest extends ServerTest {

    /**
     * Static because JUnit makes a new instance for each test, so an instance counter would
     * restart. ++phones gives 13900000001, then 13900000002, and so on. Past 9999 the format grows
     * to five digits and the number to twelve.
     */
    private static int phones;
    private Device device;
    private String phone;

    @Before
    public void openLogin() {
        phone = "1390000" + String.format("%04d", ++phones);
        device = new Device();
        device.launch(UserLoginActivity.class);
        assertTrue(device.click("同意"));
    }

    /** Clicks a button that asks the server, and waits for its answer, which the app toasts. */
    private void send(String button) {
        // Taking the log length first means only a toast logged after this click ends the wait,
        // not one from an earlier step.
        final int before = device.log.length();
        device.click(button);
        device.waitUntil(() -> device.log.indexOf("toast:", before) >= 0, 5000);
    }

    private String lastCode() {
        // The backend lists sent messages one per line, with the code as the second
        // space-separated word. The last line is the newest code.
        String[] sent = backend.command("sms " + phone).split("\n");
        return sent[sent.length - 1].split(" ")[1];
    }

    private Passengerinfo saved() {
        return (Passengerinfo) ((BaseApplication) RuntimeEnvironment.getApplication()).loadSerializable("shencheuser_info");
    }

    /** Logs in with the code the server sends (which registers the phone on first use), to the home screen. */
    private void logInBySmsCode() {
        device.type("请输入手机号", phone);
        send("获取验证码");
        device.type("请输入验证码", lastCode());
        device.click("protocol");
        send("登录");
        assertTrue(device.log.toString(), device.waitUntil(() -> device.top() instanceof MainActivity, 5000));
    }

    private boolean toasted(String text) {
        return device.log.toString().contains("toast: " + text);
    }

    @Test
    public void registersWithTheSentCodeLogsOutAndLogsInAgainByPassword() {
        device.click("注册");
        device.type("请输入手机号", phone);
        device.type("请输入密码", "secret1");
        send("获取验证码");
        device.type("请输入验证码", lastCode());
        device.click("protocol");
        send("注册并登录");
        assertTrue(device.waitUntil(() -> device.top() instanceof MainActivity, 5000));
        assertEquals(phone, saved().getPhone());

        device.click("菜单");
        device.click("设置");
        device.click("退出登录");
        device.click("确定");
        // Logging out must clear the stored passenger, so saved() comes back null.
        assertNull(saved());
        assertEquals(device.log.toString(), UserLoginActivity.class, device.top().getClass());

        device.click("同意");
        device.click("注册");
        // Tapping 注册 then 返回 is how these tests get back to the login form with a password field
        // before a password login.
        device.click("返回");
        device.type("请输入手机号", phone);
        device.type("请输入密码", "not-the-password");
        send("登录");
        assertTrue(device.log.toString(), toasted("手机号码或密码错误"));
        // The field is found by the text it now holds, which is the wrong password typed above.
        device.type("not-the-password", "secret1");
        send("登录");
        assertTrue(device.log.toString(), device.waitUntil(() -> device.top() instanceof MainActivity, 5000));
        assertNotNull(saved());
    }

    @Test
    public void resetsThePasswordWithTheSentCode() {
        logInBySmsCode();
        // The restart keeps the registered phone but returns to the login screen without logging
        // out.
        device.restart(UserLoginActivity.class);
        device.click("同意");

        device.click("注册");
        device.click("返回");
        device.click("忘记密码");
        device.type("请输入手机号", phone);
        send("获取验证码");
        device.type("请输入验证码", lastCode());
        device.type("请输入新密码", "newsecret");
        send("重置密码");
        assertTrue(device.log.toString(), toasted("密码修改成功"));
        device.click("注册");
        device.click("返回");
        device.type("请输入手机号", phone);
        device.type("请输入密码", "newsecret");
        send("登录");
        assertTrue(device.log.toString(), device.waitUntil(() -> device.top() instanceof MainActivity, 5000));
    }

    @Test
    public void logsInBySmsCode() {
        logInBySmsCode();
        assertEquals(phone, saved().getPhone());
    }

    @Test
    public void refusesAnEmptyPhoneAWrongCodeAndAnUnknownPhone() {
        device.click("获取验证码");
        // No server round trip is needed when the phone is empty, so the toast is checked right
        // after the click with no wait.
        assertTrue(device.log.toString(), toasted("请输入手机号码"));

        device.type("请输入手机号", phone);
        send("获取验证码");
        // Picks a code sure to differ from the one sent: 000000, or 111111 if 000000 was the code
        // sent.
        device.type("请输入验证码", "000000".equals(lastCode()) ? "111111" : "000000");
        device.click("protocol");
        send("登录");
        assertTrue(device.log.toString(), toasted("验证码错误"));
        assertEquals(UserLoginActivity.class, device.top().getClass());

        device.click("注册");
        device.click("返回");
        device.type("请输入手机号", phone);
        device.type("请输入密码", "secret1");
        send("登录");
        // This phone was never registered here, so the password login is refused and nothing is
        // stored.
        assertTrue(device.log.toString(), toasted("该手机号未注册"));
        assertNull(saved());
    }
}
