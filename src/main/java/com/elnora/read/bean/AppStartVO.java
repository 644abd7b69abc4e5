/*
 * Serializable value object for one start-screen entry: an image URL and title, how long it stays
 * on screen, and where a tap leads, given both as a jump module string and as a typed JumpDataVo
 * payload. No field is checked or defaulted, so each boxed Integer may be null until it is set.
 */
package com.elnora.read.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing a member changes it and older serialized instances no longer read back.
 */
public class AppStartVO implements Serializable {

    /**
     * 广告id
     */
    private Integer advId;

    /**
     * 轮播图片URL
     */
    private String startSrc;
    /**
     * 轮播图标题
     */
    private String startTitle;

    /**
     * 轮播图跳转模块
     */
    private String startJumpSrc;

    /**
     * 停留时间
     */
    private Integer showTime;

    /**
     *  启动图跳转类型
     */
    private Integer startType;

    /**
     * 启动图跳转数据
     */
    private JumpDataVo startJumpData;

    public Integer getAdvId() {
        return advId;
    }

    public void setAdvId(Integer advId) {
        this.advId = advId;
    }

    public String getStartSrc() {
        return startSrc;
    }

    public void setStartSrc(String startSrc) {
        this.startSrc = startSrc;
    }

    public String getStartTitle() {
        return startTitle;
    }

    public void setStartTitle(String startTitle) {
        this.startTitle = startTitle;
    }

    public String getStartJumpSrc() {
        return startJumpSrc;
    }

    public void setStartJumpSrc(String startJumpSrc) {
        this.startJumpSrc = startJumpSrc;
    }

    public Integer getShowTime() {
        return showTime;
    }

    public void setShowTime(Integer showTime) {
        this.showTime = showTime;
    }

    public Integer getStartType() {
        return startType;
    }

    public void setStartType(Integer startType) {
        this.startType = startType;
    }

    public JumpDataVo getStartJumpData() {
        return startJumpData;
    }

    /**
     * Keeps the reference it is given, so later changes the caller makes to that JumpDataVo also
     * show through this object.
     */
    public void setStartJumpData(JumpDataVo startJumpData) {
        this.startJumpData = startJumpData;
    }
}
