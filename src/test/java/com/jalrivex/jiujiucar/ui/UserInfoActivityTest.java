/*
 * Tests the profile screen UserInfoActivity against the backend: saving name, sex and age,
 * refusing an empty name, uploading a picked avatar, and showing it in the home drawer. Each test
 * logs in its own phone number through SmsLogin.toHome and opens the screen from the avatar entry.
 * pick drives the image chooser with a temp file, picture builds a real PNG, and download fetches
 * what the server serves. Results are checked in the device log and screen dump, through the
 * backend's profile command, and in the Passengerinfo returned by Screens.saved().
 */
package com.jalrivex.jiujiucar.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.imnjh.imagepicker.ImagePickerActivity;
import com.jalrivex.jiujiucar.Device;
import com.jalrivex.jiujiucar.ServerTest;
import com.jalrivex.jiujiucar.SmsLogin;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends ServerTest {

    /**
     * Each test passes a different number, so the profiles the tests change on the backend never
     * overlap.
     */
    private static Device openProfile(String phone) {
        Device device = SmsLogin.toHome(backend, phone);
        Screens.open(device, "头像", UserInfoActivity.class);
        return device;
    }

    @Test
    public void nameSexAndAgeAreSavedAndShowAgainAfterARestart() {
        Device device = openProfile("13800001001");
        // Read right after login, so the passenger id used in the backend queries below is this
        // account's.
        Passengerinfo passenger = Screens.saved();
        device.type("nickname", "小明");
        device.click("sex");
        device.click("女");
        device.click("age");
        device.click("80后");
        device.click("保存");
        // The log line about closing marks the end of the save round trip. The asserts below then
        // require both the success toast and the close.
        device.waitUntil(() -> device.log.toString().contains("closed UserInfoActivity"), 5000);
        assertTrue(device.log.toString(), device.log.toString().contains("toast: 修改成功"));
        assertTrue(device.log.toString(), device.log.toString().contains("closed UserInfoActivity"));
        // The backend prints the stored profile one field per line. The picked 女 is stored as 女生,
        // and headimgurl stays empty because no picture was picked.
        assertEquals("nickname 小明\nsex 女生\nage 80后\nheadimgurl ",
                backend.command("profile " + passenger.getPassengerid()));

        // Restarting from MainActivity shows the values are reloaded, not kept from the old
        // activity instance.
        device.restart(MainActivity.class);
        Screens.open(device, "头像", UserInfoActivity.class);
        String screen = device.screen();
        assertTrue(screen, screen.contains("\"小明\"") && screen.contains("\"女生\"") && screen.contains("\"80后\""));
    }

    @Test
    public void anEmptyNameIsRefusedWithTheServersMessageAndTheScreenStays() {
        Device device = openProfile("13800001002");
        Passengerinfo passenger = Screens.saved();
        device.type("nickname", "");
        device.click("保存");
        // The refusal text comes from the server's answer, so this waits for the toast rather than
        // checking at once.
        assertTrue(device.log.toString(), device.waitUntil(() -> device.log.toString().contains("toast: 昵称不能为空"), 5000));
        assertEquals(UserInfoActivity.class, device.top().getClass());
        // The nickname the account already had must survive on the server and in the saved local
        // copy.
        assertTrue(backend.command("profile " + passenger.getPassengerid()).startsWith("nickname 乘客1002\n"));
        assertEquals("乘客1002", Screens.saved().getNickname());
    }

    @Test
    public void aPickedPictureIsUploadedAndServedBackAndAnythingElseIsRefused() throws Exception {
        Device device = openProfile("13800001003");
        Passengerinfo passenger = Screens.saved();

        // Bytes that are not an image must be refused with a toast before anything reaches the
        // server, so headimgurl stays empty.
        pick(device, "not a picture".getBytes("UTF-8"));
        assertTrue(device.log.toString(), device.waitUntil(() -> device.log.toString().contains("toast: 请选择图片"), 5000));
        assertTrue(backend.command("profile " + passenger.getPassengerid()).endsWith("headimgurl "));

        byte[] picture = picture();
        pick(device, picture);
        // The saved headimgurl is expected to become a local file holding the picture. Before it
        // is set, String.valueOf turns null into the path "null", a missing file of length 0, so
        // the wait keeps polling.
        device.waitUntil(() -> new File(String.valueOf(Screens.saved().getHeadimgurl())).length() == picture.length, 5000);
        String url = "http://api.carservice.example/files/userpic/" + passenger.getPassengerid() + "_1.png";
        assertTrue(backend.command("profile " + passenger.getPassengerid()).endsWith("headimgurl " + url));
        // The server copy and the local copy must both match the uploaded bytes exactly, so
        // nothing was re-encoded on the way.
        assertArrayEquals(picture, download(url));
        File saved = new File(Screens.saved().getHeadimgurl());
        assertArrayEquals(picture, Files.readAllBytes(saved.toPath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theUploadedPictureShowsInTheDrawerOfTheHomeScreenOnceBackThere() throws Exception {
        Device device = SmsLogin.toHome(backend, "13800001004");
        device.click("菜单");
        device.click("头像");
        byte[] picture = picture();
        pick(device, picture);
        device.waitUntil(() -> new File(String.valueOf(Screens.saved().getHeadimgurl())).length() == picture.length, 5000);

        device.back();
        device.click("菜单");
        ImageView header = (ImageView) device.find("头像");
        // The loaded image arrives through a TransitionDrawable, whose layer 1 holds the Glide
        // bitmap read below.
        assertTrue(device.log.toString(), device.waitUntil(() -> header.getDrawable() instanceof TransitionDrawable, 5000));
        Bitmap shown = ((GlideBitmapDrawable) ((TransitionDrawable) header.getDrawable()).getDrawable(1).getCurrent()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(40, shown.getHeight());
        // The picture is 40x40 and black apart from one pixel at (3,4). The centre keeps its
        // black, but the corner is transparent, so the drawer shows the avatar cropped with
        // see-through corners.
        assertEquals(Color.BLACK, shown.getPixel(20, 20));
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
    }

    /** Taps the avatar row, allows storage when asked, and picks a file with this content in the system's chooser. */
    private static void pick(Device device, byte[] content) throws Exception {
        device.click("头像");
        // Storage permission is asked only when the chooser did not open directly, as happens on a
        // later pick after it was granted.
        if (!(device.top() instanceof ImagePickerActivity)) {
            assertTrue(device.log.toString(), device.permit(true));
        }
        assertEquals(ImagePickerActivity.class, device.top().getClass());
        File file = File.createTempFile("picked", ".png");
        // The temp file is removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        assertTrue(device.log.toString(), device.pick(file.getPath()));
        // Control must come back to UserInfoActivity whether the content is accepted or refused.
        assertEquals(device.log.toString(), UserInfoActivity.class, device.top().getClass());
    }

    /**
     * Builds a PNG in memory. An INT_RGB image starts all black, and one orange pixel at (3,4)
     * keeps it from being uniform, so real encoded bytes reach the upload.
     */
    private static byte[] picture() throws Exception {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0xFF8800);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream. The > 0 test also ends the loop on a read of 0
            // bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
