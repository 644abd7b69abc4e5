/*
 * Serializable bean for one gift card: its code, type, title and description, an effective time,
 * nums and days counts, button text, a state and a position. Every field is read and written
 * through matching accessors with no validation.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class GiftCardVo implements Serializable {
    /**
     * Changing this value makes Java deserialization reject data written with the old one.
     */
    private static final long serialVersionUID = 1L;
    private String code;
    private int cardType;
    private String cardTitle;
    private String cardDescript;
    /**
     * A long, unlike the int fields, so it holds values beyond the int range; its unit is not
     * fixed by this class.
     */
    private long effectiveTime;
    private int nums;
    private int days;
    private String buttonText;
    /**
     * state and position are plain ints with no range checks; any value a setter receives is kept.
     */
    private int state;
    private int position;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCardDescript() {
        return cardDescript;
    }

    public void setCardDescript(String cardDescript) {
        this.cardDescript = cardDescript;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
