/*
 * Application subclass built on the reader engine's application. onCreate stores the singleton,
 * calls Umeng's preInit and starts DownloadMediaService. Full analytics and push setup wait until
 * initSDK is called, and a flag makes that setup run once per process. The push toggles and alias
 * methods each fetch PushAgent.getInstance(this) and only log the outcome of the callback under
 * TAG.
 */
package com.elnora.read.app;

import android.content.Intent;
import android.util.Log;

import com.elnora.read.BuildConfig;
import com.elnora.read.service.DownloadMediaService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.geometerplus.android.fbreader.KooReaderApplication;

/**
 * 应用入口: 阅读引擎的 Application 之上, 用户同意协议后初始化友盟统计和推送
 */
public class BaseApplication extends KooReaderApplication {
    private static final String TAG = BuildConfig.PUSH_TAG;
    /**
     * Key, secret and channel go both to preInit in onCreate and to init in initSDK, so the two
     * calls always use the same values.
     */
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String UMENG_CHANNEL = "Umeng";
    /**
     * Assigned in onCreate. Until then getBaseApplication returns null, because a static reference
     * field defaults to null.
     */
    private static BaseApplication baseApplication;
    /**
     * Plain instance field with no locking. It is read and set only in initSDK and lasts for the
     * life of the process.
     */
    private boolean isSDKInit;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        //预初始化不采集信息, 同意协议后再 initSDK
        UMConfigure.preInit(this, UMENG_APPKEY, UMENG_CHANNEL);
        //下载服务常驻: 各页面经 EventBus 交给它下载
        startService(new Intent(this, DownloadMediaService.class));
    }

    public static BaseApplication getBaseApplication() {
        return baseApplication;
    }

    /**
     * 同意协议后初始化第三方SDK, 只执行一次
     */
    public void initSDK() {
        if (isSDKInit) {
            return;
        }
        // The flag is set before any SDK call below, so a later call to initSDK returns at once
        // even if one of these calls throws.
        isSDKInit = true;
        UMConfigure.init(this, UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        //页面统计由各页面 onResume/onPause 手动调用
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        // Registration reports back asynchronously. The device token only reaches the log in
        // onSuccess and is not stored anywhere in this class.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push register: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e(TAG, "push register failed: " + code + " " + msg);
            }
        });
    }

    //打开推送
    public void openPush() {
        // enable and disable both report through PushCallback, whose action string only labels the
        // log line.
        PushAgent.getInstance(this).enable(new PushCallback("enable"));
    }

    //关闭推送
    public void closePush() {
        PushAgent.getInstance(this).disable(new PushCallback("disable"));
    }

    //绑定别名(用户id)
    public void setPushAddAlias(String uid) {
        // The alias type is BuildConfig.PUSH_ALIAS_TAG. deletePushAddAlias passes the same type,
        // so unbinding needs the uid that was bound.
        PushAgent.getInstance(this).setAlias(uid, BuildConfig.PUSH_ALIAS_TAG, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.i(TAG, "setAlias " + uid + ": " + isSuccess + " " + message);
            }
        });
    }

    //解绑别名
    public void deletePushAddAlias(String uid) {
        PushAgent.getInstance(this).deleteAlias(uid, BuildConfig.PUSH_ALIAS_TAG, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.i(TAG, "deleteAlias " + uid + ": " + isSuccess + " " + message);
            }
        });
    }

    /**
     * Static nested class, so it holds no reference to the application instance. It only logs the
     * result.
     */
    private static class PushCallback implements IUmengCallback {
        private final String action;

        PushCallback(String action) {
            this.action = action;
        }

        @Override
        public void onSuccess() {
            Log.i(TAG, "push " + action + " ok");
        }

        @Override
        public void onFailure(String code, String msg) {
            Log.e(TAG, "push " + action + " failed: " + code + " " + msg);
        }
    }
}
