/*
 * Message-centre summary holding a notification list, an unread count, two read-state flags and an
 * activity record id, with plain accessors. An int flag never set stays 0, which under the mapping
 * beside the fields means unread, so a freshly constructed object reports both states as unread.
 */
package com.elnora.read.bean;

import java.util.List;

public class MessageCenterVo {

    private List<ArrayMessage> arrayMessage;//通知集合
    private int count;//未读消息数量
    private int isActRead;//活动未读状态  0:未读 1:已读
    private int isMessageRead;//消息未读状态 0:未读 1:已读
    private int actId;//活动记录id

    public void setArrayMessage(List<ArrayMessage> arrayMessage) {
        this.arrayMessage = arrayMessage;
    }

    public List<ArrayMessage> getArrayMessage() {
        return arrayMessage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setIsActRead(int isActRead) {
        this.isActRead = isActRead;
    }

    public int getIsActRead() {
        return isActRead;
    }

    public void setIsMessageRead(int isMessageRead) {
        this.isMessageRead = isMessageRead;
    }

    public int getIsMessageRead() {
        return isMessageRead;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public int getActId() {
        return actId;
    }
}
