/*
 * Pairs an event string with a CommentVo that the field names call a score list item.
 */
package com.elnora.read.event;

import com.elnora.read.bean.CommentVo;

public class ScoreCmtEvent {
    private String event;
    /**
     * Despite its name, this field holds a CommentVo, the same type the other comment events
     * carry.
     */
    private CommentVo myScoreListBean;

    public ScoreCmtEvent(String event, CommentVo myScoreListBean) {
        this.event = event;
        this.myScoreListBean = myScoreListBean;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public CommentVo getMyScoreListBean() {
        return myScoreListBean;
    }

    public void setMyScoreListBean(CommentVo myScoreListBean) {
        this.myScoreListBean = myScoreListBean;
    }
}
