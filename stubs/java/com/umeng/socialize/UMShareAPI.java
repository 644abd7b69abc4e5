// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project: reports
// whether a platform's client app is installed; sign-in can't be completed without the platform
// SDKs, so it answers with an error, as the real SDK does when the client can't sign in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isClientInstalled(activity, platform);
    }

    static boolean isClientInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Log.i("UMShareAPI", "sign-in asked: " + platform);
        listener.onStart(platform);
        String reason = isClientInstalled(activity, platform)
                ? "no " + platform + " sign-in SDK in this build" : platform + " client not installed";
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable(reason));
    }

    /** No sign-in or share flow is ever pending here, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
