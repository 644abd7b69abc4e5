/*
 * Stores and reads one text file per name under a given directory, encrypting with DESUtils on
 * save and decrypting on read. Save, exists and delete act only while external storage reports as
 * mounted, and they log or swallow errors instead of throwing. A successful save also resets the
 * "homeDataExpire" flag through SPUtil.
 */
package com.elnora.read.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class JsonFileUtils {
    /**
     * 保存Json格式文件到SDCard
     */
    public static void saveToSDCard(String fileDir, String fileName, String content) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                OutputStream outStream;
                // The file holds only the encrypted form, so readTextFile must decrypt with the
                // same DESUtils to get the original text back.
                content = DESUtils.encrypt(content);
                File file = new File(fileDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File f = new File(file, fileName);
                outStream = new FileOutputStream(f);
                try {
                    outStream.write(content.getBytes());
                } finally {
                    outStream.close();
                }
                // The flag is set only after the write and close succeed; a failed save leaves it
                // as it was.
                SPUtil.saveData("homeDataExpire", false);
                Log.e("JsonFileUtils", "保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("JsonFileUtils", "保存失败");
            }
        } else {
            Log.e("JsonFileUtils", "SDCard不存在或者为写保护状态");
        }
    }

    /**
     * 读取存储json文件
     */
    public static String readTextFile(String defaultFilePath, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            File filePath = new File(defaultFilePath);
            // Unlike the other methods, no mounted check is made here; a missing or unreadable
            // file ends in the catch and returns null.
            File file = new File(filePath + "/" + fileName);
            InputStream input = new FileInputStream(file);
            try {
                int temp;
                while ((temp = input.read()) != -1) {
                    // Each byte becomes one char, so the round trip holds only when the stored
                    // text consists of single-byte characters.
                    builder.append((char) temp);
                }
            } finally {
                input.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String result = builder.toString();
        // An empty file also returns null, so null means either no data or a read failure.
        if (!BaseUtil.isEmpty(result)) {
            return DESUtils.decrypt(result);
        }
        return null;
    }

    /**
     * 判断保存的文件是否存在
     */
    public static boolean isJsonExists(String fileDir, String fileName) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(fileDir);
                if (!file.exists()) {
                    return false;
                }
                File f = new File(file, fileName);
                return f.exists();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 删除对应文件名的json文件
     */
    public static void deleteJson(String fileDir, String fileName) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(fileDir);
                if (file.exists()) {
                    File f = new File(file, fileName);
                    if (f.exists()) {
                        f.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
