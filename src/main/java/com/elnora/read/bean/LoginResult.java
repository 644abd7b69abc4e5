/*
 * Carries the values returned after sign-in, from identifiers and profile text to membership and
 * reward counters, with one getter and setter per field and no checks.
 */
package com.elnora.read.bean;

public class LoginResult {
    /**
     * uid is kept as a String, unlike the int customerId in LeaderBean, so comparing the two needs
     * a conversion.
     */
    private String uid;
    private String token;
    private String phoneNum;
    private String headUrl;
    private String nickName;
    /**
     * Stored as an int flag rather than a boolean; the class does not restrict its range, so
     * callers decide which values count as registered.
     */
    private int isRegister;
    private int memberDays;
    private int reardPoints;
    private int rewardDuration;
    /**
     * End of membership is kept as raw text and is not tied to memberDays here; neither value is
     * derived from the other.
     */
    private String memberEndTime;
    private String authId;
    /**
     * authType is an int while authId is a String, and nothing here links or validates the pair.
     */
    private int authType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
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

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public int getMemberDays() {
        return memberDays;
    }

    public void setMemberDays(int memberDays) {
        this.memberDays = memberDays;
    }

    public int getReardPoints() {
        return reardPoints;
    }

    public void setReardPoints(int reardPoints) {
        this.reardPoints = reardPoints;
    }

    public int getRewardDuration() {
        return rewardDuration;
    }

    public void setRewardDuration(int rewardDuration) {
        this.rewardDuration = rewardDuration;
    }

    public String getMemberEndTime() {
        return memberEndTime;
    }

    public void setMemberEndTime(String memberEndTime) {
        this.memberEndTime = memberEndTime;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }
}
