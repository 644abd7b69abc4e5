/*
 * Pairs a long tab id with an int banner color used when rendering the banner for that tab.
 */
package com.elnora.read.event;

/**
 * Description:渲染首页bannner图
 */

public class FristBannerRenderingEvent {
    private long tabId;
    /**
     * Kept as a plain int exactly as the sender gave it, with no range check.
     */
    private int bannerColor;

    public FristBannerRenderingEvent(long tabId, int bannerColor) {
        this.tabId = tabId;
        this.bannerColor = bannerColor;
    }

    public long getTabId() {
        return tabId;
    }

    public void setTabId(long tabId) {
        this.tabId = tabId;
    }

    public int getBannerColor() {
        return bannerColor;
    }

    public void setBannerColor(int bannerColor) {
        this.bannerColor = bannerColor;
    }
}
