/*
 * Serializable holder for a set of e-book comments: a total count, the comment entries and an int
 * more value, all set and read without checks.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class EBookComment implements Serializable {
    /**
     * Java serialization of an instance also writes commentList, so it succeeds only when the list
     * and every element in it are serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored apart from commentList, so it need not match the list's size.
     */
    private int commentCount;
    private List<CommentVo> commentList;
    private int more;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<CommentVo> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentVo> commentList) {
        this.commentList = commentList;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }
}
