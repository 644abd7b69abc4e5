// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this project: logs what
// was to be shared and answers onError (client not installed; or, with the client there, onStart
// and then no platform SDK to hand the share to); it never reports a share as done.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        Log.i("ShareAction", "share asked: " + platform + " " + media);
        if (callback == null) {
            return;
        }
        if (!UMShareAPI.isClientInstalled(activity, platform)) {
            callback.onError(platform, new Throwable(platform + " client not installed"));
            return;
        }
        // with the client there the share starts, then finds no platform SDK to hand it to
        callback.onStart(platform);
        callback.onError(platform, new Throwable("no " + platform + " share SDK in this build"));
    }
}
