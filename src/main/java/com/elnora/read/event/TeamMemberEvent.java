/*
 * Pairs an integer teamMember value with a LeaderBean member; both are set in the constructor.
 */
package com.elnora.read.event;

import com.elnora.read.bean.LeaderBean;

public class TeamMemberEvent {
    /**
     * An integer stored as given; this class does not tie it to the member object.
     */
    private int teamMember;
    private LeaderBean member;

    public TeamMemberEvent(int teamMember, LeaderBean member) {
        this.teamMember = teamMember;
        this.member = member;
    }

    public LeaderBean getMember() {
        return member;
    }

    public void setMember(LeaderBean member) {
        this.member = member;
    }

    public int getTeamMember() {
        return teamMember;
    }

    public void setTeamMember(int teamMember) {
        this.teamMember = teamMember;
    }
}
