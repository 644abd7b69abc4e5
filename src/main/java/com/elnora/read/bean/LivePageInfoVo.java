/*
 * Payload for a live page. It joins the activity, the creator, the room's runtime data in
 * LivePageInfoDataVo, the team, three lists of LeaderBean, the hand and mute values, and a
 * homeowner flag with its text. Setters store the given reference and getters return that same
 * reference, so editing a nested object or list obtained from a getter changes this object's
 * state.
 */
package com.elnora.read.bean;

import java.util.List;

public class LivePageInfoVo {

    /**
     * Nested objects are null until set, so callers must check them before reading through them.
     */
    private CoReadActivityVo activity;
    private LeaderBean creator;
    private LivePageInfoDataVo live;
    /**
     * Plain int values that default to 0. Their codes are not defined in this class.
     */
    private int hand;
    private int mute;
    /**
     * All three lists hold LeaderBean and are null, not empty, when never set, so iteration needs
     * a null check.
     */
    private List<LeaderBean> ltrLiveUserLianMaiPageResp;
    private List<LeaderBean> ltrTeamReadingActivityCustomerHandListVo;
    private List<LeaderBean> guestList;
    /**
     * Defaults to false. changeHomeownerText is stored separately, and nothing here ties its
     * presence to this flag.
     */
    private boolean homeownerBn;
    private String changeHomeownerText;
    private TeamBean team;

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public CoReadActivityVo getActivity() {
        return activity;
    }

    public void setActivity(CoReadActivityVo activity) {
        this.activity = activity;
    }

    public LeaderBean getCreator() {
        return creator;
    }

    public void setCreator(LeaderBean creator) {
        this.creator = creator;
    }

    public LivePageInfoDataVo getLive() {
        return live;
    }

    public void setLive(LivePageInfoDataVo live) {
        this.live = live;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public int getHand() {
        return hand;
    }

    public void setHand(int hand) {
        this.hand = hand;
    }

    public List<LeaderBean> getLtrLiveUserLianMaiPageResp() {
        return ltrLiveUserLianMaiPageResp;
    }

    public void setLtrLiveUserLianMaiPageResp(List<LeaderBean> ltrLiveUserLianMaiPageResp) {
        this.ltrLiveUserLianMaiPageResp = ltrLiveUserLianMaiPageResp;
    }

    public List<LeaderBean> getLtrTeamReadingActivityCustomerHandListVo() {
        return ltrTeamReadingActivityCustomerHandListVo;
    }

    public void setLtrTeamReadingActivityCustomerHandListVo(List<LeaderBean> ltrTeamReadingActivityCustomerHandListVo) {
        this.ltrTeamReadingActivityCustomerHandListVo = ltrTeamReadingActivityCustomerHandListVo;
    }

    public List<LeaderBean> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<LeaderBean> guestList) {
        this.guestList = guestList;
    }

    public boolean isHomeownerBn() {
        return homeownerBn;
    }

    public void setHomeownerBn(boolean homeownerBn) {
        this.homeownerBn = homeownerBn;
    }

    public String getChangeHomeownerText() {
        return changeHomeownerText;
    }

    public void setChangeHomeownerText(String changeHomeownerText) {
        this.changeHomeownerText = changeHomeownerText;
    }
}
