/*
 * Pairs an event string and an answer id with a CommentVo, all three set in the constructor and
 * each replaceable through a setter.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

/**
 * 回答评论事件
 */
public class AnswerSynchroCmtEvent {
    private String event;
    private CommentVo commentVo;
    private String answerId;

    /**
     * Both event and answerId are Strings, so passing them in swapped order compiles and silently
     * mislabels the event; the CommentVo is stored as given.
     */
    public AnswerSynchroCmtEvent(String event, String answerId, CommentVo commentVo) {
        this.event = event;
        this.commentVo = commentVo;
        this.answerId = answerId;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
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
}
