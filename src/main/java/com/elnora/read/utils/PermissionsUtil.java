/*
 * Checks and requests a set of runtime permissions for an activity and calls OnCallBack.agree once
 * all of them are held. permissionsCheck is the entry point and either reports success or starts a
 * request. A denial leads either to an explanation dialog that asks again or to a dialog that
 * opens the app's settings. On Android 11 and later, a request that includes storage writing first
 * goes to the all-files access screen. After the user returns from a settings screen, retryRequest
 * uses two flags to resume the flow.
 */
package com.elnora.read.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.elnora.read.R;
import com.elnora.read.dialog.PermissionDialog;
import com.elnora.read.dialog.PermissionSettingDialog;

import java.util.Arrays;

/**
 * 说明: 权限请求管理类
 */
public class PermissionsUtil {
    private Context mContext;
    private PermissionDialog dialog;
    private RxPermissions permissions;
    private PermissionSettingDialog settingDialog;
    private PermissionSettingDialog rSettingDialog;
    /**
     * Must be set through setmCallBack before permissionsCheck, since agree is called without a
     * null check.
     */
    private OnCallBack mCallBack;

    public void setmCallBack(OnCallBack callBack) {
        this.mCallBack = callBack;
    }

    private String[] permissionArr;

    public interface OnCallBack {
        void agree();
    }

    /**
     * Set when the app settings dialog is shown; retryRequest resumes only while it is set and
     * then clears it, so it acts once.
     */
    private boolean isShowSettingDialog = false;

    /**
     * Plays the same role as isShowSettingDialog for the all-files access dialog.
     */
    private boolean isRShowSettingDialog = false;

    public PermissionsUtil(Context context, String[] permissionArr) {
        mContext = context;
        this.permissionArr = permissionArr;
    }

    /**
     * 权限判断
     */
    public void permissionsCheck() {
        if (isPermissionsGranted())
            mCallBack.agree();
        else
            requestPermissions();
    }

    // 判断是否有权限
    private boolean isPermissionsGranted() {
        // Needs mContext to be a FragmentActivity. Also stores the RxPermissions instance that
        // requestPermissions and retryRequest reuse, so this must run before either. Any exception
        // counts as not granted.
        permissions = new RxPermissions((FragmentActivity) mContext);
        try {
            for (String permission : permissionArr) {
                if (!permissions.isGranted(permission))
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private void requestPermissions() {
        // Storage writing on Android 11+ without all-files access skips the runtime request and
        // sends the user to the special access screen instead.
        if (Arrays.asList(permissionArr).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && !Environment.isExternalStorageManager()) {
            showRPermissionSetDialog();
        } else {
            try {
                // The combined result is granted only when every permission is. Otherwise,
                // rationale means the user can still be asked; neither means the denial is final,
                // so only settings can grant it.
                permissions.requestEachCombined(permissionArr).subscribe(permission -> {
                    if (permission.granted)
                        mCallBack.agree();
                    else if (permission.shouldShowRequestPermissionRationale)
                        showPermissionDialog();
                    else {
                        isShowSettingDialog = true;
                        showPermissionSetDialog();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 申请RPermission权限确认弹窗
     */
    private void showRPermissionSetDialog() {
        isRShowSettingDialog = true;
        rSettingDialog = new PermissionSettingDialog(mContext, mContext.getString(R.string.permission_open_description),
                new PermissionSettingDialog.permissionSettingCallBack() {
                    @Override
                    public void doGrantClick() {
                        // Opens the all-files access page for this package, started from mContext
                        // cast to Activity with request code 1024.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        ((Activity) mContext).startActivityForResult(intent, 1024);
                    }

                    @Override
                    public void exitClick() {
                    }
                });
        rSettingDialog.showDialog();
    }

    /**
     * 权限申请dialog
     */
    private void showPermissionDialog() {
        dialog = new PermissionDialog(mContext, mContext.getString(R.string.permission_des), new PermissionDialog.RequestPermissionCallBack() {
            @Override
            public void btClick() {
                // Closing and then requesting again repeats the cycle until the user grants or
                // denies for good.
                dialog.closeDialog();
                //再次申请权限
                requestPermissions();

            }
        });
        dialog.showDialog();
    }

    /**
     * 权限设置dialog
     */
    private void showPermissionSetDialog() {
        settingDialog = new PermissionSettingDialog(mContext, new PermissionSettingDialog.permissionSettingCallBack() {
            @Override
            public void doGrantClick() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                try {
                    // A failure to start the settings screen is caught and logged.
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void exitClick() {
            }
        });

        settingDialog.showDialog();
    }

    /**
     * 设置回调，获取权限
     */
    public void retryRequest() {
        // On Android 11+ the all-files branch is tried first: if access is now held and its dialog
        // was shown, the dialog closes and the runtime request runs. Otherwise, if every
        // permission is now granted after the settings dialog, that dialog closes and
        // permissionsCheck calls agree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager() && isRShowSettingDialog) {
                isRShowSettingDialog = false;
                if (rSettingDialog != null && rSettingDialog.isShow())
                    rSettingDialog.closeDialog();
                permissions.requestEachCombined(permissionArr).subscribe(permission -> {
                    if (permission.granted)
                        mCallBack.agree();
                    else if (permission.shouldShowRequestPermissionRationale)
                        showPermissionDialog();
                    else {
                        isShowSettingDialog = true;
                        showPermissionSetDialog();
                    }
                });
            } else if (isPermissionsGranted() && isShowSettingDialog) {
                isShowSettingDialog = false;
                if (settingDialog != null && settingDialog.isShow())
                    settingDialog.closeDialog();
                permissionsCheck();
            }
        } else
        if (isPermissionsGranted() && isShowSettingDialog) {
            isShowSettingDialog = false;
            if (settingDialog != null && settingDialog.isShow())
                settingDialog.closeDialog();
            permissionsCheck();
        }
    }
}
