/*
 * Gathers account details as plain fields: three nicknames and a mobile number as Strings, three
 * binding flags and four counters. Every setter stores its argument unchanged and every getter
 * returns it, so the class computes, checks and converts nothing. The ints start at 0 and the
 * Strings at null until they are set.
 */
package com.elnora.read.bean;

public class CancellationInfoVo {

    private String wxNick;
    private String wbNick;
    private String qqNick;
    private String mobileNo;

    /**
     * Only wxBind carries a note on its value. wbBind and qqBind use the same int type, and the
     * class does not restrict any of the three to 0 or 1.
     */
    private int wxBind;//1微信是绑定
    private int wbBind;
    private int qqBind;

    /**
     * days and registerDay are separate ints, and neither is derived from the other here.
     */
    private int days;//入驻时间
    private int buyNums;//购买了多少内容
    private int playNums;
    private int registerDay;//注册时间

    public String getWxNick() {
        return wxNick;
    }

    public void setWxNick(String wxNick) {
        this.wxNick = wxNick;
    }

    public String getWbNick() {
        return wbNick;
    }

    public void setWbNick(String wbNick) {
        this.wbNick = wbNick;
    }

    public String getQqNick() {
        return qqNick;
    }

    public void setQqNick(String qqNick) {
        this.qqNick = qqNick;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setWxBind(int wxBind) {
        this.wxBind = wxBind;
    }

    public int getWxBind() {
        return wxBind;
    }

    public void setWbBind(int wbBind) {
        this.wbBind = wbBind;
    }

    public int getWbBind() {
        return wbBind;
    }

    public void setQqBind(int qqBind) {
        this.qqBind = qqBind;
    }

    public int getQqBind() {
        return qqBind;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getDays() {
        return days;
    }

    public void setBuyNums(int buyNums) {
        this.buyNums = buyNums;
    }

    public int getBuyNums() {
        return buyNums;
    }

    public void setPlayNums(int playNums) {
        this.playNums = playNums;
    }

    public int getPlayNums() {
        return playNums;
    }
    public void setRegisterDay(int registerDay) {
        this.registerDay = registerDay;
    }

    public int getRegisterDay() {
        return registerDay;
    }
}
