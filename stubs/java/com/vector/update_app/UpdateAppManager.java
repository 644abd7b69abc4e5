// Stand-in for the update_app library (com.vector.update_app), written for this project:
// asks the version URL through the app's HttpManager, reports a newer version to the callback
// and downloads the APK on request.
package com.vector.update_app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.service.DownloadService;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final boolean post;
    private final Map<String, String> params;
    private final String targetPath;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        post = builder.post;
        params = builder.params == null ? new HashMap<String, String>() : builder.params;
        targetPath = builder.targetPath;
    }

    /**
     * The callback gets no onBefore or onAfter calls here, unlike the library's UpdateCallback,
     * which is told before and after the version request.
     */
    public void checkNewApp(final UpdateCallback callback) {
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(final String result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        UpdateAppBean bean;
                        try {
                            bean = callback.parseJson(result);
                        } catch (Exception e) {
                            callback.noNewApp("解析自定义更新配置消息出错：" + e.getMessage());
                            return;
                        }
                        if (bean != null && bean.isUpdate()) {
                            updateApp = bean;
                            callback.hasNewApp(bean, UpdateAppManager.this);
                        } else {
                            callback.noNewApp("没有新版本");
                        }
                    }
                });
            }

            @Override
            public void onError(final String error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.noNewApp(error);
                    }
                });
            }
        };
        if (post) {
            httpManager.asyncPost(updateUrl, params, answer);
        } else {
            httpManager.asyncGet(updateUrl, params, answer);
        }
    }

    /** Downloads the APK of the version found by checkNewApp into the target path. */
    public void download(DownloadService.DownloadCallback downloadCallback) {
        if (updateApp == null || updateApp.getApkFileUrl() == null || updateApp.getApkFileUrl().isEmpty()) {
            downloadCallback.onError("新版本下载地址为空");
            return;
        }
        DownloadService.download(activity, httpManager, updateApp, targetPath, downloadCallback);
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params;
        private String targetPath;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        public UpdateAppManager build() {
            // An empty target path always falls back to the internal cache directory here, while
            // the library prefers the external cache directory when storage is mounted; the
            // library's build also throws when activity, HTTP manager or update URL is missing,
            // which this stub does not check.
            if (targetPath == null || targetPath.isEmpty()) {
                targetPath = activity.getCacheDir().getAbsolutePath();
            }
            return new UpdateAppManager(this);
        }
    }
}
