/*
 * Places users' media tracks into one full-screen window and a list of small windows, finding a
 * user's window by user id. Adding tracks merges them into the user's existing window if there is
 * one. Otherwise the user takes the full screen, moving its current occupant to a free small
 * window, or takes the first free small window. Removing tracks redraws the window with what
 * remains, or disposes it when none are left. A small window counts as free when its user id is
 * null.
 */
package com.elnora.read.utils.qiniu;

import com.elnora.read.bean.LeaderBean;
import com.elnora.read.widget.qiniu.UserTrackView;
import com.elnora.read.widget.qiniu.UserTrackViewFullScreen;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNTrackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 为连麦用户分配窗口：房主占主屏，主屏空闲时首位用户占主屏，其余依次占小窗；小窗用完后的用户不显示。
 */
public class TrackWindowMgr {
    /**
     * findWindow returns this as a UserTrackView, so it is also searched like a small window.
     */
    private final UserTrackViewFullScreen mFullScreenWindow;
    /**
     * The list order decides which free window is filled first.
     */
    private final List<UserTrackView> mTrackWindows;
    /**
     * The co-host list that the two-argument addTrackInfo passes on for names and the homeowner
     * flag.
     */
    private final List<LeaderBean> mLianMaiList;

    public TrackWindowMgr(String userId, int screenWidth, int videoHeight, float density, QNRTCEngine engine,
                          UserTrackViewFullScreen fullScreenWindow, List<UserTrackView> trackWindows,
                          List<LeaderBean> lianMaiList) {
        mFullScreenWindow = fullScreenWindow;
        mTrackWindows = trackWindows;
        mLianMaiList = lianMaiList;
    }

    /**
     * 本地用户的 track。
     */
    public void addTrackInfo(String userId, String nickName, List<QNTrackInfo> trackInfoList) {
        addTrackInfo(mLianMaiList, userId, nickName, trackInfoList);
    }

    /**
     * 远端用户的 track；昵称与房主身份取自上麦列表，列表中没有该用户时用 nickName。
     */
    public void addTrackInfo(List<LeaderBean> lianMaiList, String userId, String nickName, List<QNTrackInfo> trackInfoList) {
        boolean homeowner = false;
        if (lianMaiList != null) {
            for (LeaderBean leaderBean : lianMaiList) {
                // Ids are compared as strings, so the numeric customer id goes through
                // String.valueOf first.
                if (userId.equals(String.valueOf(leaderBean.getCustomerId()))) {
                    if (leaderBean.getNickName() != null) {
                        nickName = leaderBean.getNickName();
                    }
                    homeowner = leaderBean.isHomeownerBn();
                    break;
                }
            }
        }
        UserTrackView window = findWindow(userId);
        if (window != null) {
            List<QNTrackInfo> tracks = new ArrayList<>(window.getTrackInfoList());
            for (QNTrackInfo trackInfo : trackInfoList) {
                // A track already shown is not added twice; contains uses QNTrackInfo.equals.
                if (!tracks.contains(trackInfo)) {
                    tracks.add(trackInfo);
                }
            }
            window.setUser(userId, nickName, tracks);
            return;
        }
        if (homeowner || mFullScreenWindow.getUserId() == null) {
            // Example: A holds the full screen, homeowner H arrives and all small windows are
            // empty. A moves to the first small window with a copy of its tracks, then H takes the
            // full screen. If no small window is free, A is no longer shown.
            if (mFullScreenWindow.getUserId() != null) {
                UserTrackView free = freeWindow();
                if (free != null) {
                    free.setUser(mFullScreenWindow.getUserId(), mFullScreenWindow.getNickName(),
                            new ArrayList<>(mFullScreenWindow.getTrackInfoList()));
                }
            }
            mFullScreenWindow.setUser(userId, nickName, trackInfoList);
        } else {
            // This branch handles a non-homeowner while the full screen is taken. If every small
            // window is occupied, the user gets no window.
            UserTrackView free = freeWindow();
            if (free != null) {
                free.setUser(userId, nickName, trackInfoList);
            }
        }
    }

    public void removeTrackInfo(String userId, List<QNTrackInfo> trackInfoList) {
        UserTrackView window = findWindow(userId);
        if (window == null) {
            return;
        }
        List<QNTrackInfo> tracks = new ArrayList<>(window.getTrackInfoList());
        for (QNTrackInfo trackInfo : trackInfoList) {
            // The loop walks backwards so that removing an index does not skip the next entry.
            // Every match of each given track is removed.
            for (int i = tracks.size() - 1; i >= 0; i--) {
                QNTrackInfo t = tracks.get(i);
                if (t == trackInfo || (t.getTrackId() != null && t.getTrackId().equals(trackInfo.getTrackId()))) {
                    tracks.remove(i);
                }
            }
        }
        if (tracks.isEmpty()) {
            // With no tracks left the window is disposed instead of being shown empty.
            window.dispose();
        } else {
            window.setUser(userId, window.getNickName(), tracks);
        }
    }

    public void onTrackInfoMuted(String userId) {
        UserTrackView window = findWindow(userId);
        if (window != null) {
            window.updateMuteState();
        }
    }

    /**
     * 1 静音，0 未静音（没有该用户时为 0）。
     */
    public int getMuteState(String userId) {
        UserTrackView window = findWindow(userId);
        return window != null && window.isAudioMuted() ? 1 : 0;
    }

    /**
     * 远端用户重连：按其现有 track 重新显示窗口。
     */
    public void reSetUserWindow(String userId) {
        UserTrackView window = findWindow(userId);
        if (window != null) {
            window.setUser(userId, window.getNickName(), new ArrayList<>(window.getTrackInfoList()));
        }
    }

    public void reset() {
        mFullScreenWindow.dispose();
        for (UserTrackView window : mTrackWindows) {
            window.dispose();
        }
    }

    private UserTrackView findWindow(String userId) {
        if (userId == null) {
            return null;
        }
        // The full screen is checked first, so a user found there is never also looked up among
        // the small windows.
        if (userId.equals(mFullScreenWindow.getUserId())) {
            return mFullScreenWindow;
        }
        for (UserTrackView window : mTrackWindows) {
            if (userId.equals(window.getUserId())) {
                return window;
            }
        }
        return null;
    }

    private UserTrackView freeWindow() {
        for (UserTrackView window : mTrackWindows) {
            if (window.getUserId() == null) {
                return window;
            }
        }
        return null;
    }
}
