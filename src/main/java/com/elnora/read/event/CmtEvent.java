/*
 * Describes an action on a comment through an event string, a type string, a list position and the
 * CommentVo. An ebook id is optional and is set only by the five-argument constructor, so the
 * four-argument form leaves it null.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

/**
 * 评论事件
 */
public class CmtEvent {
    private String event;
    private String type;
    /**
     * The index comes from the caller and nothing here bounds it, so readers must check it against
     * their own list before using it.
     */
    private int position;
    private CommentVo commentVo;
    private String ebookId;

    public CmtEvent(String event, String type, int position, CommentVo commentVo) {
        this.event = event;
        this.type = type;
        this.position = position;
        this.commentVo = commentVo;
    }

    /**
     * Repeats the four-argument assignments and adds ebookId, so a field added to one constructor
     * has to be added to the other as well.
     */
    public CmtEvent(String event, String type, int position, CommentVo commentVo, String ebookId) {
        this.event = event;
        this.type = type;
        this.position = position;
        this.commentVo = commentVo;
        this.ebookId = ebookId;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CommentVo getCommentVo() {
        return commentVo;
    }

    public void setCommentVo(CommentVo commentVo) {
        this.commentVo = commentVo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }
}
