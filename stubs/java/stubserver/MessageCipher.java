/*
 * Part of the backend stand-in (see Backend): the socket protocol's encoding of the "info" field.
 * The app's network.DesUtil writes "0" + Base64(DES/CBC/PKCS5Padding, zero IV) of the JSON, with
 * Android's Base64 flag NO_PADDING (a line break after every 76 characters and one at the end).
 * The key is not in the code: it is read from the system property stub.key, which the app's
 * ShadowToolUtils returns too.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class MessageCipher {

    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";
    private static final byte[] ZERO_IV = new byte[8];

    private final SecretKeySpec key;

    MessageCipher(String secret) throws Exception {
        if (secret == null || secret.isEmpty()) {
            throw new IllegalStateException("system property " + Backend.KEY_PROPERTY + " is not set");
        }
        key = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "DES");
        // fails now, not on the first message, when the key does not fit DES (8 bytes)
        Cipher.getInstance(TRANSFORMATION).init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ZERO_IV));
    }

    /** Reads an "info" value: the first character is a prefix, the rest Base64 of the cipher text. */
    String decrypt(String info) throws Exception {
        if (info == null || info.length() < 2) {
            throw new IllegalArgumentException("empty info");
        }
        byte[] data = Base64.getMimeDecoder().decode(info.substring(1));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ZERO_IV));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    /**
     * The JSON object of a web form's "info" field. ApiClient.encodeObject URL-encodes the text
     * once more before the form encodes it, so a value still holding '%' is decoded first.
     */
    JsonObject readForm(String info) throws Exception {
        if (info.indexOf('%') >= 0) {
            info = URLDecoder.decode(info, "UTF-8");
        }
        return JsonParser.parseString(decrypt(info)).getAsJsonObject();
    }

    /** Makes an "info" value the app's DesUtil.decryptObject reads. */
    String encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ZERO_IV));
        byte[] data = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        String text = Base64.getMimeEncoder(76, new byte[]{'\n'}).withoutPadding().encodeToString(data);
        return "0" + text + "\n";
    }
}
