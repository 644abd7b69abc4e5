/*
 * Carries an event string, a video id and a CommentVo, so a comment change can be tied to one
 * video.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

public class SmallSynchroCmtEvent {
    private String event;//更新同步类型
    private String videoId;//视频id
    private CommentVo commentVo;

    /**
     * Stores all three references as given. A null videoId or commentVo is accepted here without
     * any check.
     */
    public SmallSynchroCmtEvent(String event, String videoId,CommentVo commentVo) {
        this.event = event;
        this.videoId = videoId;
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

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
