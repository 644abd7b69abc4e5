/*
 * Serializable wrapper for a single bannerSrc string, null until set, used as the element type of
 * ThemeDetailVo's banner list.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ThemeBannerVoList implements Serializable {

    private String bannerSrc;


    public void setBannerSrc(String bannerSrc) {
        this.bannerSrc = bannerSrc;
    }

    public String getBannerSrc() {
        return bannerSrc;
    }

}
