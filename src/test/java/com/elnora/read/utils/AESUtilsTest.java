/*
 * Checks that AESUtils.aesDecryptString reverses the ciphertext built by serverEncrypt, and that
 * input it cannot decrypt comes back exactly as given. serverEncrypt uses the standard Java
 * Cipher, so the test does not depend on any encryption code in AESUtils.
 */
package com.elnora.read.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    /** What the server sends: Base64 of AES/CBC/PKCS5 with the zero-padded key and the shared IV. */
    private static String serverEncrypt(String plain, String key, int keyLength) throws Exception {
        // Arrays.copyOf pads the UTF-8 key bytes with zeros, or cuts them, to keyLength. AES
        // accepts 16, 24 or 32 bytes, so a 12-byte key becomes 16 bytes and a 20-byte key becomes
        // 24.
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), keyLength);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                new IvParameterSpec("A-32-Byte-String".getBytes(StandardCharsets.UTF_8)));
        return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    @Test
    public void decryptsTheVidTheServerEncrypted() throws Exception {
        String vid = "9a7e3c1f0b2d4e6f8a0c2e4f6a8b0c2d";
        // The 16-byte key needs no padding, so this case checks the plain round trip before the
        // padded cases below.
        assertEquals(vid, AESUtils.aesDecryptString(serverEncrypt(vid, "YOUR_VID_AES_KEY", 16), "YOUR_VID_AES_KEY"));
        // a 12-byte key is padded to 16 bytes, a 20-byte one to 24
        assertEquals(vid, AESUtils.aesDecryptString(serverEncrypt(vid, "YOUR_AES_KEY", 16), "YOUR_AES_KEY"));
        assertEquals(vid, AESUtils.aesDecryptString(serverEncrypt(vid, "k-of-twenty-bytes-20", 24), "k-of-twenty-bytes-20"));
    }

    @Test
    public void wrongKeyOrPlainInputComesBackUnchanged() throws Exception {
        String sent = serverEncrypt("vid-123", "YOUR_VID_AES_KEY", 16);
        // Decrypting with another key must not throw: the Base64 text is returned as received, and
        // so is a string that is not Base64 at all.
        assertEquals(sent, AESUtils.aesDecryptString(sent, "another-key-0000"));
        assertEquals("not base64 !", AESUtils.aesDecryptString("not base64 !", "YOUR_VID_AES_KEY"));
    }
}
