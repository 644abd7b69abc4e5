/*
 * Playback page payload: the activity details, the team, the creator, a guest list, a book list
 * and a red-packet-on-share flag. Nested objects and lists are kept by reference and returned as
 * is.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 直播回放
 */

public class LivePlaybackVo {

    /**
     * Nested objects and lists stay null when missing, so each needs a null check before use.
     */
    private LivePlaybackActivityVo teamReadingActivity;
    private TeamBean teamReading;
    private LeaderBean creator;
    /**
     * Uses the same LeaderBean type as creator, so one person can be represented the same way in
     * both.
     */
    private List<LeaderBean> guestList;
    private List<CoReadBookVo> bookList;

    /**
     * An unset value reads as 0, which the listed codes define as no red packet.
     */
    private int shareRedPackage;//分享成功后是否有红包 0:没有 1:有红包

    public LivePlaybackActivityVo getTeamReadingActivity() {
        return teamReadingActivity;
    }

    public void setTeamReadingActivity(LivePlaybackActivityVo teamReadingActivity) {
        this.teamReadingActivity = teamReadingActivity;
    }

    public TeamBean getTeamReading() {
        return teamReading;
    }

    public void setTeamReading(TeamBean teamReading) {
        this.teamReading = teamReading;
    }

    public List<CoReadBookVo> getBookList() {
        return bookList;
    }

    public void setBookList(List<CoReadBookVo> bookList) {
        this.bookList = bookList;
    }

    public LeaderBean getCreator() {
        return creator;
    }

    public void setCreator(LeaderBean creator) {
        this.creator = creator;
    }

    public List<LeaderBean> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<LeaderBean> guestList) {
        this.guestList = guestList;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }
}
