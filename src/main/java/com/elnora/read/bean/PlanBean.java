/*
 * Holds one plan's id, title and day count with plain accessors; planDays is an int stored as
 * given, so 0 or negative values are not rejected.
 */
package com.elnora.read.bean;

public class PlanBean {
    private int planId;
    private String planTitle;
    private int planDays;

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public int getPlanDays() {
        return planDays;
    }

    public void setPlanDays(int planDays) {
        this.planDays = planDays;
    }
}
