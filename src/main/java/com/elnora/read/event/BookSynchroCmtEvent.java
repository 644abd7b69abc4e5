/*
 * Carries an event string and an ebook id plus one of two payloads: a CommentVo, or a points value
 * with a unit and the entering page. Each constructor fills only its own payload and leaves the
 * other's fields null or 0. Readers therefore have to decide from the event which getters hold
 * data.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

/**
 * 图书评论事件
 */
public class BookSynchroCmtEvent {
    private String event;
    private String ebookId;
    private CommentVo commentVo;
    /**
     * Stays 0 when the comment constructor is used, which readers cannot tell apart from an
     * explicit 0.
     */
    private int points;
    private String unit;
    private String enterPage;

    public BookSynchroCmtEvent(String event, String ebookId, CommentVo commentVo) {
        this.event = event;
        this.ebookId = ebookId;
        this.commentVo = commentVo;
    }

    /**
     * No CommentVo is set here, so getCommentVo returns null for events built this way. ebookId,
     * unit and enterPage are all Strings, so swapped arguments compile.
     */
    public BookSynchroCmtEvent(String event, String ebookId, int points, String unit, String enterPage) {
        this.event = event;
        this.ebookId = ebookId;
        this.points = points;
        this.unit = unit;
        this.enterPage = enterPage;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }

    public CommentVo getCommentVo() {
        return commentVo;
    }

    public void setCommentVo(CommentVo commentVo) {
        this.commentVo = commentVo;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEnterPage() {
        return enterPage;
    }

    public void setEnterPage(String enterPage) {
        this.enterPage = enterPage;
    }
}
