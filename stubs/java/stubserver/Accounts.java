/*
 * Part of the backend stand-in (see Backend): the passengers it keeps in memory and the SMS codes
 * it "sends" (printed on the console instead). Answers the account messages of the socket
 * protocol: sendMsg, passengerregister, passengerlogin, passengerloginbymsg, passengerforgetpwd
 * and passengervoucher.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class Accounts {

    /** msgtype of sendMsg, as the app sends it. */
    static final int CODE_REGISTER = 0;
    static final int CODE_RESET_PASSWORD = 1;
    static final int CODE_LOGIN = 2;

    /** How long an SMS code stays valid: system property stub.smsCodeSeconds, 300 by default. */
    private final long codeLifetimeMillis = Long.getLong("stub.smsCodeSeconds", 300L) * 1000L;

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    static final class Passenger {
        final String passengerid;
        final String phone;
        String nickname;
        String fullname = "";
        String headimgurl = "";
        String sex = "0";
        String age = "";
        long moneyCents;
        String rescuetel = "0";
        byte[] salt;
        byte[] passwordHash;
        String lastLocation;
        String lastUdid;
        final JsonArray vouchers = new JsonArray();

        Passenger(String passengerid, String phone) {
            this.passengerid = passengerid;
            this.phone = phone;
            this.nickname = "乘客" + phone.substring(phone.length() - 4);
        }
    }

    private static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Passenger> byPhone = new HashMap<>();
    private final Map<String, Passenger> byId = new HashMap<>();
    /** key: msgtype + ":" + phone */
    private final Map<String, SmsCode> codes = new HashMap<>();
    /** Every SMS code sent, as "PHONE CODE", oldest first. */
    private final List<String> sent = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    synchronized Passenger findById(String passengerid) {
        return passengerid == null ? null : byId.get(passengerid);
    }

    synchronized Passenger findByPhone(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    /** The console's "sms" command: the codes sent (to phone, when given), newest last. */
    synchronized String smsLog(String[] words) {
        StringBuilder out = new StringBuilder();
        for (String line : sent) {
            if (words.length == 0 || line.startsWith(words[0] + " ")) {
                out.append(out.length() == 0 ? "" : "\n").append(line);
            }
        }
        return out.length() == 0 ? "no SMS sent" : out.toString();
    }

    synchronized JsonObject sendMsg(JsonObject request) {
        String phone = text(request, "phone");
        int msgtype = number(request, "msgtype", CODE_REGISTER);
        if (!validPhone(phone)) {
            return fail("请输入正确的手机号码");
        }
        if (msgtype == CODE_REGISTER && byPhone.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        if (msgtype == CODE_RESET_PASSWORD && !byPhone.containsKey(phone)) {
            return fail("该手机号未注册");
        }
        if (msgtype != CODE_REGISTER && msgtype != CODE_RESET_PASSWORD && msgtype != CODE_LOGIN) {
            return fail("短信类型错误");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(msgtype + ":" + phone, new SmsCode(code, System.currentTimeMillis() + codeLifetimeMillis));
        sent.add(phone + " " + code);
        Backend.log("sms", "to " + phone + ": code " + code + " (" + purpose(msgtype) + ", valid "
                + codeLifetimeMillis / 1000 + " s)");
        return ok("验证码已发送");
    }

    synchronized JsonObject register(JsonObject request) {
        String phone = text(request, "phone");
        String password = text(request, "password");
        if (!validPhone(phone)) {
            return fail("请输入正确的手机号码");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入密码");
        }
        if (byPhone.containsKey(phone)) {
            return fail("该手机号已注册");
        }
        String codeError = useCode(CODE_REGISTER, phone, text(request, "code"));
        if (codeError != null) {
            return fail(codeError);
        }
        Passenger passenger = create(phone);
        setPassword(passenger, password);
        Backend.log("account", "registered passenger " + passenger.passengerid + " phone " + phone);
        return passengerAnswer(passenger, "注册成功");
    }

    synchronized JsonObject login(JsonObject request) {
        String phone = text(request, "phone");
        String password = text(request, "password");
        Passenger passenger = phone == null ? null : byPhone.get(phone);
        if (passenger == null) {
            return fail("该手机号未注册");
        }
        if (password == null || passenger.passwordHash == null
                || !MessageDigest.isEqual(passenger.passwordHash, hash(passenger.salt, password))) {
            Backend.log("account", "wrong password for " + phone);
            return fail("手机号码或密码错误");
        }
        noteLogin(passenger, request);
        return passengerAnswer(passenger, "登录成功");
    }

    synchronized JsonObject loginByCode(JsonObject request) {
        String phone = text(request, "phone");
        if (!validPhone(phone)) {
            return fail("请输入正确的手机号码");
        }
        String codeError = useCode(CODE_LOGIN, phone, text(request, "msg"));
        if (codeError != null) {
            return fail(codeError);
        }
        Passenger passenger = byPhone.get(phone);
        String message = "登录成功";
        if (passenger == null) {
            passenger = create(phone);
            message = "注册成功并已登录";
            Backend.log("account", "registered passenger " + passenger.passengerid + " phone " + phone + " by code");
        }
        noteLogin(passenger, request);
        return passengerAnswer(passenger, message);
    }

    synchronized JsonObject resetPassword(JsonObject request) {
        String phone = text(request, "phone");
        String password = text(request, "password");
        Passenger passenger = phone == null ? null : byPhone.get(phone);
        if (passenger == null) {
            return fail("该手机号未注册");
        }
        if (password == null || password.isEmpty()) {
            return fail("请输入新密码");
        }
        String codeError = useCode(CODE_RESET_PASSWORD, phone, text(request, "phonecode"));
        if (codeError != null) {
            return fail(codeError);
        }
        setPassword(passenger, password);
        Backend.log("account", "password of " + phone + " reset");
        return ok("密码修改成功");
    }

    synchronized JsonObject vouchers(JsonObject request) {
        Passenger passenger = findById(text(request, "passengerid"));
        if (passenger == null) {
            return fail("用户不存在");
        }
        JsonObject answer = ok("获取成功");
        answer.add("voucherinfo", passenger.vouchers.deepCopy());
        return answer;
    }

    private Passenger create(String phone) {
        Passenger passenger = new Passenger(String.valueOf(nextId++), phone);
        byPhone.put(phone, passenger);
        byId.put(passenger.passengerid, passenger);
        return passenger;
    }

    private void noteLogin(Passenger passenger, JsonObject request) {
        passenger.lastLocation = text(request, "location");
        passenger.lastUdid = text(request, "udid");
        Backend.log("account", "passenger " + passenger.passengerid + " (" + passenger.phone + ") logged in"
                + (passenger.lastLocation == null || passenger.lastLocation.isEmpty() ? "" : " at " + passenger.lastLocation));
    }

    /** Checks and consumes the code sent for this purpose; returns the error message, or null. */
    private String useCode(int msgtype, String phone, String given) {
        if (given == null || given.isEmpty()) {
            return "请输入验证码";
        }
        String key = msgtype + ":" + phone;
        SmsCode sent = codes.get(key);
        if (sent == null) {
            return "请先获取验证码";
        }
        if (System.currentTimeMillis() > sent.expiresAt) {
            codes.remove(key);
            return "验证码已过期，请重新获取";
        }
        if (!sent.code.equals(given.trim())) {
            return "验证码错误";
        }
        codes.remove(key);
        return null;
    }

    private void setPassword(Passenger passenger, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        passenger.salt = salt;
        passenger.passwordHash = hash(salt, password);
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject passengerAnswer(Passenger passenger, String message) {
        JsonObject answer = ok(message);
        answer.addProperty("passengerid", passenger.passengerid);
        answer.addProperty("phone", passenger.phone);
        answer.addProperty("nickname", passenger.nickname);
        answer.addProperty("fullname", passenger.fullname);
        answer.addProperty("headimgurl", passenger.headimgurl);
        answer.addProperty("sex", passenger.sex);
        answer.addProperty("age", passenger.age);
        answer.addProperty("money", String.format(Locale.ROOT, "%d.%02d", passenger.moneyCents / 100, passenger.moneyCents % 100));
        answer.addProperty("rescuetel", passenger.rescuetel);
        return answer;
    }

    private static String purpose(int msgtype) {
        switch (msgtype) {
            case CODE_REGISTER:
                return "register";
            case CODE_RESET_PASSWORD:
                return "reset password";
            default:
                return "login";
        }
    }

    private static boolean validPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("msg", message);
        return answer;
    }

    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", message);
        return answer;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static int number(JsonObject object, String name, int fallback) {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
