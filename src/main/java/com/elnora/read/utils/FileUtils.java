package com.elnora.read.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Files of downloaded e-books and caches.
 */
public class FileUtils {

    /** The folder of downloaded books, ending with "/". */
    public static String getBookDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp/book/";
    }

    /** Puts a .nomedia file in the folder (made if missing) so the gallery skips its pictures. */
    public static void addIgnore(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File ignore = new File(dir, ".nomedia");
        if (!ignore.exists()) {
            try {
                ignore.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The file name of a path or object key, without folders and extension: "a/b/ebook_42.zip" gives "ebook_42". */
    public static String getFileName(String path) {
        if (BaseUtil.isEmpty(path)) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static boolean fileIsExists(String path) {
        return !BaseUtil.isEmpty(path) && new File(path).exists();
    }

    /** Makes the folder at path, with its parents. */
    public static void createFolder(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** Deletes the folder with everything in it. */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirWihtFile(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }
}
