/*
 * Holds activity banners as two lists, image URLs and jump paths, plus an activity type code.
 * Nothing in the class ties the lists together or checks that their sizes match, so code that
 * reads both by a shared index must bound it by both sizes.
 */
package com.elnora.read.bean;

import java.util.List;

public class FindUserBannerBean {
    /**
     * 活动banner图片
     */
    private List<String> activeBannerImage;
    /**
     * 活动页跳转路径
     */
    private List<String> activeBannerPath;
    /**
     * 活动是否正在进行中（0：11:30-15:30  ；2：15:30-24:00）
     */
    private int activeType;

    public List<String> getActiveBannerImage() {
        return activeBannerImage;
    }

    public void setActiveBannerImage(List<String> activeBannerImage) {
        this.activeBannerImage = activeBannerImage;
    }

    public List<String> getActiveBannerPath() {
        return activeBannerPath;
    }

    public void setActiveBannerPath(List<String> activeBannerPath) {
        this.activeBannerPath = activeBannerPath;
    }

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }
}
