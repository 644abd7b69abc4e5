// Stand-in for the Qiniu RTC SDK (not served). Rooms live in-process: joinRoom reads the room name
// and user id from the room token ("<key>:<sign>:<base64url JSON with roomName and userId>"; another
// form fails with 10001 as the real service answers a bad token), reports CONNECTING then
// CONNECTED, and tells engines in the same room about each other's users and tracks. Published
// tracks are confirmed with onLocalPublished and offered (and subscribed) to the other members.
// There is no media: no camera (startCapture reports 20503), no statistics, and no merge server
// (createMergeJob reports an error). Events run on the main thread.
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.droid.rtc.model.QNImage;
import com.qiniu.droid.rtc.model.QNMergeJob;
import com.qiniu.droid.rtc.model.QNMergeTrackOption;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QNRTCEngine {
    private static final Map<String, List<QNRTCEngine>> ROOMS = new HashMap<>();
    private static int trackCount;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private QNRTCEngineEventListener listener;
    private QNCaptureVideoCallback captureCallback;
    private QNRoomState state = QNRoomState.IDLE;
    private String roomName;
    private String userId;
    private final List<QNTrackInfo> published = new ArrayList<>();

    private QNRTCEngine(QNRTCEngineEventListener listener) {
        this.listener = listener;
    }

    /**
     * The context and setting are ignored here, unlike the Qiniu SDK, which applies the setting to
     * camera capture, encoding and audio.
     */
    public static QNRTCEngine createEngine(Context context, QNRTCSetting setting, QNRTCEngineEventListener listener) {
        return new QNRTCEngine(listener);
    }

    public QNTrackInfoBuilder createTrackInfoBuilder() {
        return new QNTrackInfoBuilder();
    }

    public void setCaptureVideoCallBack(QNCaptureVideoCallback callback) {
        captureCallback = callback;
    }

    /**
     * The callback is dropped and never called, and so is the one given to
     * setRemoteAudioPacketCallback; the Qiniu SDK calls them for each audio packet.
     */
    public void setLocalAudioPacketCallback(QNTrackInfo track, QNLocalAudioPacketCallback callback) {
    }

    public void setRemoteAudioPacketCallback(QNTrackInfo track, QNRemoteAudioPacketCallback callback) {
    }

    /**
     * The setting is ignored, while the Qiniu SDK applies the beauty filter to captured camera
     * video.
     */
    public void setBeauty(QNBeautySetting setting) {
    }

    public void enableStatistics() {
    }

    public QNRoomState getRoomState() {
        return state;
    }

    public void joinRoom(final String token) {
        if (state == QNRoomState.CONNECTED || state == QNRoomState.CONNECTING) return;
        setState(QNRoomState.CONNECTING);
        post(new Runnable() {
            @Override
            public void run() {
                String room = null;
                String user = null;
                String[] parts = token == null ? new String[0] : token.split(":");
                if (parts.length == 3) {
                    try {
                        JSONObject json = new JSONObject(new String(Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8"));
                        room = json.optString("roomName", null);
                        user = json.optString("userId", null);
                    } catch (Exception ignored) {
                    }
                }
                if (room == null || user == null) {
                    setState(QNRoomState.IDLE);
                    listener.onError(10001, "invalid room token");
                    return;
                }
                List<QNRTCEngine> members = ROOMS.get(room);
                if (members == null) ROOMS.put(room, members = new ArrayList<>());
                for (QNRTCEngine m : members) {
                    if (m.userId.equals(user)) {
                        setState(QNRoomState.IDLE);
                        listener.onError(10022, "user " + user + " is already in room " + room);
                        return;
                    }
                }
                roomName = room;
                userId = user;
                members.add(QNRTCEngine.this);
                setState(QNRoomState.CONNECTED);
                for (final QNRTCEngine m : new ArrayList<>(members)) {
                    if (m == QNRTCEngine.this) continue;
                    listener.onRemoteUserJoined(m.userId, "");
                    if (!m.published.isEmpty()) {
                        List<QNTrackInfo> tracks = new ArrayList<>(m.published);
                        listener.onRemotePublished(m.userId, tracks);
                        listener.onSubscribed(m.userId, tracks);
                    }
                    m.post(new Runnable() {
                        @Override
                        public void run() {
                            if (m.listener != null) m.listener.onRemoteUserJoined(userId, "");
                        }
                    });
                }
            }
        });
    }

    public void publishTracks(final List<QNTrackInfo> tracks) {
        final List<QNTrackInfo> list = new ArrayList<>(tracks);
        post(new Runnable() {
            @Override
            public void run() {
                if (!joined()) {
                    listener.onError(20500, "publish failed: not in a room");
                    return;
                }
                for (QNTrackInfo t : list) {
                    if (t.trackId == null) t.trackId = "track-" + (++trackCount);
                    t.userId = userId;
                    if (!published.contains(t)) published.add(t);
                }
                listener.onLocalPublished(list);
                tellOthers(1, list);
            }
        });
    }

    public void unPublishTracks(List<QNTrackInfo> tracks) {
        final List<QNTrackInfo> list = new ArrayList<>(tracks);
        post(new Runnable() {
            @Override
            public void run() {
                if (!joined()) return;
                published.removeAll(list);
                tellOthers(2, list);
            }
        });
    }

    public void muteTracks(List<QNTrackInfo> tracks) {
        final List<QNTrackInfo> list = new ArrayList<>(tracks);
        post(new Runnable() {
            @Override
            public void run() {
                if (joined()) tellOthers(3, list);
            }
        });
    }

    /** Tells the other members of the room: 1 published (and subscribed), 2 unpublished, 3 muted, 4 left. */
    private void tellOthers(final int what, final List<QNTrackInfo> tracks) {
        final String me = userId;
        for (final QNRTCEngine m : new ArrayList<>(ROOMS.get(roomName))) {
            if (m == this) continue;
            m.post(new Runnable() {
                @Override
                public void run() {
                    QNRTCEngineEventListener l = m.listener;
                    if (l == null) return;
                    if (what == 1) {
                        l.onRemotePublished(me, tracks);
                        l.onSubscribed(me, tracks);
                    } else if (what == 2) {
                        l.onRemoteUnpublished(me, tracks);
                    } else if (what == 3) {
                        l.onRemoteUserMuted(me, tracks);
                    } else {
                        if (!tracks.isEmpty()) l.onRemoteUnpublished(me, tracks);
                        l.onRemoteUserLeft(me);
                    }
                }
            });
        }
    }

    public void leaveRoom() {
        if (joined()) {
            tellOthers(4, new ArrayList<>(published));
            ROOMS.get(roomName).remove(this);
            published.clear();
            roomName = null;
            userId = null;
        }
        if (state != QNRoomState.IDLE) {
            setState(QNRoomState.IDLE);
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onRoomLeft();
                }
            });
        }
    }

    public void destroy() {
        leaveRoom();
        handler.removeCallbacksAndMessages(null);
        listener = null;
        captureCallback = null;
    }

    public void startCapture() {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(20503, "no camera to capture from");
            }
        });
    }

    public void stopCapture() {
        // Called at once, not posted: callers may wait for it on the main thread.
        if (captureCallback != null) captureCallback.onCaptureStopped();
    }

    public void switchCamera(QNCameraSwitchResultCallback callback) {
        if (callback != null) callback.onCameraSwitchError("no camera to switch");
    }

    /**
     * Does nothing, unlike the Qiniu SDK, which sends the image in place of camera frames on the
     * camera track.
     */
    public void pushCameraTrackWithImage(QNImage image) {
    }

    public void createMergeJob(final QNMergeJob job) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(20600, "no merge server to run job " + job.getMergeJobId());
            }
        });
    }

    /**
     * Since createMergeJob never creates a job here, this method and stopMergeStream only return.
     */
    public void setMergeStreamLayouts(List<QNMergeTrackOption> options, String jobId) {
    }

    public void stopMergeStream(String jobId) {
    }

    private boolean joined() {
        return roomName != null && (state == QNRoomState.CONNECTED || state == QNRoomState.RECONNECTED);
    }

    private void setState(final QNRoomState s) {
        state = s;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRoomStateChanged(s);
            }
        });
    }

    /** Runs r on the main thread unless the engine was destroyed first. */
    private void post(final Runnable r) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) r.run();
            }
        });
    }
}
