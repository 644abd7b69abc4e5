/*
 * Groups the data for one personal page into a single mutable holder: counts as ints, profile text
 * as Strings, nested beans for followed and joined items, and lists of cards and flags. Every
 * accessor only reads or writes its field, with no copying or checks, so a caller that changes a
 * returned list changes the list held here. Unlike several neighbouring beans it is not
 * Serializable.
 */
package com.elnora.read.bean;

import java.util.List;

public class PersonalBean {

    /**
     * The six int counters default to 0 when never set, so a zero here cannot be told apart from a
     * counter that was never filled.
     */
    private int todayStu;
    private int continueStu;
    private int continueReadCourse;
    private int continueStudy;
    private int trTeamCount;
    private int trActCount;
    private ActivityBean followActivity;//关注活动
    private FollowTeamBean followTeam;//关注小组

    /**
     * headUrl, nickName and intro share one declaration and default to null, unlike the
     * empty-string defaults in PayType.
     */
    private String headUrl, nickName, intro;
    /**
     * readbook is a plain int with no bounds check, so a negative value is stored as given.
     */
    private int readbook;
    private CoReadGroupBean trActivityPageInfo;//参与共读
    /**
     * studys and studyed both hold CardCommon items but are set separately, and either stays null
     * when not filled.
     */
    private List<CardCommon> studys;
    private List<CardCommon> studyed;
    private List<VipFlagVo> memberBuoy; //会员浮标

    public ActivityBean getFollowActivity() {
        return followActivity;
    }

    public void setFollowActivity(ActivityBean followActivity) {
        this.followActivity = followActivity;
    }

    public FollowTeamBean getFollowTeam() {
        return followTeam;
    }

    public void setFollowTeam(FollowTeamBean followTeam) {
        this.followTeam = followTeam;
    }

    public int getTodayStu() {
        return todayStu;
    }

    public void setTodayStu(int todayStu) {
        this.todayStu = todayStu;
    }

    public int getContinueStu() {
        return continueStu;
    }

    public void setContinueStu(int continueStu) {
        this.continueStu = continueStu;
    }

    public int getContinueReadCourse() {
        return continueReadCourse;
    }

    public void setContinueReadCourse(int continueReadCourse) {
        this.continueReadCourse = continueReadCourse;
    }

    public int getContinueStudy() {
        return continueStudy;
    }

    public void setContinueStudy(int continueStudy) {
        this.continueStudy = continueStudy;
    }

    public int getTrTeamCount() {
        return trTeamCount;
    }

    public void setTrTeamCount(int trTeamCount) {
        this.trTeamCount = trTeamCount;
    }

    public int getTrActCount() {
        return trActCount;
    }

    public void setTrActCount(int trActCount) {
        this.trActCount = trActCount;
    }

    public CoReadGroupBean getTrActivityPageInfo() {
        return trActivityPageInfo;
    }

    public void setTrActivityPageInfo(CoReadGroupBean trActivityPageInfo) {
        this.trActivityPageInfo = trActivityPageInfo;
    }

    public List<CardCommon> getStudys() {
        return studys;
    }

    public void setStudys(List<CardCommon> studys) {
        this.studys = studys;
    }

    public List<CardCommon> getStudyed() {
        return studyed;
    }

    public void setStudyed(List<CardCommon> studyed) {
        this.studyed = studyed;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getReadbook() {
        return readbook;
    }

    public void setReadbook(int readbook) {
        this.readbook = readbook;
    }

    public List<VipFlagVo> getMemberBuoy() {
        return memberBuoy;
    }

    public void setMemberBuoy(List<VipFlagVo> memberBuoy) {
        this.memberBuoy = memberBuoy;
    }
}
