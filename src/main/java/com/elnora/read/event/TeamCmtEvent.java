/*
 * Immutable holder of a string event name, a team id, an int position and a CommentVo, all set
 * once in the constructor; the CommentVo reference is kept as passed, not copied.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

public class TeamCmtEvent {
    private String event;
    private String teamId;
    private int position;
    private CommentVo commentVo;

    public TeamCmtEvent(String event, String teamId, int position, CommentVo commentVo) {
        this.event = event;
        this.teamId = teamId;
        this.position = position;
        this.commentVo = commentVo;
    }

    public String getEvent() {
        return event;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getPosition() {
        return position;
    }

    public CommentVo getCommentVo() {
        return commentVo;
    }
}
