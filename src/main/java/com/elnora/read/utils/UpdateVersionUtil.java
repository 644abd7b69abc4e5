/*
 * Asks the server whether a newer app version exists and, if one is offered, asks the user in a
 * dialog before downloading and installing the APK. checkUpUpdate configures an UpdateAppManager
 * to POST to the version URL. Its parseJson turns the reply into an UpdateAppBean, and hasNewApp
 * passes that bean to update, which shows a CommonDialog. Confirming starts the download through
 * MyAppDownloadListener. Its onFinish installs the file only when the file has the installed app's
 * package name and the same set of signatures. Both dialog buttons send an analytics event that
 * carries the offered version.
 */
package com.elnora.read.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.service.DownloadService;
import com.elnora.read.bean.ResponseModel;
import com.elnora.read.bean.VersionVo;
import com.elnora.read.dialog.CommonDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class UpdateVersionUtil {
    /**
     * The APK target directory is the root of external storage, read once when the object is
     * built.
     */
    private String path = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Used for the dialog, for analytics, for the PackageManager and for the install, so it must
     * stay valid until the download ends.
     */
    private Activity mActivity;

    public UpdateVersionUtil(Activity activity){
        mActivity = activity;
    }

    public void checkUpUpdate() {
        Map<String, String> params = ParamsUtil.splitParams(null);

        UpdateAppManager manager = new UpdateAppManager.Builder()
                .setActivity(mActivity)      //当前Activity
                .setHttpManager(new OkGoUpdateHttpUtil())
                .setUpdateUrl(com.elnora.read.app.Constants.url("https://api.reader.example/app/version"))      //更新地址
                .setPost(true)
                .setParams(params)
                .setTargetPath(path)
                .build();

        //检测版本
        manager.checkNewApp(new UpdateCallback() {
            @Override
            protected UpdateAppBean parseJson(String json) {
                ResponseModel responseModel = JsonUtil.getSingleBean(json, ResponseModel.class);
                UpdateAppBean appBean = null;
                // When the response is not ok, appBean stays null and is returned as is.
                if (responseModel.isOk()) {
                    String jsonObject = JsonUtil.createJson(responseModel.getAttachment());
                    // An empty attachment yields no bean, so no version details are built.
                    if (BaseUtil.isEmpty(jsonObject)){
                        return null;
                    }
                    appBean = new UpdateAppBean();
                    VersionVo versionBean = JsonUtil.getSingleBean(jsonObject, VersionVo.class);
                    int updateType = versionBean.getType();
                    String newVersionNum = versionBean.getVersionNum();
                    String url = versionBean.getDowrnloadUrl();
                    String title = versionBean.getTitle();
                    String content = versionBean.getContent();
                    //是否需要更新
                    String needUpdate = "No";
                    if (updateType == 1 ||updateType == 3){
                        needUpdate = "No";
                    }else if (updateType == 2){
                        needUpdate = "Yes";
                    }
                    appBean.setUpdate(needUpdate)
                            .setNewVersion(newVersionNum)
                            .setApkFileUrl(url)
                            .setUpdateLog(content)
                            .setUpdateDefDialogTitle(title)
                            .setConstraint(false);
                }
                return appBean;
            }

            @Override
            public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // All prompting is done by update, which ignores a null bean.
                update(updateApp, updateAppManager);

            }

            @Override
            protected void noNewApp(String error) {
            }
        });
    }

    public void update(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        // A null bean shows no dialog.
        if (updateApp == null) {
            return;
        }
        String newVersion = updateApp.getNewVersion();
        String updateLog = updateApp.getUpdateLog();
        String updateDefDialogTitle = updateApp.getUpdateDefDialogTitle();
        // The first button text confirms the update and the second postpones it. Each callback
        // logs its own event with VersionID set to the offered version.
        CommonDialog commonDialog = new CommonDialog(mActivity, updateDefDialogTitle, updateLog, "立即更新", "稍后再试", new CommonDialog.OnCallBack() {
            @Override
            public void confirm() {
                HashMap<String, String> map = new HashMap<>();
                map.put("VersionID", newVersion);
                MobclickAgentUtil.onEvent(mActivity, "update_updatebutton", map);

                // The manager runs the download; progress and the result come back through
                // MyAppDownloadListener.
                updateAppManager.download(new MyAppDownloadListener());
            }

            @Override
            public void cancel() {
                HashMap<String, String> map = new HashMap<>();
                map.put("VersionID", newVersion);
                MobclickAgentUtil.onEvent(mActivity, "update_exitbutton", map);
            }
        });
        commonDialog.showDialog();
    }

    /**
     * Returns true only when the archive can be parsed, has at least one signature, declares this
     * app's package name, and its signatures equal the installed ones as a set, so their order
     * does not matter. Any exception, including a package that cannot be found, yields false.
     */
    private boolean isSignedLikeThisApp(File file) {
        try {
            PackageManager pm = mActivity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !mActivity.getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures)).equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only onFinish and onError act; the start, progress and size callbacks do nothing.
     */
    private class MyAppDownloadListener implements DownloadService.DownloadCallback {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(float progress, long totalSize) {

        }

        @Override
        public void setMax(long totalSize) {

        }

        /**
         * @param file 下载文件
         */
        @Override
        public boolean onFinish(File file) {
            // A missing file or a file that fails the signature check is deleted when present, and
            // false is returned without installing.
            if (file == null || !isSignedLikeThisApp(file)) {
                if (file != null) {
                    file.delete();
                }
                return false;
            }
            //删除首页所有模块缓存
            JsonFileUtils.deleteJson(Environment.getExternalStorageDirectory() + "/temp/json/", "clubHomePage");
            // The authority string must match the FileProvider declared for the app, or the
            // install intent cannot get a URI for the file.
            ApkUtil.installApk(mActivity, "com.elnora.read.fileprovider", file);
            return true;
        }

        @Override
        public void onError(String msg) {
            // The download error text is shown to the user as a short toast.
            ToastUtils.showShort(msg);
        }

        @Override
        public boolean onInstallAppAndAppOnForeground(File file) {
            return false;
        }
    }
}
