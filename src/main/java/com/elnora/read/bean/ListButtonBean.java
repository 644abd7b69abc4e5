/*
 * Serializable holder for one list button: its text, a coupon count, a button type code, and the
 * text and type of a separate winning-state button. Accessors pass values through unchanged.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ListButtonBean implements Serializable {

    private String  text;//按钮文字
    private int couponsNum;//优惠券数量
    /**
     * A bean whose type is never set reads as 0, which the listed codes treat as a real state
     * rather than the -2 hide value.
     */
    private int type;//按钮类型 0:好友助力；1：领取；2：已领取；-1：openId为空；3：非555；4:未领取成功且没有优惠券；-2：不显示
    private String winButtonText;//中奖按钮文字
    /**
     * Defaults to 0, the first listed state, when never set.
     */
    private int winButtonType;//中奖按钮类型  0:未领取；1：地址管理；2:查看物流
    public int getCouponsNum() {
        return couponsNum;
    }

    public void setCouponsNum(int couponsNum) {
        this.couponsNum = couponsNum;
    }

    public String getWinButtonText() {
        return winButtonText;
    }

    public void setWinButtonText(String winButtonText) {
        this.winButtonText = winButtonText;
    }

    public int getWinButtonType() {
        return winButtonType;
    }

    public void setWinButtonType(int winButtonType) {
        this.winButtonType = winButtonType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
