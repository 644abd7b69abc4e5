// Stand-in for the reader engine, written for this project: runs a job off the UI thread, then its
// follow-up on the UI thread.
package org.geometerplus.android.util;

import android.app.Activity;

import org.geometerplus.zlibrary.core.application.ZLApplication;

public abstract class UIUtil {
    public static ZLApplication.SynchronousExecutor createExecutor(final Activity activity, final String key) {
        return new ZLApplication.SynchronousExecutor() {
            public void execute(final Runnable action, final Runnable uiPostAction) {
                new Thread(new Runnable() {
                    public void run() {
                        action.run();
                        if (uiPostAction != null) {
                            activity.runOnUiThread(uiPostAction);
                        }
                    }
                }, key).start();
            }
        };
    }
}
