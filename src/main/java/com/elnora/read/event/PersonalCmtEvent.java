/*
 * Immutable holder of a string event name, a customer id, an int position and a CommentVo, all
 * fixed in the constructor; it has the same shape as TeamCmtEvent but keys on a customer id
 * instead of a team id.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

public class PersonalCmtEvent {
    private String event;
    private String customerId;
    private int position;
    private CommentVo commentVo;

    public PersonalCmtEvent(String event, String customerId, int position, CommentVo commentVo) {
        this.event = event;
        this.customerId = customerId;
        this.position = position;
        this.commentVo = commentVo;
    }

    public String getEvent() {
        return event;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getPosition() {
        return position;
    }

    public CommentVo getCommentVo() {
        return commentVo;
    }
}
