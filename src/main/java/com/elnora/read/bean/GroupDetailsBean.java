/*
 * Gathers the pieces of a group detail view: dynamics, books, guests and activity sections, the
 * leader, the team, and a plan with URL, title, text and id. The four fields whose names end in
 * Map each hold a single typed bean, not a java.util.Map. Every field is independent and stays
 * null until set, or 0 for planId.
 */
package com.elnora.read.bean;

public class GroupDetailsBean {
    private TeamDynamicBean dynamicMap;
    private TeamBookBean bookMap;
    private GuestBean guestMap;
    private ActivityBean activityMap;
    /**
     * A single LeaderBean, while EventDetailsBean uses the same type for both its creator and a
     * guest list.
     */
    private LeaderBean leader;
    private TeamBean team;
    private String planUrl;
    private String planTitle;
    private String planText;
    /**
     * An int id, unlike the String URL, title and text beside it; it reads 0 until setPlanId is
     * called.
     */
    private int planId;

    public String getPlanUrl() {
        return planUrl;
    }

    public void setPlanUrl(String planUrl) {
        this.planUrl = planUrl;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getPlanText() {
        return planText;
    }

    public void setPlanText(String planText) {
        this.planText = planText;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public TeamDynamicBean getDynamicMap() {
        return dynamicMap;
    }

    public void setDynamicMap(TeamDynamicBean dynamicMap) {
        this.dynamicMap = dynamicMap;
    }

    public TeamBookBean getBookMap() {
        return bookMap;
    }

    public void setBookMap(TeamBookBean bookMap) {
        this.bookMap = bookMap;
    }

    public GuestBean getGuestMap() {
        return guestMap;
    }

    public void setGuestMap(GuestBean guestMap) {
        this.guestMap = guestMap;
    }

    public ActivityBean getActivityMap() {
        return activityMap;
    }

    public void setActivityMap(ActivityBean activityMap) {
        this.activityMap = activityMap;
    }

    public LeaderBean getLeader() {
        return leader;
    }

    public void setLeader(LeaderBean leader) {
        this.leader = leader;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }
}
