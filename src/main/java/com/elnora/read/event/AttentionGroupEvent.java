/*
 * Carries a team id, a follow status and the page the action came from, each set at construction
 * and replaceable through its setter.
 */
package com.elnora.read.event;

/**
 * Description:关注事件
 */

public class AttentionGroupEvent {
    private String teamId;
    private int followStatus;
    private String enterPage;

    /**
     * All three arguments are stored as given with no null or range check, so readers must cope
     * with a null teamId or enterPage.
     */
    public AttentionGroupEvent(String teamId, int followStatus, String enterPage) {
        this.teamId = teamId;
        this.followStatus = followStatus;
        this.enterPage = enterPage;

    }

    public String getEnterPage() {
        return enterPage;
    }

    public void setEnterPage(String enterPage) {
        this.enterPage = enterPage;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
