/*
 * Notification list plus the same two read-state int flags as the message-centre bean; the list is
 * stored and returned by reference and stays null until setNotics is called.
 */
package com.elnora.read.bean;

import java.util.List;

public class MessageNotifyVo {
    private List<Notics> notics;
    private int isActRead;//活动未读状态  0:未读 1:已读
    private int isMessageRead;//消息未读状态 0:未读 1:已读

    public void setNotics(List<Notics> notics) {
        this.notics = notics;
    }

    public List<Notics> getNotics() {
        return notics;
    }

    public int getIsActRead() {
        return isActRead;
    }

    public void setIsActRead(int isActRead) {
        this.isActRead = isActRead;
    }

    public int getIsMessageRead() {
        return isMessageRead;
    }

    public void setIsMessageRead(int isMessageRead) {
        this.isMessageRead = isMessageRead;
    }
}
