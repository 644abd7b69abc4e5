// Stand-in for the reader engine, written for this project: option storage. Values live in the
// application's SharedPreferences once ZLAndroidApplication has started, in memory before that.
package org.geometerplus.zlibrary.core.options;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class Config {
    private static final Config ourInstance = new Config();

    public static Config Instance() {
        return ourInstance;
    }

    private final HashMap<String, String> myCache = new HashMap<String, String>();
    private volatile SharedPreferences myPreferences;

    public void setContext(Context context) {
        myPreferences = context.getSharedPreferences("kooreader_config", Context.MODE_PRIVATE);
    }

    // Options are local, so the storage is always connected and the action runs at once.
    public void runOnConnect(Runnable runnable) {
        runnable.run();
    }

    synchronized String getValue(String group, String name, String defaultValue) {
        final String key = group + ":" + name;
        if (myCache.containsKey(key)) {
            return myCache.get(key);
        }
        final String value = myPreferences != null ? myPreferences.getString(key, defaultValue) : defaultValue;
        myCache.put(key, value);
        return value;
    }

    synchronized void setValue(String group, String name, String value) {
        final String key = group + ":" + name;
        myCache.put(key, value);
        if (myPreferences != null) {
            myPreferences.edit().putString(key, value).apply();
        }
    }
}
