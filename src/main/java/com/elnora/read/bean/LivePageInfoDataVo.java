/*
 * Runtime state of one live room: online count, room token, ban status, push and pull stream URLs,
 * elapsed live time and the current user's live role. The fields are set and read only through
 * pass-through accessors and are not linked by any logic.
 */
package com.elnora.read.bean;

/**
 * An unset banStatus reads as 0, meaning not banned. An unset liveIdentityType also reads as 0,
 * which is outside the documented role codes 1 to 5 and -1.
 */
public class LivePageInfoDataVo {
    private int onlineCount;
    /**
     * 房间凭证
     */
    private String roomToken;

    /**
     * 是否封禁 : 0:未封禁 1:系统封禁 2:机器人封禁 3:队长封禁
     */
    private int banStatus;

    /**
     * 推流地址
     */
    private String publishUrl;

    /**
     * 拉流地址
     */
    private String liveRtmpUrl;

    /**
     * Held as a long. No unit conversion happens here.
     */
    private long liveSecond;

    /**
     * 直播role 1: creator 2: booker 3: reader 4: guest 5: 助教 -1: 普通用户
     */
    private int liveIdentityType;

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setLiveRtmpUrl(String liveRtmpUrl) {
        this.liveRtmpUrl = liveRtmpUrl;
    }

    public String getLiveRtmpUrl() {
        return liveRtmpUrl;
    }

    public void setLiveSecond(long liveSecond) {
        this.liveSecond = liveSecond;
    }

    public long getLiveSecond() {
        return liveSecond;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public int getBanStatus() {
        return banStatus;
    }

    public void setBanStatus(int banStatus) {
        this.banStatus = banStatus;
    }

    public int getLiveIdentityType() {
        return liveIdentityType;
    }

    public void setLiveIdentityType(int liveIdentityType) {
        this.liveIdentityType = liveIdentityType;
    }
}
