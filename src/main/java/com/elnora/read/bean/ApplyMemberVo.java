/*
 * Holds a membership day count and its description, with plain accessors. memberDay reads 0 when
 * not set.
 */
package com.elnora.read.bean;

public class ApplyMemberVo {
    private int memberDay;
    private String memberDesc;

    public int getMemberDay() {
        return memberDay;
    }

    public void setMemberDay(int memberDay) {
        this.memberDay = memberDay;
    }

    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }
}
