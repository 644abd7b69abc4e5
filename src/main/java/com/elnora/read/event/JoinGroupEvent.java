/*
 * Pairs a team id with a follow status, each set once in the constructor and replaceable later
 * through its setter.
 */
package com.elnora.read.event;

/**
 * 加入群组事件
 */
public class JoinGroupEvent {
    private String teamId;
    private int followStatus;

    public JoinGroupEvent(String teamId, int followStatus) {
        this.teamId = teamId;
        this.followStatus = followStatus;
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
