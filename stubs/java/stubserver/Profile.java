/*
 * Part of the backend stand-in (see Backend): the passenger's profile and messages. Answers the
 * socket types passengerEditProfile (nickname, sex and age, kept on Accounts.Passenger) and
 * passengerMsg (the passenger's messages, newest first); takes the avatar upload
 * (files/upload_userpic.php and e/ht_car/upload_userpic.php: an "info" field in the socket
 * protocol's encoding naming the member, the picture Base64 in "formFile") and serves the picture
 * back at the URL it answers; serves the message page (web/msg.php?info=…) and the about page
 * (web/about.html). The console's "message PASSENGERID TITLE…" sends the passenger a message,
 * "profile PASSENGERID" prints the stored profile.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

final class Profile {

    /** usertype of a message to a passenger, as the message page is asked for it. */
    static final int USER_PASSENGER = 1;
    /** objtype of a message the service sends (the console's). */
    static final int OBJ_NOTICE = 1;

    private static final class Message {
        final int msgid;
        final String passengerid;
        final String title;
        final long addtime = System.currentTimeMillis() / 1000;

        Message(int msgid, String passengerid, String title) {
            this.msgid = msgid;
            this.passengerid = passengerid;
            this.title = title;
        }
    }

    private final Backend backend;
    /** Every message sent, oldest first. */
    private final List<Message> messages = new ArrayList<>();
    private int nextMsgId = 1;
    private int nextPicture = 1;

    Profile(Backend backend) {
        this.backend = backend;
        backend.socket.on("passengerEditProfile", this::edit);
        backend.socket.on("passengerMsg", request -> messagesOf(Accounts.text(request, "passengerid")));
        backend.web("/files/upload_userpic.php", null, null, this::upload);
        backend.web("/e/ht_car/upload_userpic.php", null, null, this::upload);
        backend.web("/web/msg.php", null, null, (host, params) -> messagePage(params.get("info")));
        backend.web("/web/about.html", null, null, (host, params) -> page("关于 (About)",
                "This is the stand-in server's about page for " + host + ". It has sent "
                        + messageCount() + " message(s) so far, and keeps everything in memory only."));
        backend.command("message", "PASSENGERID TITLE…  sends the passenger a message (listed under 消息)",
                this::send);
        backend.command("profile", "PASSENGERID  the passenger's profile: nickname, sex, age, avatar URL",
                words -> profile(words.length == 0 ? null : words[0]));
    }

    private JsonObject edit(JsonObject request) {
        Accounts.Passenger passenger = backend.accounts.findById(Accounts.text(request, "passengerid"));
        if (passenger == null) {
            return Accounts.fail("用户不存在");
        }
        String nickname = Accounts.text(request, "nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            return Accounts.fail("昵称不能为空");
        }
        String sex = Accounts.text(request, "sex");
        String age = Accounts.text(request, "age");
        synchronized (backend.accounts) {
            passenger.nickname = nickname.trim();
            if (sex != null) {
                passenger.sex = sex;
            }
            if (age != null) {
                passenger.age = age;
            }
        }
        Backend.log("profile", "passenger " + passenger.passengerid + " is now " + passenger.nickname
                + ", sex " + passenger.sex + ", age " + passenger.age);
        JsonObject answer = Accounts.ok("修改成功");
        answer.addProperty("nickname", passenger.nickname);
        answer.addProperty("sex", passenger.sex);
        answer.addProperty("age", passenger.age);
        return answer;
    }

    private String profile(String passengerid) {
        Accounts.Passenger passenger = backend.accounts.findById(passengerid);
        if (passenger == null) {
            return "no passenger " + passengerid;
        }
        synchronized (backend.accounts) {
            return "nickname " + passenger.nickname + "\nsex " + passenger.sex + "\nage " + passenger.age
                    + "\nheadimgurl " + passenger.headimgurl;
        }
    }

    private Object upload(String host, Map<String, String> params) throws Exception {
        String info = params.get("info");
        if (info == null || info.isEmpty()) {
            return Accounts.fail("参数错误");
        }
        JsonObject request;
        try {
            request = backend.cipher.readForm(info);
        } catch (Exception e) {
            return Accounts.fail("参数错误");
        }
        String memberid = Accounts.text(request, "memberid");
        Accounts.Passenger passenger = backend.accounts.findById(memberid);
        if (passenger == null || !String.valueOf(USER_PASSENGER).equals(Accounts.text(request, "membertype"))) {
            return Accounts.fail("用户不存在");
        }
        String file = params.get("formFile");
        byte[] picture;
        try {
            picture = file == null ? new byte[0] : Base64.getMimeDecoder().decode(file);
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        String format = imageFormat(picture);
        if (format == null) {
            return Accounts.fail("请选择图片");
        }
        String path;
        synchronized (this) {
            path = "/files/userpic/" + memberid + "_" + nextPicture++ + "." + format;
        }
        final byte[] served = picture;
        backend.web(path, null, null, (h, p) -> served);
        String url = "http://" + host + path;
        synchronized (backend.accounts) {
            passenger.headimgurl = url;
        }
        Backend.log("profile", "passenger " + memberid + " avatar " + picture.length + " bytes at " + url);
        JsonObject answer = Accounts.ok("上传成功");
        answer.addProperty("headimgurl", url);
        return answer;
    }

    /** The picture's format name (jpg, png, gif, bmp), or null when it is no picture. */
    private static String imageFormat(byte[] picture) throws Exception {
        if (picture.length == 0) {
            return null;
        }
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(picture))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                return null;
            }
            String name = readers.next().getFormatName().toLowerCase(Locale.ROOT);
            return "jpeg".equals(name) ? "jpg" : name;
        }
    }

    private synchronized JsonObject messagesOf(String passengerid) {
        if (backend.accounts.findById(passengerid) == null) {
            return Accounts.fail("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if (message.passengerid.equals(passengerid)) {
                JsonObject item = new JsonObject();
                item.addProperty("msgid", message.msgid);
                item.addProperty("objtype", OBJ_NOTICE);
                item.addProperty("usertype", USER_PASSENGER);
                item.addProperty("title", message.title);
                item.addProperty("addtime", message.addtime);
                list.add(item);
            }
        }
        JsonObject answer = Accounts.ok("获取成功");
        answer.add("msglist", list);
        return answer;
    }

    private String send(String[] words) {
        if (words.length < 2) {
            return "usage: message PASSENGERID TITLE…";
        }
        String passengerid = words[0];
        if (backend.accounts.findById(passengerid) == null) {
            return "no passenger " + passengerid;
        }
        Message message;
        synchronized (this) {
            message = new Message(nextMsgId++, passengerid,
                    String.join(" ", Arrays.copyOfRange(words, 1, words.length)));
            messages.add(message);
        }
        // An open message list shows it at once; otherwise the app asks for the list when it opens.
        backend.socket.push(passengerid, "passengerMsg", messagesOf(passengerid));
        return "message " + message.msgid + " to " + passengerid + ": " + message.title;
    }

    private synchronized int messageCount() {
        return messages.size();
    }

    /** The page of one message; info names the passenger and the message in the socket encoding. */
    private Object messagePage(String info) {
        JsonObject request;
        try {
            request = JsonParser.parseString(backend.cipher.decrypt(info)).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
        String passengerid = Accounts.text(request, "msguserid");
        int msgid = Accounts.number(request, "msgid", -1);
        if (Accounts.number(request, "usertype", -1) != USER_PASSENGER) {
            return null;
        }
        Message found = null;
        synchronized (this) {
            for (Message message : messages) {
                if (message.msgid == msgid && message.passengerid.equals(passengerid)) {
                    found = message;
                }
            }
        }
        if (found == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        return page(found.title, "发送时间 " + format.format(new Date(found.addtime * 1000)));
    }

    private static String page(String heading, String text) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(heading) + "</title></head>\n"
                + "<body><h1>" + escape(heading) + "</h1>\n<p>" + escape(text) + "</p></body></html>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
