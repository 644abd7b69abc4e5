/*
 * Groups one titled page section: a list of LTypeMcwBook items, a list of LMcwBannerVo banners and
 * one CollegeVipBean fee banner, each kept through plain getters and setters with no copying or
 * validation.
 */
package com.elnora.read.bean;

import java.util.List;

public class CollegeBean {
    private String title;
    private List<LTypeMcwBook> content;
    private List<LMcwBannerVo> banner;
    /**
     * Null until setFeeBanner is called.
     */
    private CollegeVipBean feeBanner;

    public CollegeVipBean getFeeBanner() {
        return feeBanner;
    }

    public void setFeeBanner(CollegeVipBean feeBanner) {
        this.feeBanner = feeBanner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LTypeMcwBook> getContent() {
        return content;
    }

    public void setContent(List<LTypeMcwBook> content) {
        this.content = content;
    }

    public List<LMcwBannerVo> getBanner() {
        return banner;
    }

    public void setBanner(List<LMcwBannerVo> banner) {
        this.banner = banner;
    }
}
