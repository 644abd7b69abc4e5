/*
 * Holds five int codes and two booleans as plain mutable state, with accessors that copy values in
 * and out and do no checks. It is Serializable, so it can be serialized as part of PlayView.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class PlayVo implements Serializable {

    /**
     * isBuy is an int, not a boolean, so its getter is getIsBuy, and any value, not only 0 or 1,
     * is stored as given.
     */
    private int isBuy, memberType;
    private int serialNumber;
    private int readTime;
    private int readStatus;
    private boolean screen;
    /**
     * Both booleans default to false until set.
     */
    private boolean saySocre;

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getReadTime() {
        return readTime;
    }

    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public boolean isSaySocre() {
        return saySocre;
    }

    public void setSaySocre(boolean saySocre) {
        this.saySocre = saySocre;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
