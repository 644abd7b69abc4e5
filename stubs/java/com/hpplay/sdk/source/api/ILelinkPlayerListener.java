// Stand-in for the Lelink projection SDK (not served): cast playback callbacks.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(int seekTimeMsec);

    void onInfo(int what, int extra);

    void onInfo(int what, String msg);

    void onError(int what, int extra);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);
}
