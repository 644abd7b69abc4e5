/*
 * Holds one participant's profile text and room flags as a serializable value object with no logic
 * of its own, so each field keeps whatever value was last set. Int fields start at 0, strings at
 * null and the two booleans at false until a setter or constructor assigns them.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class LeaderBean implements Serializable {
    /**
     * Pinned at 1 so serialized instances keep matching this class while field changes stay
     * compatible; change it only when old serialized data must stop loading.
     */
    private static final long serialVersionUID = 1L;
    private int customerId;
    private String nickName;
    private String headUrl;
    private String signature;
    private String intro;
    private int identityType;
    private int memberId;
    private int hand; // 1 举手
    private int mute;
    private boolean homeownerBn;
    private boolean guestBn;

    /**
     * Leaves every field at its Java default, so an instance built here reports 0 for customerId
     * and null for nickName until setters run.
     */
    public LeaderBean() {
    }

    /**
     * Sets only the id and nickname; hand, mute and the other ints stay 0, headUrl and the other
     * strings stay null, and both flags stay false, so new LeaderBean(7, "a").isGuestBn() returns
     * false.
     */
    public LeaderBean(int customerId, String nickName) {
        this.customerId = customerId;
        this.nickName = nickName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getHand() {
        return hand;
    }

    public void setHand(int hand) {
        this.hand = hand;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public boolean isHomeownerBn() {
        return homeownerBn;
    }

    public void setHomeownerBn(boolean homeownerBn) {
        this.homeownerBn = homeownerBn;
    }

    public boolean isGuestBn() {
        return guestBn;
    }

    public void setGuestBn(boolean guestBn) {
        this.guestBn = guestBn;
    }
}
