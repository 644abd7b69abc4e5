/*
 * Encrypts and decrypts strings with DES under the key fixed in PASSWORD_ENC_SECRET, passing
 * ciphertext around as Base64 text.
 */
package com.elnora.read.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 加解密工具类
 */
public class DESUtils {

	//加解密秘钥
	private static final String PASSWORD_ENC_SECRET = "PLACEHOLDER_DES_KEY";

	/**
	 * 加密
	 */
	public static String encrypt(String content) {
		// Any failure is printed and the input is returned unchanged, so the result alone does not
		// show whether encryption happened.
		try {
			DESKeySpec desKeySpec = new DESKeySpec(PASSWORD_ENC_SECRET.getBytes("UTF-8"));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			byte[] result = cipher.doFinal(content.getBytes("UTF-8"));
			// Base64.DEFAULT inserts line breaks into long output and ends with a newline; decrypt
			// decodes with the same flag.
			return Base64.encodeToString(result,Base64.DEFAULT);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return content;
	}

	/**
	 * 解密
	 */
	public static String decrypt(String content) {
		// Same fallback: bad Base64 or a mismatched key returns the input itself.
		try {
			DESKeySpec desKeySpec = new DESKeySpec(PASSWORD_ENC_SECRET.getBytes("UTF-8"));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			byte[] byteArray = Base64.decode(content,Base64.DEFAULT);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] result = cipher.doFinal(byteArray);
			return new String(result);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return content;
	}
}
