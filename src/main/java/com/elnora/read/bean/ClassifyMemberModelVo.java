/*
 * Holds a classify name, two day counts and a deduction ratio, each with a plain getter and setter
 * and no checks.
 */
package com.elnora.read.bean;

public class ClassifyMemberModelVo {
    private String classifyName;
    private int memberDays;
    private int payMemberDays;
    /**
     * The ratio is kept as a String and never parsed here, so any arithmetic with it requires the
     * caller to convert it first.
     */
    private String deductionRatio; // 时光值抵扣ratio

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getMemberDays() {
        return memberDays;
    }

    public void setMemberDays(int memberDays) {
        this.memberDays = memberDays;
    }

    public int getPayMemberDays() {
        return payMemberDays;
    }

    public void setPayMemberDays(int payMemberDays) {
        this.payMemberDays = payMemberDays;
    }

    public String getDeductionRatio() {
        return deductionRatio;
    }

    public void setDeductionRatio(String deductionRatio) {
        this.deductionRatio = deductionRatio;
    }
}
