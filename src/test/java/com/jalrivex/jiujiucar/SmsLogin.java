package com.jalrivex.jiujiucar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.jiujiucar.ui.GuideActivity;
import com.jalrivex.jiujiucar.ui.MainActivity;
import com.jalrivex.jiujiucar.ui.StartAcivity;

import stubserver.Backend;

/**
 * Starts the app on a fresh phone and logs in through the login screen with an SMS code, which
 * registers the phone number on first use; ends on the home screen.
 */
public final class SmsLogin {

    private SmsLogin() {
    }

    public static Device toHome(Backend backend, String phone) {
        Device device = new Device();
        device.launch(StartAcivity.class);
        device.waitUntil(() -> device.top() instanceof GuideActivity, 5000);
        for (int page = 1; page < 4; page++) {
            device.swipe("container", "left");
        }
        device.click("start_experience");
        device.click("同意");
        device.type("请输入手机号", phone);
        device.click("获取验证码");
        device.waitUntil(() -> backend.command("sms " + phone).startsWith(phone), 5000);
        String sms = backend.command("sms " + phone);
        device.type("请输入验证码", sms.substring(sms.length() - 6));
        device.click("protocol");
        // The title above reads 登录 too; the button is the clickable one.
        clickable(device.window(), "登录").performClick();
        device.waitUntil(() -> device.top() instanceof MainActivity, 5000);
        return device;
    }

    private static View clickable(View view, String text) {
        if (view.isClickable() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
