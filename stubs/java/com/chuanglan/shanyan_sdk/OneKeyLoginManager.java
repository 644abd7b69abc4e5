// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), written for this
// project: no carrier one-key login is available here, so opening the authorization page always
// fails with a code and message, as on a device without a supported SIM, and the app falls back
// to its phone login.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Code for "no SIM card / carrier not supported". */
    public static final int CODE_NOT_SUPPORTED = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean autoFinish, final OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        Log.i("OneKeyLoginManager", "one-key login asked; not supported here");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                openListener.getOpenLoginAuthStatus(CODE_NOT_SUPPORTED,
                        "{\"innerCode\":" + CODE_NOT_SUPPORTED + ",\"innerDesc\":\"未检测到SIM卡或运营商不支持一键登录\"}");
            }
        });
    }

    /** The authorization page never opens here, so there is no loading view to show or hide. */
    public void setLoadingVisibility(boolean visible) {
    }

    /** The authorization page never opens here, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
