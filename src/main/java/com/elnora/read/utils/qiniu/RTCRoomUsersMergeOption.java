/*
 * Keeps, per user, the merge option of each track that user has published. A LinkedHashMap stores
 * them, so iteration follows the order in which users were first seen. Join, publish, unpublish
 * and leave events edit the map. The two getters flatten it into video-only or audio-only lists of
 * the stored objects, so edits callers make on those options persist here.
 */
package com.elnora.read.utils.qiniu;

import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间内各用户已发布 track 的合流配置，按用户加入顺序排列。
 */
public class RTCRoomUsersMergeOption {
    private final Map<String, List<RTCTrackMergeOption>> userTracks = new LinkedHashMap<>();

    public void onUserJoined(String userId, String userData) {
        // A user already present keeps its tracks and its place in the order.
        if (!userTracks.containsKey(userId)) {
            userTracks.put(userId, new ArrayList<RTCTrackMergeOption>());
        }
    }

    public void onUserLeft(String userId) {
        userTracks.remove(userId);
    }

    public void onTracksPublished(String userId, List<QNTrackInfo> trackInfoList) {
        // Registers the publisher if no join was seen, so the lookup below always finds a list.
        onUserJoined(userId, "");
        List<RTCTrackMergeOption> options = userTracks.get(userId);
        for (QNTrackInfo trackInfo : trackInfoList) {
            // Republishing a known track adds nothing, which keeps one option per track.
            if (indexOf(options, trackInfo) < 0) {
                options.add(new RTCTrackMergeOption(trackInfo));
            }
        }
    }

    public void onTracksUnPublished(String userId, List<QNTrackInfo> trackInfoList) {
        List<RTCTrackMergeOption> options = userTracks.get(userId);
        if (options == null) {
            return;
        }
        for (QNTrackInfo trackInfo : trackInfoList) {
            int i = indexOf(options, trackInfo);
            if (i >= 0) {
                options.remove(i);
            }
        }
    }

    public List<RTCTrackMergeOption> getRTCVideoMergeOptions() {
        return collect(true);
    }

    public List<RTCTrackMergeOption> getRTCAudioTracks() {
        return collect(false);
    }

    private List<RTCTrackMergeOption> collect(boolean video) {
        List<RTCTrackMergeOption> result = new ArrayList<>();
        for (List<RTCTrackMergeOption> options : userTracks.values()) {
            for (RTCTrackMergeOption option : options) {
                // Example: A joins, then B. B publishes video and audio, then A publishes video.
                // The video list is [A's video, B's video], following join order rather than
                // publish order.
                if (option.getTrackInfo().isVideo() == video) {
                    result.add(option);
                }
            }
        }
        return result;
    }

    private static int indexOf(List<RTCTrackMergeOption> options, QNTrackInfo trackInfo) {
        for (int i = 0; i < options.size(); i++) {
            QNTrackInfo t = options.get(i).getTrackInfo();
            // A stored track matches by identity or by an equal track id. A stored track whose id
            // is null matches only itself.
            if (t == trackInfo || (t.getTrackId() != null && t.getTrackId().equals(trackInfo.getTrackId()))) {
                return i;
            }
        }
        return -1;
    }
}
