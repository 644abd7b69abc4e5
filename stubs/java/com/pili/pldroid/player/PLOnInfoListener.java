// Stand-in for PLDroidPlayer (not served): info callback (3 = first video frame rendered).
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra, Object extraData);
}
