/*
 * One ranking entry: a head image path, a nickname, a long customer id, an int maximum record time
 * and an int count, with only setters and getters.
 */
package com.elnora.read.bean;

/**
 * It does not implement Serializable, and nothing here sorts entries or compares maxRecordTime, so
 * any ordering comes from the list that holds them.
 */
public class DurationRankingVO {
    private int maxRecordTime;
    private String headUrl;
    private String nickName;
    private long customerId;
    private int nums;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public int getMaxRecordTime() {
        return maxRecordTime;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getNums() {
        return nums;
    }
}
