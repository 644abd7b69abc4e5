package com.elnora.read.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备信息
 */
public class DevicesUtil {

    /**
     * 设备唯一标识: ANDROID_ID, 取不到时生成一个并保存
     */
    public static String getOnlyId(Context context) {
        String id = SPUtil.getString("onlyId", "");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        SPUtil.saveData("onlyId", id);
        return id;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }
}
