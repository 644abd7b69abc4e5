/*
 * One answer entry carrying a topic title and number, the answerer's id, name and head URL, the
 * answer text and time, two int counters and a list of hot comments. Every field is a plain value
 * filled by setters or deserialization with no checks.
 */
package com.elnora.read.bean;

import java.util.List;

public class TopicAnswerDetailVo {
    private String title;
    private int number;
    /**
     * topicCreateTime and createTime are distinct fields, and both hold unparsed text.
     */
    private String topicCreateTime;
    /**
     * An int, so a missing user id reads as 0.
     */
    private int userId;
    private String userName;
    private String headUrl;
    private String content;
    private String createTime;
    /**
     * hasSpot is an int flag, not a boolean, and spotCount is a separate total. Updating one does
     * not change the other, so both must be set to stay consistent.
     */
    private int hasSpot;
    private int spotCount;
    /**
     * An int that defaults to 0 when absent.
     */
    private int shareRedPackage;
    /**
     * Null when not sent, so check it before iterating.
     */
    private List<CommentVo> hotCmtList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTopicCreateTime() {
        return topicCreateTime;
    }

    public void setTopicCreateTime(String topicCreateTime) {
        this.topicCreateTime = topicCreateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getHasSpot() {
        return hasSpot;
    }

    public void setHasSpot(int hasSpot) {
        this.hasSpot = hasSpot;
    }

    public int getSpotCount() {
        return spotCount;
    }

    public void setSpotCount(int spotCount) {
        this.spotCount = spotCount;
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
