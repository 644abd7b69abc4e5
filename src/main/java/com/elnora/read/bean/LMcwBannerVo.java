/*
 * Serializable banner record with an int id and type, image, title and jump-link strings, nested
 * jump data and a video URL, each behind a plain getter and setter. No constructor is declared, so
 * the ints start at 0 and references at null. setBannerTopNum accepts a value and discards it, so
 * no top count is ever stored or returned.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class LMcwBannerVo implements Serializable {
    //活动ID
    private int bannerId;
    //活动类型
    private int bannerType;
    //活动列表封面图
    private String bannerSrc;
    //活动标题
    private String bannerTitle;
    //跳转链接
    private String bannerJumpSrc;
    //活动相关数据
    private JumpDataVo bannerJumpData;
    //  视频地址
    private String videoUrl;

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    /**
     * Returns 0 when never set, so an unset id cannot be told apart from a real 0.
     */
    public int getBannerId() {
        return bannerId;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerSrc(String bannerSrc) {
        this.bannerSrc = bannerSrc;
    }

    public String getBannerSrc() {
        return bannerSrc;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerJumpSrc(String bannerJumpSrc) {
        this.bannerJumpSrc = bannerJumpSrc;
    }

    public String getBannerJumpSrc() {
        return bannerJumpSrc;
    }

    /**
     * Keeps the caller's object rather than a copy, so later changes to it show up here.
     */
    public void setBannerJumpData(JumpDataVo bannerJumpData) {
        this.bannerJumpData = bannerJumpData;
    }

    public JumpDataVo getBannerJumpData() {
        return bannerJumpData;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    //置顶数不保存，仅接收
    public void setBannerTopNum(int bannerTopNum) {
    }
}
