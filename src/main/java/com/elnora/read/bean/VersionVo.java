/*
 * Version record: an int type code, a version string, a URL string, and a title and content text.
 */
package com.elnora.read.bean;

public class VersionVo {
    /**
     * type is a bare int, and its meaning is not defined here.
     */
    private int type;
    /**
     * The version is text, so comparing two versions needs parsing; as plain strings, "1.10" sorts
     * before "1.9".
     */
    private String versionNum;
    private String dowrnloadUrl;
    private String title;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getDowrnloadUrl() {
        return dowrnloadUrl;
    }

    public void setDowrnloadUrl(String dowrnloadUrl) {
        this.dowrnloadUrl = dowrnloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
