/*
 * Flat carrier of extra navigation data: a checkPage string plus optional ids for club, course,
 * topic, answer, customer, ebook, team, activity, dynamic, camp and theme. Every field has only a
 * plain getter and setter.
 */
package com.elnora.read.bean;

public class AppExtInfo {
    private String checkPage;
    private String clubId;
    private String courseId;
    /**
     * courseType is an int, so an unset value reads 0, not null.
     */
    private int courseType;
    private String source;
    private String topicId;
    private String answerId;
    private String customerId;
    /**
     * Spelled with a capital ID, unlike the other id fields, which makes its accessors getEbookID
     * and setEbookID. Anything that maps by field or accessor name must use this spelling.
     */
    private String ebookID;
    /**
     * The team, activity and dynamic ids are ints and read 0 when absent, while the string ids
     * such as clubId stay null.
     */
    private int teamId;
    private int activityId;
    private int dynamicId;
    /**
     * campId and themeId are strings even though teamId and activityId are ints, so the two groups
     * cannot be compared directly.
     */
    private String campId;
    private String themeId;

    public String getCheckPage() {
        return checkPage;
    }

    public void setCheckPage(String checkPage) {
        this.checkPage = checkPage;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getEbookID() {
        return ebookID;
    }

    public void setEbookID(String ebookID) {
        this.ebookID = ebookID;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getCampId() {
        return campId;
    }

    public void setCampId(String campId) {
        this.campId = campId;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }
}
