/*
 * Serializable holder for one team's fields: ids, title, cover, description, creation time as
 * text, counters, several int status and type codes, and a CreateGroupLabel tag list. Getters
 * return fields as stored and setters replace them with no validation, so each status code keeps
 * whatever int was supplied.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With Serializable implemented and no serialVersionUID declared, the runtime computes one from
 * the class's members. Adding, removing or retyping a field therefore changes it, and bytes
 * written under the old shape then fail to read back with InvalidClassException.
 */
public class TeamBean implements Serializable {

    /**
     * hotTalkStatus, selfFollowStatus, followStatus, signStatus and watchStatus are ints that
     * default to 0; no constants or checks here limit their values.
     */
    private int hotTalkStatus;
    private int activityId;
    private String teamCover;
    /**
     * createTime is kept as a String, so no date parsing or format check happens here.
     */
    private String createTime;
    /**
     * selfFollowStatus and followStatus are separate fields, as are selfIdentityType and
     * identityType, and setting one never updates its partner.
     */
    private int selfFollowStatus;
    private int memberCount;
    private int identityType;
    private int followStatus;
    private int signStatus;
    private String teamDesc;
    private int activityCount;
    /**
     * teamNo is text and teamId an int, stored separately, with nothing keeping them in step.
     */
    private String teamNo;
    private int teamId;
    private String teamTitle;
    private int watchStatus;
    private int teamType;
    private int chargeAttr;
    private int selfIdentityType;
    /**
     * Serializing a team also writes tagList, so the list object and each CreateGroupLabel in it
     * must be serializable at that moment or writeObject throws NotSerializableException. A null
     * list is written as null.
     */
    private List<CreateGroupLabel> tagList;

    public int getHotTalkStatus() {
        return hotTalkStatus;
    }

    public void setHotTalkStatus(int hotTalkStatus) {
        this.hotTalkStatus = hotTalkStatus;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSelfFollowStatus() {
        return selfFollowStatus;
    }

    public void setSelfFollowStatus(int selfFollowStatus) {
        this.selfFollowStatus = selfFollowStatus;
    }

    public int getSelfIdentityType() {
        return selfIdentityType;
    }

    public void setSelfIdentityType(int selfIdentityType) {
        this.selfIdentityType = selfIdentityType;
    }

    public String getTeamCover() {
        return teamCover;
    }

    public void setTeamCover(String teamCover) {
        this.teamCover = teamCover;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public void setTeamDesc(String teamDesc) {
        this.teamDesc = teamDesc;
    }

    public List<CreateGroupLabel> getTagList() {
        return tagList;
    }

    public void setTagList(List<CreateGroupLabel> tagList) {
        this.tagList = tagList;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public String getTeamNo() {
        return teamNo;
    }

    public void setTeamNo(String teamNo) {
        this.teamNo = teamNo;
    }

    public int getWatchStatus() {
        return watchStatus;
    }

    public void setWatchStatus(int watchStatus) {
        this.watchStatus = watchStatus;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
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

    public int getChargeAttr() {
        return chargeAttr;
    }

    public void setChargeAttr(int chargeAttr) {
        this.chargeAttr = chargeAttr;
    }

}
