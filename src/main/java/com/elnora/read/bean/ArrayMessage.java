/*
 * Flat message record in which messageType decides which of the many optional fields matter, such
 * as the contact question, reply, expiry and activity-result kinds named in the field comment.
 * Each field is independent, with its own getter and setter and no validation. Unset int and long
 * ids therefore read as 0 and unset strings as null. Consumers have to branch on messageType, and
 * on courseType for courses versus reading items, before relying on ids such as clubId, courseId,
 * dynamicId or ebookId.
 */
package com.elnora.read.bean;

/**
 * 描述:  消息
 */

public class ArrayMessage {
    /**
     * messageType : contactusQuestion or contactusReply or expiration or activityApplyResult and so on
     * content :
     * date :
     * nickname :
     * headurl :
     * reson :
     */
    private int topicId;//话题id
    /**
     * Free-text type tag; nothing here limits it to the values listed above, so it is compared as
     * a plain string.
     */
    private String messageType;
    private String content;
    /**
     * Kept as the raw string supplied, not parsed into a date type.
     */
    private String date;
    private String nickname;
    private String headurl;
    private String reson;
    /**
     * Held as a long, unlike topicId and answerId, so casting these ids to int can cut off large
     * values.
     */
    private long clubId;//	圈子id
    private long courseId;//	课程或者品读id
    /**
     * Stored as text; any value other than "N" or "Y", including null, is kept as is.
     */
    private String delStatus;//N未删除，Y已删除
    private long dynamicId;//	动态ID
    private int myStar; // 我的Discovery数量
    private int answerId;
    /**
     * An unset value reads as 0, so a message that omits it is treated the same as one for a
     * course.
     */
    private int courseType;//0课程 1品读
    private long ebookId;
    private String source;
    /**
     * Purchase flag kept as an int rather than a boolean; 0 is both the unset default and the
     * not-bought value.
     */
    private int buy; // 是否已购买
    /**
     * Because 0 is also what an unset value reads as, a missing identity looks the same as a
     * verified ordinary user.
     */
    private int identityType;//0已认证普通用户或资讯 1鉴定师认证 2导师名人
    private String imageUrl;//头像URL
    /**
     * Since unset ints are 0, a message that lacks this value reads as not free.
     */
    private int free;//0 非免费 1是免费
    private int readerId;
    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getMyStar() {
        return myStar;
    }

    public void setMyStar(int myStar) {
        this.myStar = myStar;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public String getReson() {
        return reson;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }


    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getEbookId() {
        return ebookId;
    }

    public void setEbookId(long ebookId) {
        this.ebookId = ebookId;
    }
}
