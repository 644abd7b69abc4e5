// Stand-in for the update_app library (com.vector.update_app), written for this project:
// downloads the new APK through the app's HttpManager and reports to a DownloadCallback on the
// main thread (no notification; the app installs the file itself in onFinish).
package com.vector.update_app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.io.File;

public class DownloadService {

    public static void download(Context context, HttpManager httpManager, UpdateAppBean updateApp,
                                String targetPath, final DownloadCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        String url = updateApp.getApkFileUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        int query = fileName.indexOf('?');
        if (query >= 0) {
            fileName = fileName.substring(0, query);
        }
        if (!fileName.endsWith(".apk")) {
            fileName = context.getPackageName() + "_" + updateApp.getNewVersion() + ".apk";
        }
        new File(targetPath).mkdirs();
        httpManager.download(url, targetPath, fileName, new HttpManager.FileCallback() {
            private long max = -1;

            @Override
            public void onBefore() {
                handler.post(callback::onStart);
            }

            @Override
            public void onProgress(final float progress, final long total) {
                handler.post(() -> {
                    if (total != max) {
                        max = total;
                        callback.setMax(total);
                    }
                    callback.onProgress(progress, total);
                });
            }

            @Override
            public void onError(final String error) {
                handler.post(() -> callback.onError(error));
            }

            @Override
            public void onResponse(final File file) {
                handler.post(() -> callback.onFinish(file));
            }
        });
    }

    public interface DownloadCallback {
        void onStart();

        /** progress runs from 0 to 1. */
        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** Returns true when the app took care of the file. */
        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
