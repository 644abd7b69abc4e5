/*
 * Summarises one theme bill for a discovery list: id, title, cover URL, a count and guide text. It
 * implements Serializable, and every field is a primitive or a String, so the whole object
 * serializes without extra work.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class FindThemeVo implements Serializable {
    private long themeBillId;
    private String billTitle;
    private String billCoverUrl;
    /**
     * A long, so counts beyond the int range still fit.
     */
    private long themeCount;
    private String guideContent;

    public long getThemeBillId() {
        return themeBillId;
    }

    public void setThemeBillId(long themeBillId) {
        this.themeBillId = themeBillId;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public String getBillCoverUrl() {
        return billCoverUrl;
    }

    public void setBillCoverUrl(String billCoverUrl) {
        this.billCoverUrl = billCoverUrl;
    }

    public long getThemeCount() {
        return themeCount;
    }

    public void setThemeCount(long themeCount) {
        this.themeCount = themeCount;
    }

    public String getGuideContent() {
        return guideContent;
    }

    public void setGuideContent(String guideContent) {
        this.guideContent = guideContent;
    }
}
