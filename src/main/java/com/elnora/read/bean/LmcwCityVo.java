/*
 * One icon entry: image URL, title, type code, a jump source string, a structured JumpDataVo and a
 * secondary button id. Accessors only store and return values.
 */
package com.elnora.read.bean;

public class LmcwCityVo {
    private String icoUrl;
    private String icoTitle;
    /**
     * The type codes are not defined in this class, and an unset value reads as 0.
     */
    private int icoType;
    /**
     * icoJumpSrc and icoJumpData are independent. Nothing here decides which applies when both or
     * neither are set.
     */
    private String icoJumpSrc;
    private JumpDataVo icoJumpData;
    private int secButtonId;


    public int getSecButtonId() {
        return secButtonId;
    }

    public void setSecButtonId(int secButtonId) {
        this.secButtonId = secButtonId;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoTitle(String icoTitle) {
        this.icoTitle = icoTitle;
    }

    public String getIcoTitle() {
        return icoTitle;
    }

    public void setIcoType(int icoType) {
        this.icoType = icoType;
    }

    public int getIcoType() {
        return icoType;
    }

    public void setIcoJumpSrc(String icoJumpSrc) {
        this.icoJumpSrc = icoJumpSrc;
    }

    public String getIcoJumpSrc() {
        return icoJumpSrc;
    }

    public void setIcoJumpData(JumpDataVo icoJumpData) {
        this.icoJumpData = icoJumpData;
    }

    public JumpDataVo getIcoJumpData() {
        return icoJumpData;
    }
}
