/*
 * Holds a total count, a new-item count and a list of CommentVo; the two counts are set
 * independently and are not computed from the list size.
 */
package com.elnora.read.bean;

import java.util.List;

public class NewCommentVo {
    private int count;
    private int newCount;
    private List<CommentVo> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public List<CommentVo> getList() {
        return list;
    }

    public void setList(List<CommentVo> list) {
        this.list = list;
    }
}
