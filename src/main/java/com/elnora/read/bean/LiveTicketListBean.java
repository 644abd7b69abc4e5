/*
 * Holds one list entry of name, count, end time and description with plain accessors; endTime is
 * kept as raw text, so any date parsing or comparison happens in the caller.
 */
package com.elnora.read.bean;

public class LiveTicketListBean {
    private String couponsName;
    /**
     * An int count that reads 0 when unset, which cannot be told apart from an explicit zero.
     */
    private int couponsNum;
    private String endTime;
    private String desc;

    public String getCouponsName() {
        return couponsName;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public int getCouponsNum() {
        return couponsNum;
    }

    public void setCouponsNum(int couponsNum) {
        this.couponsNum = couponsNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
