/*
 * Serializable parameter bag for a jump: a title, jumpType and type codes, a modelType, a set of
 * int ids for the many kinds of target, tab and card positions, a card type, a source and an
 * h5_url string. Only the fields a given jump needs carry values; the rest stay at their defaults,
 * 0 for ints and null for the strings. Every accessor just stores or returns its field, so
 * choosing which id to read is left to the code that consumes the bean.
 */
package com.elnora.read.bean;

import java.io.Serializable;

/**
 * 通用跳转参数（见 CommonJumpUtils）
 */
public class JumpDataVo implements Serializable {
    /**
     * Changing this value makes Java deserialization reject bags serialized under the old one.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    /**
     * jumpType, type and modelType are three independent codes; nothing here checks that they
     * agree or that the filled ids fit them.
     */
    private int jumpType;
    private int type;
    private int modelType;
    /**
     * Every id below is a primitive int, so an id that was never set reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    private int onlyId;
    private int teamId;
    private int clubId;
    /**
     * courseId is an int here, while DownMediaList keeps its course id as a String, so moving
     * between the two needs a conversion.
     */
    private int courseId;
    private int courseType;
    private int readerId;
    private int themeId;
    private int activityId;
    private int firstId;
    private int secondId;
    private int videoId;
    private int blendListId;
    /**
     * blendListId and blendListConfigId are separate values and are set independently.
     */
    private int blendListConfigId;
    /**
     * tabPosition and cardPosition are plain ints with no range check; negative or oversized
     * values are kept as given.
     */
    private int tabPosition;
    private int customerId;
    private int campId;
    /**
     * ebookId, authorId and pressId are independent ints; setting one does not touch the others.
     */
    private int ebookId;
    private int authorId;
    private int pressId;
    private int walletId;
    private int topicId;
    /**
     * source is stored as given and reads as 0 when unset.
     */
    private int source;
    private int cardPosition;
    private int cardType;
    /**
     * Unlike the int fields, this is a reference and stays null when unset.
     */
    private String h5_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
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

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getFirstId() {
        return firstId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getBlendListId() {
        return blendListId;
    }

    public void setBlendListId(int blendListId) {
        this.blendListId = blendListId;
    }

    public int getBlendListConfigId() {
        return blendListConfigId;
    }

    public void setBlendListConfigId(int blendListConfigId) {
        this.blendListConfigId = blendListConfigId;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCampId() {
        return campId;
    }

    public void setCampId(int campId) {
        this.campId = campId;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public int getPressId() {
        return pressId;
    }

    public void setPressId(int pressId) {
        this.pressId = pressId;
    }

    public int getWalletId() {
        return walletId;
    }

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }
}
