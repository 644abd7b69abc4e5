/*
 * Holds the title, link and content text for sharing as three Strings, each null until set. It is
 * Serializable so it can be passed whole, and its accessors do no trimming or checks.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ShareExplainVo implements Serializable {
    private String shareTitle;
    private String shareUrl;
    private String shareContent;

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareContent() {
        return shareContent;
    }
}
