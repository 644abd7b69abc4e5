/*
 * A small window showing one remote user's nickname, with a mute marker appended when that user's
 * audio track is muted; video is not drawn here. setUser fills it and makes it visible.
 * updateMuteState refreshes the label from the stored tracks. dispose clears everything and hides
 * the window so it can be reused. It stays GONE until setUser is called.
 */
package com.elnora.read.widget.qiniu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 连麦小窗：显示一位用户的昵称与静音状态（画面由 RTC 引擎渲染，此处不绘制视频）。
 */
public class UserTrackView extends FrameLayout {
    private final TextView tvName;
    private String userId;
    private String nickName;
    private final List<QNTrackInfo> trackInfoList = new ArrayList<>();

    public UserTrackView(Context context) {
        this(context, null);
    }

    public UserTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvName = new TextView(context);
        tvName.setTextColor(Color.WHITE);
        tvName.setTextSize(12);
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
    }

    public void setUser(String userId, String nickName, List<QNTrackInfo> tracks) {
        this.userId = userId;
        this.nickName = nickName;
        trackInfoList.clear();
        // tracks must not be null. Its entries are copied into this view's own list, replacing any
        // earlier ones.
        trackInfoList.addAll(tracks);
        setVisibility(VISIBLE);
        updateMuteState();
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public List<QNTrackInfo> getTrackInfoList() {
        // Returns the view's own list, so changes made by a caller alter what isAudioMuted sees.
        return trackInfoList;
    }

    public boolean isAudioMuted() {
        // Only the first audio track decides. Its muted flag is returned, and with no audio track
        // the user counts as unmuted.
        for (QNTrackInfo trackInfo : trackInfoList) {
            if (trackInfo.isAudio()) {
                return trackInfo.isMuted();
            }
        }
        return false;
    }

    public void updateMuteState() {
        // A null nickname shows as empty text, or as the mute marker alone.
        String name = nickName == null ? "" : nickName;
        tvName.setText(isAudioMuted() ? name + " 静音" : name);
    }

    /**
     * 清空所显示的用户并隐藏，窗口可再次分配。
     */
    public void dispose() {
        userId = null;
        nickName = null;
        trackInfoList.clear();
        tvName.setText("");
        setVisibility(GONE);
    }
}
