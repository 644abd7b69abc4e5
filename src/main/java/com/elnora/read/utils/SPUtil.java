/*
 * Reads and writes single values in the app's private "config" preferences file, fetched from the
 * application object on each call. saveData picks the typed put from the value's runtime class. It
 * writes with apply, so readers see the change at once while the disk write happens in the
 * background.
 */
package com.elnora.read.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnora.read.app.BaseApplication;

/**
 * SharedPreferences 工具类
 */
public class SPUtil {
    private static final String NAME = "config";

    private static SharedPreferences sp() {
        return BaseApplication.getBaseApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存 String/int/long/float/boolean
     */
    public static void saveData(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as a string: a Double 1.5 becomes "1.5" and can only be
            // read back with getString. A null value goes through putString(key, null), which
            // removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Each getter returns defValue when the key is absent. It throws ClassCastException when the
     * key was stored with another type, e.g. getInt on a value saved as a Long.
     */
    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void removeData(String key) {
        sp().edit().remove(key).apply();
    }
}
