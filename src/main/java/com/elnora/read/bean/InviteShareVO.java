package com.elnora.read.bean;

import java.io.Serializable;

/**
 * Serializable holder for invite-share texts: invite and reward strings, a title, a nickname, a
 * study value held as text, a description, a link, a poster image and a reward title. Each has a
 * plain getter and setter pair. No constructor is declared, so every field starts null until it is
 * set.
 */
public class InviteShareVO implements Serializable {
    private String invite;
    private String reward;
    private String inviteTitle;
    private String nickName;

    /**
     * A String rather than a number, so whatever count it holds arrives as text and is not parsed
     * here.
     */
    private String studys;
    private String downDesc;
    /**
     * Stored as raw text; nothing here checks that it is a valid address.
     */
    private String linkAddr;
    //海报图片
    private String posterUrl;
    //下拉内容的标题
    private String rewardTitle;
    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }




    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }



    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getStudys() {
        return studys;
    }

    public void setStudys(String studys) {
        this.studys = studys;
    }

    public String getDownDesc() {
        return downDesc;
    }

    public void setDownDesc(String downDesc) {
        this.downDesc = downDesc;
    }

    /**
     * Setter and getter are stored and read directly, with no trimming or null handling.
     */
    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }
    public String getLinkAddr() {
        return linkAddr;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getNickName() {
        return nickName;
    }
}
