// Stand-in for the Qiniu RTC SDK (not served): its log helper, writing to android.util.Log.
package com.qiniu.droid.rtc.util;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
