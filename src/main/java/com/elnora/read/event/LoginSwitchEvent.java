/*
 * Reports a boolean result, optionally with an event string and an area code. The one-argument
 * constructor leaves event null, and the two-argument one leaves areaCode null.
 */
package com.elnora.read.event;

/**
 * 登录切换编辑信息完成事件
 */
public class LoginSwitchEvent {
    private String event;
    private boolean isRight;
    private String areaCode;

    public LoginSwitchEvent(boolean isRight) {
        this.isRight = isRight;
    }

    public LoginSwitchEvent(String event, boolean isRight) {
        this.event = event;
        this.isRight = isRight;
    }

    /**
     * The boolean comes last, while event and areaCode are both Strings, so a swapped pair
     * compiles.
     */
    public LoginSwitchEvent(String event, String areaCode, boolean isRight) {
        this.event = event;
        this.areaCode = areaCode;
        this.isRight = isRight;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * The boolean field isRight is exposed as isRight() and setRight(), following bean naming.
     */
    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
