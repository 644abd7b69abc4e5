/*
 * Describes a create or edit of an activity through an edit type code and one of three payload
 * shapes: a team id with an activity id, a team id with a CoReadActivityVo, or a TeamBean with the
 * activity and a shared member list. Each constructor sets only its own fields and leaves the rest
 * null. A reader therefore has to know which shape goes with the edit type before trusting any
 * getter.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CoReadActivityVo;
import com.elnora.read.bean.LeaderBean;
import com.elnora.read.bean.TeamBean;

import java.util.List;

/**
 * 新建/修改事件
 */
public class EditActEvent {
    private int editType;
    private TeamBean team;
    private CoReadActivityVo activityVo;
    private List<LeaderBean> shareMemberList;
    /**
     * The team arrives either as this id or as the TeamBean, depending on the constructor. The
     * bean form leaves teamId null, and the id forms leave team null.
     */
    private String teamId;
    private String activityId;

    /**
     * Carries ids only, leaving activityVo, team and shareMemberList null.
     */
    public EditActEvent(int editType, String teamId, String activityId) {
        this.editType = editType;
        this.teamId = teamId;
        this.activityId = activityId;
    }

    /**
     * activityId stays null here even though activityVo is set; team and shareMemberList are also
     * null.
     */
    public EditActEvent(int editType, String teamId, CoReadActivityVo activityVo) {
        this.editType = editType;
        this.teamId = teamId;
        this.activityVo = activityVo;
    }

    /**
     * The only constructor that sets team and shareMemberList; teamId and activityId remain null.
     * The list is held by reference.
     */
    public EditActEvent(int editType, TeamBean team, CoReadActivityVo activityVo, List<LeaderBean> shareMemberList) {
        this.editType = editType;
        this.team = team;
        this.activityVo = activityVo;
        this.shareMemberList = shareMemberList;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public CoReadActivityVo getActivityVo() {
        return activityVo;
    }

    public void setActivityVo(CoReadActivityVo activityVo) {
        this.activityVo = activityVo;
    }

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public List<LeaderBean> getShareMemberList() {
        return shareMemberList;
    }

    public void setShareMemberList(List<LeaderBean> shareMemberList) {
        this.shareMemberList = shareMemberList;
    }
}
