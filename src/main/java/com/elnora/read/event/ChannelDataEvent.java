/*
 * Delivers a list of LTabVo for an event type, with an optional selected position.
 */
package com.elnora.read.event;

import com.elnora.read.bean.LTabVo;

import java.util.List;

/**
 * Description:频道数据请求完成
 */

public class ChannelDataEvent {
    private int eventType;
    private List<LTabVo> lTabVos;
    /**
     * -1 means no position was given and stays so with the two-argument constructor; a reader
     * calling list.get(-1) would get an IndexOutOfBoundsException, so check for it first.
     */
    private int selectPosition = -1;

    public ChannelDataEvent(int eventType, List<LTabVo> lTabVos) {
        this.eventType = eventType;
        // The list is stored by reference, so later changes the sender makes to it are visible
        // through getlTabVos.
        this.lTabVos = lTabVos;
    }

    public ChannelDataEvent(int eventType, List<LTabVo> lTabVos,int selectPosition) {
        this.eventType = eventType;
        this.lTabVos = lTabVos;
        this.selectPosition = selectPosition;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public List<LTabVo> getlTabVos() {
        return lTabVos;
    }

    public void setlTabVos(List<LTabVo> lTabVos) {
        this.lTabVos = lTabVos;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
