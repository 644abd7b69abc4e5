// Stand-in for the Lelink projection SDK (not served). No receiver can be found here: browsing
// reports an empty device list (as the real SDK does on a network without receivers), connecting
// reports a connection failure, and casting without a connection reports an error. Playback
// controls without a connection do nothing.
package com.hpplay.sdk.source.api;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    public static final int CONNECT_ERROR_FAILED = 212010;
    public static final int PLAY_ERROR_NOT_CONNECTED = 210000;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IBrowseListener browseListener;
    private boolean browsing;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void setBrowseResultListener(IBrowseListener l) {
        browseListener = l;
    }

    public void setConnectListener(IConnectListener l) {
        connectListener = l;
    }

    public void setPlayListener(ILelinkPlayerListener l) {
        playListener = l;
    }

    public void startBrowse() {
        browsing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (browsing && browseListener != null) browseListener.onBrowse(1, new ArrayList<LelinkServiceInfo>());
            }
        });
    }

    public void stopBrowse() {
        browsing = false;
    }

    public void connect(final LelinkServiceInfo info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectListener != null) connectListener.onDisconnect(info, CONNECT_ERROR_FAILED, 0);
            }
        });
    }

    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>();
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playListener != null) playListener.onError(PLAY_ERROR_NOT_CONNECTED, 0);
            }
        });
    }

    public void stopPlay() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seekTo(int seconds) {
    }

    public void addVolume() {
    }

    public void subVolume() {
    }
}
