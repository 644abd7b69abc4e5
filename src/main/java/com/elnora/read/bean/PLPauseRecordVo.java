/*
 * Live-room pause state: a total with its display text, live and pause status codes, the manager
 * chat messages and whether the viewer owns the room, with plain accessors.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 存放直播暂停记录
 */
public class PLPauseRecordVo {
    private int total;
    private String totalDesc;
    private int liveStatus;
    /**
     * An unset value is 0, which is neither listed code.
     */
    private int status;//  1 表示没有暂停，2 表示暂停
    private List<ImMessage> mangerChat;
    /**
     * A boolean field gets the is-prefixed getter isHomeownerBn. It defaults to false, so an
     * object where it was never set treats the viewer as not the owner.
     */
    private boolean homeownerBn;//true是直播间主人

    public String getTotalDesc() {
        return totalDesc;
    }

    public void setTotalDesc(String totalDesc) {
        this.totalDesc = totalDesc;
    }

    public List<ImMessage> getMangerChat() {
        return mangerChat;
    }

    public void setMangerChat(List<ImMessage> mangerChat) {
        this.mangerChat = mangerChat;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public boolean isHomeownerBn() {
        return homeownerBn;
    }

    public void setHomeownerBn(boolean homeownerBn) {
        this.homeownerBn = homeownerBn;
    }
}
