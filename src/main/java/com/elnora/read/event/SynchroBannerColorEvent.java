/*
 * Carries a single integer banner color, stored as passed; the class applies no format or range to
 * it.
 */
package com.elnora.read.event;

public class SynchroBannerColorEvent {
    private int bannerColor;

    public SynchroBannerColorEvent(int bannerColor) {
        this.bannerColor = bannerColor;
    }

    public int getBannerColor() {
        return bannerColor;
    }

    public void setBannerColor(int bannerColor) {
        this.bannerColor = bannerColor;
    }
}
