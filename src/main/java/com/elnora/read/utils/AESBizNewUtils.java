/*
 * Builds AES/CBC/PKCS5Padding ciphers to decrypt book data. getBookKey appends a book id to
 * INIT_KEY, turns the result into a 32-byte key, and initialises a decrypting Cipher with a fixed
 * IV taken from IV_STRING. genBookReadFileNew wraps an input stream with that cipher so that reads
 * return plaintext. A second path decodes Base64 text and decrypts it with raw key bytes through
 * cipherOperation, and delFile removes a single file by path.
 */
package com.elnora.read.utils;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 外挂加密解密算法
 */

public class AESBizNewUtils {
    /** 统一初始key */
    public static final String INIT_KEY = "YOUR_INIT_KEY";

    public static final String CHAR_ENCODING = "UTF-8";

    private static final String IV_STRING = "A-32-Byte-String";

    public static final String AES_ALGORITHM = "AES/CBC/PKCS5Padding";

    /**
     * Copies the key's UTF-8 bytes into a zeroed 32-byte array, giving a 256-bit key. A 20-byte
     * string fills bytes 0–19 and leaves the rest zero; a 40-byte string keeps only its first 32
     * bytes. Returns null only if UTF-8 encoding fails.
     */
    private static SecretKey getKey(String strKey) {
        SecretKey key = null;
        try {
            byte[] arrB = new byte[32];
            Arrays.fill(arrB, (byte) 0);

            // Runs on every call; Security.addProvider leaves an already installed provider in
            // place.
            Security.addProvider(new BouncyCastleProvider());
            byte[] arrA = strKey.getBytes(CHAR_ENCODING);
            int value = 32;
            if(arrA.length < 32){
                value = arrA.length;
            }
            System.arraycopy(arrA,0, arrB,0,value);
            key = new SecretKeySpec(arrB, "AES");
        }catch (UnsupportedEncodingException ex){
            ex.printStackTrace();
        }
        return key;
    }

    /**
     * Base64-decodes the content, decrypts it with the raw key bytes, and reads the result as
     * UTF-8. Malformed Base64 throws IllegalArgumentException, and a wrong key or corrupted data
     * usually surfaces as BadPaddingException.
     */
    private static String decryptFromBase64(String content, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        byte[] cbArray = Base64.getDecoder().decode(content);
        byte[] keyBArray = key.getBytes(CHAR_ENCODING);
        byte[] deArr = aesDecryptBytes(cbArray, keyBArray);
        return new String(deArr,CHAR_ENCODING);
    }

    private static byte[] aesDecryptBytes(byte[] contentArray, byte[] keyBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(contentArray, keyBytes, Cipher.DECRYPT_MODE);
    }

    private static byte[] cipherOperation(byte[] contentArray, byte[] keyBytes,int mode) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // Unlike getKey, this uses keyBytes as given with no padding, so they must be 16, 24 or 32
        // bytes long or init throws InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");

        byte[] initParam = IV_STRING.getBytes(CHAR_ENCODING);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
        Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
        cipher.init(mode, key, ivParameterSpec);
        return cipher.doFinal(contentArray);
    }

    /**
     * Returns null for an empty id, a failed key derivation or any exception, so callers must
     * check for null before wrapping a stream.
     */
    public static Cipher getBookKey(String bookId){
        Cipher bookKey = null;
        try{
            if(BaseUtil.isEmpty(bookId)){
                System.out.println("解析书籍阅读Key失败,传递参数为空!");
                return bookKey;
            }
            // The key depends on the book id, so each book gets a different cipher.
            String secretKeyStr = INIT_KEY + bookId;
            SecretKey key = getKey(secretKeyStr);
            if(key == null){
                System.out.println("SecretKey解析失败!");
                return bookKey;
            }
            //创建 AES/CBC 的解密 Cipher
            bookKey = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] initParam = IV_STRING.getBytes(CHAR_ENCODING);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);
            // A Cipher carries CBC state from one block to the next, so each stream needs its own
            // instance from a fresh call.
            bookKey.init(Cipher.DECRYPT_MODE, key,ivParameterSpec);
        }catch (Exception e){
            e.printStackTrace();
            bookKey = null;
        }
        return bookKey;
    }

    /**
     * 将文件转流并解码
     */
    public static CipherInputStream genBookReadFileNew(InputStream inputStream, Cipher cipher) {
        // Decryption happens lazily as the stream is read; closing the CipherInputStream also
        // closes the wrapped stream.
        CipherInputStream cipherStream = new CipherInputStream(inputStream, cipher);
        return cipherStream;
    }


    public static boolean delFile(String pathFile) {
        boolean flag = false;
        // A null or empty path throws NullPointerException instead of returning false.
        if (pathFile == null || pathFile.length()<=0) {
            throw new NullPointerException("文件不能为空");
        }
        File file = new File(pathFile);
        // Returns true only when the path names an existing regular file and the delete succeeds;
        // directories and missing paths give false.
        if (file.isFile() && file.exists()) {
            flag = file.delete();
        }
        return flag;
    }
}
