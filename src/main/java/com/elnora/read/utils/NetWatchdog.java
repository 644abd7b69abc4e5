package com.elnora.read.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Watches the network while started: reports a switch between Wi-Fi and mobile data, a loss of
 * the network and its return.
 */
public class NetWatchdog {
    private final Context mContext;
    private NetChangeListener mNetChangeListener;
    private NetConnectedListener mNetConnectedListener;
    private boolean isWatching;
    private boolean wasConnected;
    private boolean wasMobile;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNetStateChanged();
        }
    };

    public NetWatchdog(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setNetChangeListener(NetChangeListener listener) {
        mNetChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    public void startWatch() {
        if (isWatching) {
            return;
        }
        wasConnected = !hasNoNet(mContext);
        wasMobile = is4GConnected(mContext);
        try {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mReceiver, filter);
            }
            isWatching = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopWatch() {
        if (!isWatching) {
            return;
        }
        isWatching = false;
        try {
            mContext.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Compares the network now with the last one seen and reports what changed. */
    void onNetStateChanged() {
        boolean connected = !hasNoNet(mContext);
        boolean mobile = is4GConnected(mContext);
        if (!connected) {
            if (wasConnected) {
                if (mNetChangeListener != null) {
                    mNetChangeListener.onNetDisconnected();
                }
                if (mNetConnectedListener != null) {
                    mNetConnectedListener.onNetUnConnected();
                }
            }
        } else {
            if (!wasConnected && mNetConnectedListener != null) {
                mNetConnectedListener.onReNetConnected(true);
            }
            if (mNetChangeListener != null) {
                if (mobile && (!wasMobile || !wasConnected)) {
                    mNetChangeListener.onWifiTo4G();
                } else if (!mobile && wasMobile && wasConnected) {
                    mNetChangeListener.on4GToWifi();
                }
            }
        }
        wasConnected = connected;
        wasMobile = connected && mobile;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** True when no network is connected. */
    public static boolean hasNoNet(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null || !info.isConnected();
    }

    /** True when the connected network is mobile data (not Wi-Fi). */
    public static boolean is4GConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }
}
