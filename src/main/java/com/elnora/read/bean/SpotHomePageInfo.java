/*
 * Holds three author Strings, with constructors for zero, one or all three values and plain
 * getters and setters.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class SpotHomePageInfo implements Serializable {
    /**
     * Each field starts as an empty string, so the no-argument and one-argument constructors leave
     * the unset fields empty rather than null; the three-argument constructor and the setters can
     * still store null.
     */
    private String spotAuthorId = "";//作者Id
    private String spotAuthorUrl = "";//作者头像
    private String spotAuthorName = "";//作者名字

    public SpotHomePageInfo() {
    }

    public SpotHomePageInfo(String spotAuthorUrl) {
        this.spotAuthorUrl = spotAuthorUrl;
    }

    public SpotHomePageInfo(String spotAuthorId, String spotAuthorUrl, String spotAuthorName) {
        this.spotAuthorId = spotAuthorId;
        this.spotAuthorUrl = spotAuthorUrl;
        this.spotAuthorName = spotAuthorName;
    }

    public String getSpotAuthorId() {
        return spotAuthorId;
    }

    public void setSpotAuthorId(String spotAuthorId) {
        this.spotAuthorId = spotAuthorId;
    }

    public String getSpotAuthorUrl() {
        return spotAuthorUrl;
    }

    public void setSpotAuthorUrl(String spotAuthorUrl) {
        this.spotAuthorUrl = spotAuthorUrl;
    }

    public String getSpotAuthorName() {
        return spotAuthorName;
    }

    public void setSpotAuthorName(String spotAuthorName) {
        this.spotAuthorName = spotAuthorName;
    }
}
