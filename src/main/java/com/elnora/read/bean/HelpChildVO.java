/*
 * Pairs a help item's title with its h5Url string; both are stored as given and returned
 * unchanged.
 */
package com.elnora.read.bean;

public class HelpChildVO {
    private String title;
    private String h5Url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
