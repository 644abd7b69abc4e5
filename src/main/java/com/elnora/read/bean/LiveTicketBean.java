/*
 * Coupon summary for a live activity: a plan link, a total coupon count, description and
 * usage-rule text, and the individual coupon entries as LiveTicketListBean items. Accessors pass
 * values through.
 */
package com.elnora.read.bean;

import java.util.List;

public class LiveTicketBean {

    private String planUrl;
    /**
     * Stored separately from the list and never recomputed. A total of 5 with a list of 3 entries
     * is representable, so the two are not interchangeable.
     */
    private int totalCouponsNum;
    private String couponsDesc;
    private String couponsUseRule;
    /**
     * Null, not empty, when never set.
     */
    private List<LiveTicketListBean> teamReadingActivityCouponsList;

    public String getPlanUrl() {
        return planUrl;
    }

    public void setPlanUrl(String planUrl) {
        this.planUrl = planUrl;
    }

    public String getCouponsDesc() {
        return couponsDesc;
    }

    public void setCouponsDesc(String couponsDesc) {
        this.couponsDesc = couponsDesc;
    }

    public String getCouponsUseRule() {
        return couponsUseRule;
    }

    public void setCouponsUseRule(String couponsUseRule) {
        this.couponsUseRule = couponsUseRule;
    }

    public List<LiveTicketListBean> getTeamReadingActivityCouponsList() {
        return teamReadingActivityCouponsList;
    }

    public void setTeamReadingActivityCouponsList(List<LiveTicketListBean> teamReadingActivityCouponsList) {
        this.teamReadingActivityCouponsList = teamReadingActivityCouponsList;
    }

    public int getTotalCouponsNum() {
        return totalCouponsNum;
    }

    public void setTotalCouponsNum(int totalCouponsNum) {
        this.totalCouponsNum = totalCouponsNum;
    }
}
