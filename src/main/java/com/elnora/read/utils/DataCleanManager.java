/*
 * Measures and clears the app's cache directories: the internal cache always, and the external
 * cache only while external storage is mounted. getTotalCacheSize sums file sizes through the
 * recursive getFolderSize and turns the byte total into a short label with getFormatSize.
 * clearAllCache removes both trees depth-first through deleteDir.
 */
package com.elnora.read.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.util.Objects;

public class DataCleanManager {

    /**
     * 获取缓存大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted under the same mounted check that clearAllCache uses, so
        // the size shown matches what gets cleared.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除文件夹及其中的文件
     */
    private static boolean deleteDir(File dir) {
        // Children go first because a directory can only be deleted once it is empty; the first
        // failure stops the walk and returns false. The directory passed in is deleted too, not
        // only its contents.
        if (dir != null && dir.isDirectory()) {
            for (String children : Objects.requireNonNull(dir.list())) {
                boolean success = deleteDir(new File(dir, children));
                if (!success) {
                    return false;
                }
            }
        }
        return Objects.requireNonNull(dir).delete();
    }

    /**
     * 获取缓存文件夹大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        // A null or unlistable directory throws inside the try, so the sum gathered so far is
        // returned, which is 0 when the top directory cannot be listed.
        try {
            File[] fileList = file.listFiles();
            for (File value : Objects.requireNonNull(fileList)) {
                if (value.isDirectory()) {
                    size = size + getFolderSize(value);
                } else {
                    size = size + value.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化文件大小单位
     */
    public static String getFormatSize(double size) {
        // Each step divides by 1024, and the first unit whose value falls under 1 is skipped for
        // the one before it, rounded half-up to two places; e.g. 1536 bytes gives 1.5, printed as
        // "1.50K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
