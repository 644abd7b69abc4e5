/*
 * Pairs a url string with a title string; both start null and are stored without any format check.
 */
package com.elnora.read.bean;

public class ReadPlanBean {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
