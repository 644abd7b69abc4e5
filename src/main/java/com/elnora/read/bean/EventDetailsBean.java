/*
 * Collects the data for an event detail view: an ID card authentication status code, notice
 * content, a list of buttons, and the co-reading activity with its creator and guests. It also
 * holds the team, a plan URL and a member type code. The creator and each guest share the
 * LeaderBean type. Every member is a plain accessor with no checks, and lists and objects stay
 * null until set.
 */
package com.elnora.read.bean;

import java.util.List;

public class EventDetailsBean {
    /**
     * Kept as an int code with no values defined in this class; the setter stores whatever it is
     * given.
     */
    private   int idcardAuthStatus;
    private List<VipNoticeBean> content;
    private List<ListButtonBean> listButton;
    private CoReadActivityVo activity;
    private LeaderBean creator;
    private List<LeaderBean> guestList;
    private TeamBean team;
    private String planUrl;
    private int  memberType;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getPlanUrl() {
        return planUrl;
    }

    public void setPlanUrl(String planUrl) {
        this.planUrl = planUrl;
    }

    public List<VipNoticeBean> getContent() {
        return content;
    }

    public void setContent(List<VipNoticeBean> content) {
        this.content = content;
    }

    public List<ListButtonBean> getListButton() {
        return listButton;
    }

    public void setListButton(List<ListButtonBean> listButton) {
        this.listButton = listButton;
    }

    public int getIdcardAuthStatus() {
        return idcardAuthStatus;
    }

    public void setIdcardAuthStatus(int idcardAuthStatus) {
        this.idcardAuthStatus = idcardAuthStatus;
    }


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

    public List<LeaderBean> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<LeaderBean> guestList) {
        this.guestList = guestList;
    }
}
