package com.elnora.read.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the video ids the server sends encrypted: Base64 of AES/CBC/PKCS5Padding, with the
 * same IV as AESBizNewUtils and the key's UTF-8 bytes zero-padded to an AES key length (16, 24 or
 * 32 bytes).
 */
public class AESUtils {
    private static final String IV_STRING = "A-32-Byte-String";
    private static final String AES_ALGORITHM = "AES/CBC/PKCS5Padding";

    /**
     * The plain text of content; as DESUtils does, content itself when it cannot be decrypted.
     */
    public static String aesDecryptString(String content, String key) {
        try {
            byte[] encrypted = Base64.decode(content, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"),
                    new IvParameterSpec(IV_STRING.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    private static byte[] keyBytes(String key) {
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        int length = raw.length <= 16 ? 16 : raw.length <= 24 ? 24 : 32;
        byte[] out = new byte[length];
        System.arraycopy(raw, 0, out, 0, Math.min(raw.length, length));
        return out;
    }
}
