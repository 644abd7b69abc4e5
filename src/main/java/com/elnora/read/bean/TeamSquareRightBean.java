/*
 * Lighter team record with a cover, userName, title, type, id, member count, follow status and
 * identity type. Unlike TeamBean, it has no tag list and does not implement Serializable. Every
 * getter and setter passes its field through unchanged.
 */
package com.elnora.read.bean;

public class TeamSquareRightBean {
    private String teamCover;
    /**
     * userName has no counterpart field in TeamBean, while the fields both classes share have the
     * same types, for example teamId and memberCount are int in each.
     */
    private String userName;
    private String teamTitle;
    /**
     * teamType, teamId, memberCount, followStatus and identityType are ints defaulting to 0, so an
     * unset value cannot be told apart from an explicit zero.
     */
    private int teamType;
    private int teamId;
    private int memberCount;
    private int followStatus;
    private int identityType;

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getTeamCover() {
        return teamCover;
    }

    public void setTeamCover(String teamCover) {
        this.teamCover = teamCover;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public String getTeamTitle() {
        return teamTitle;
    }

    public void setTeamTitle(String teamTitle) {
        this.teamTitle = teamTitle;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
}
