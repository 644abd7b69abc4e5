// Stand-in for the reader engine, written for this project: shows an error as a toast (the key is
// the message; a parameter is appended).
package org.geometerplus.android.util;

import android.app.Activity;
import android.widget.Toast;

public abstract class UIMessageUtil {
    public static void showErrorMessage(final Activity activity, final String key) {
        showErrorMessage(activity, key, null);
    }

    public static void showErrorMessage(final Activity activity, final String key, final String parameter) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(activity, parameter != null ? key + ": " + parameter : key, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
