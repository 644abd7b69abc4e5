/*
 * Flat serializable record for one topic list item: topic and answer ids, two title fields, text,
 * course and club ids, several int codes, and customer text, nick, head URL and counts. Every
 * field is independent, with no checks between them.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class TopicVo implements Serializable {
    /**
     * Fixed version id; a mismatch makes older serialized copies fail to load, so change it only
     * together with incompatible field changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both ids are ints, so an absent answerId reads as 0.
     */
    private int topicId;
    private int answerId;
    /**
     * title and topicTitle are separate fields; setting one leaves the other unchanged.
     */
    private String title;
    private String topicTitle;
    private String content;
    private int courseId;
    private int courseType;
    private int clubId;
    /**
     * source and identityType are bare int codes, and this class defines no meaning for their
     * values.
     */
    private int source;
    private String courseName;
    /**
     * createTime is text and is not parsed here.
     */
    private String createTime;
    private int identityType;
    /**
     * customerCount and answerNums are separate counters and are not derived from any list here.
     */
    private int customerCount;
    /**
     * The customer text, nick and head URL stay null until set.
     */
    private String customerContent;
    private String customerNick;
    private String customerHeadUrl;
    private int answerNums;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public String getCustomerContent() {
        return customerContent;
    }

    public void setCustomerContent(String customerContent) {
        this.customerContent = customerContent;
    }

    public String getCustomerNick() {
        return customerNick;
    }

    public void setCustomerNick(String customerNick) {
        this.customerNick = customerNick;
    }

    public String getCustomerHeadUrl() {
        return customerHeadUrl;
    }

    public void setCustomerHeadUrl(String customerHeadUrl) {
        this.customerHeadUrl = customerHeadUrl;
    }

    public int getAnswerNums() {
        return answerNums;
    }

    public void setAnswerNums(int answerNums) {
        this.answerNums = answerNums;
    }
}
