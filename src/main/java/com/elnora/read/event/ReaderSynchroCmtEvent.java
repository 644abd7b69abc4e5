/*
 * Pairs an event string with a CommentVo so a comment change can be passed on, with an extra
 * integer type that is set separately.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

public class ReaderSynchroCmtEvent {
    /**
     * The constructor does not set this field, so it reads 0 until setType is called.
     */
    private int type;
    private String event;
    private CommentVo commentVo;

    public ReaderSynchroCmtEvent(String event, CommentVo commentVo) {
        this.event = event;
        this.commentVo = commentVo;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public CommentVo getCommentVo() {
        return commentVo;
    }

    public void setCommentVo(CommentVo commentVo) {
        this.commentVo = commentVo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
