// Stand-in for the reader engine, written for this project: the Application base of the reader.
// It points the engine's option storage at the application's preferences.
package org.geometerplus.zlibrary.ui.android.library;

import android.app.Application;

import org.geometerplus.zlibrary.core.options.Config;

public class ZLAndroidApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Config.Instance().setContext(this);
    }
}
