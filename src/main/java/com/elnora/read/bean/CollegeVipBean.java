/*
 * Carries four plain values, two int codes and two strings, for the fee banner that a CollegeBean
 * holds; the setters store what they receive without range checks.
 */
package com.elnora.read.bean;

public class CollegeVipBean {
    /**
     * Both int fields read 0 when never set, so a caller cannot tell an unset value from an
     * explicit 0.
     */
    private int activeType;
    private int classifyId;
    private String memberDesc;
    private String buttonText;

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
