package com.elnora.read.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.elnora.read.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The video SDK's encryption key file: shipped in the app's assets, copied to storage where the
 * downloader reads it (needs the storage permission).
 */
public class Storage {
    private static final String TAG = "Storage";

    /** Copies assets/encryptedApp.dat to external storage, once. */
    public static void copyEncryptedFile(Context context) {
        if (context == null) {
            return;
        }
        File target = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/aliyun/" + BuildConfig.ENCRYPTE);
        if (target.exists() && target.length() > 0) {
            return;
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream in = context.getAssets().open(BuildConfig.ENCRYPTE);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            Log.e(TAG, "copyEncryptedFile: " + e.getMessage());
            target.delete();
        }
    }
}
