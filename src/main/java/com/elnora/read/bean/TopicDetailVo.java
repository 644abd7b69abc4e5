/*
 * Detail data for one topic: its text fields and image URL, course and reader names, two int
 * values and a list of hot comments. Every field is filled by deserialization or setters with no
 * checks.
 */
package com.elnora.read.bean;

import java.util.List;

public class TopicDetailVo {
    private String topicTitle;
    private String topicContent;
    /**
     * The time is kept as text; nothing here parses or validates its format.
     */
    private String createTime;
    private String imageUrl;
    private String courseName;
    private String readerName;
    private String jobTitle;
    /**
     * Both ints read as 0 when absent, the same as an explicit 0.
     */
    private int number;
    private int shareRedPackage;
    /**
     * Uses the same CommentVo element type as the hot comment list in TopicAnswerDetailVo.
     */
    private List<CommentVo> hotCmtList;

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }

    public List<CommentVo> getHotCmtList() {
        return hotCmtList;
    }

    public void setHotCmtList(List<CommentVo> hotCmtList) {
        this.hotCmtList = hotCmtList;
    }
}
