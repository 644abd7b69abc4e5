/*
 * Immutable holder for a CommentVo plus a string event name, aimed either at a team or at a
 * course; which identifying fields are filled depends on the constructor used.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

public class CourseSynchroCmtEvent {
    private String event;
    private String teamId;
    private String courseId;
    private int courseType;
    private CommentVo commentVo;
    private int type;

    /**
     * Team form: courseId is null, and courseType and type are 0.
     */
    public CourseSynchroCmtEvent(String event, String teamId, CommentVo commentVo) {
        this.event = event;
        this.teamId = teamId;
        this.commentVo = commentVo;
    }

    /**
     * Course form without a type; type defaults to 0 and teamId is null.
     */
    public CourseSynchroCmtEvent(String event, String courseId, int courseType, CommentVo commentVo) {
        this.event = event;
        this.courseId = courseId;
        this.courseType = courseType;
        this.commentVo = commentVo;
    }

    /**
     * Course form with an explicit int type; teamId is the only field left null.
     */
    public CourseSynchroCmtEvent(String event, String courseId, int courseType, CommentVo commentVo, int type) {
        this.event = event;
        this.courseId = courseId;
        this.courseType = courseType;
        this.commentVo = commentVo;
        this.type = type;
    }

    public String getEvent() {
        return event;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public CommentVo getCommentVo() {
        return commentVo;
    }

    public int getType() {
        return type;
    }
}
