/*
 * Describes an update for one video, in one of two shapes chosen by the constructor used.
 * updateType records the shape: 1 means only commentNum is meaningful, and 2 means isGood,
 * potCount and comCount are meaningful. Readers should check getUpdateType() before reading the
 * fields for either shape.
 */
package com.elnora.read.event;

public class SynchroComPotEvent {
    private String videoId;
    private int commentNum;

    private int updateType;//更新范围（1：更新评论数量，2：更新评论点赞数量）

    private int isGood;
    private int potCount;
    private int comCount;

    /**
     * Marks the event as updateType 2. commentNum is not set and stays 0, so for example new
     * SynchroComPotEvent(id, 1, 5, 3) reports commentNum 0.
     */
    public SynchroComPotEvent(String videoId, int isGood, int potCount, int comCount) {
        this.videoId = videoId;
        this.isGood = isGood;
        this.potCount = potCount;
        this.comCount = comCount;
        this.updateType = 2;
    }

    /**
     * Marks the event as updateType 1. isGood, potCount and comCount stay 0 and should be ignored
     * in this case.
     */
    public SynchroComPotEvent(String videoId, int commentNum) {
        this.videoId = videoId;
        this.commentNum = commentNum;
        this.updateType = 1;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public int getPotCount() {
        return potCount;
    }

    public void setPotCount(int potCount) {
        this.potCount = potCount;
    }

    public int getComCount() {
        return comCount;
    }

    public void setComCount(int comCount) {
        this.comCount = comCount;
    }

    public int getUpdateType() {
        return updateType;
    }

    /**
     * Changes the type without touching the fields, so it can leave updateType out of step with
     * the fields that were actually filled.
     */
    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
