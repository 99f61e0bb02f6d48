/*
 * Converts objects and strings to and from encrypted text: objects go through Gson JSON, and
 * strings are encrypted with DES in CBC mode with PKCS5 padding under the key from ToolUtils. The
 * ciphertext is then Base64-encoded without padding. The object and WithPrefix methods add or
 * strip one leading character. Output of encryptObject and encryptWithPrefix therefore belongs to
 * decryptObject and decryptWithPrefix, while encryptString's output belongs to decryptString.
 */
package com.jalrivex.jiujiucar.network;

import android.util.Base64;
import android.util.Log;

import com.jalrivex.jiujiucar.utils.ToolUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.Gson;

public class DesUtil {

    // 加密 解密 key
    private static final String secretKey = ToolUtils.getkey();
    // 全零 IV
    private static byte[] iv = {(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0};


    /**
     * Gson writes the fields of cls, not of the object's runtime class, and "0" is prepended to
     * the Base64 ciphertext.
     */
    public static String encryptObject(Object object, Class cls) throws Exception {
        Gson parser = new Gson();
        String json = parser.toJson(object, cls);
        return "0" + encryptString(json);
    }

    /**
     * Drops the first character whatever it is; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String decryptWithPrefix(String encrypted) throws Exception {
        return decryptString(encrypted.substring(1, encrypted.length()));
    }

    public static String encryptString(String rawString) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
        // getBytes uses the default charset, which is UTF-8 on Android; NO_PADDING omits trailing
        // '=' characters.
        byte[] encryptedData = cipher.doFinal(rawString.getBytes());
        return Base64.encodeToString(encryptedData, Base64.NO_PADDING);
    }

    public static String encryptWithPrefix(String rawString) throws Exception {
        return "0" + encryptString(rawString);
    }

    public static Object decryptObject(String encrypted, Class cls) throws Exception {
        String json = decryptString(encrypted.substring(1, encrypted.length()));
        Log.e("DesUtil",""+json);
        Gson parser = new Gson();
        Object obj = parser.fromJson(json, cls);
        return obj;
    }

    public static String decryptString(String encrypted) throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
        // The NO_PADDING flag must match the one used in encryptString; cipher.doFinal throws if
        // the padding check fails.
        byte[] decryptedData = cipher.doFinal(Base64.decode(encrypted, Base64.NO_PADDING));
        return new String(decryptedData);
    }
}
