/*
 * Holds an activity type code, a description and a button label. Each accessor reads or writes one
 * field without checks.
 */
package com.elnora.read.bean;

public class LmemberMap {
    private int activeType;
    private String memberDesc;
    private String buttonText;

    public int getActiveType() {
        return activeType;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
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
