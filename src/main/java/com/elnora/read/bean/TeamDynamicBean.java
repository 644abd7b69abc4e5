/*
 * A total count and a list of comment entries.
 */
package com.elnora.read.bean;

import java.util.List;

public class TeamDynamicBean {
    /**
     * count is separate from list.size(), so the two can differ.
     */
    private int count;
    private List<CommentVo> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CommentVo> getList() {
        return list;
    }

    public void setList(List<CommentVo> list) {
        this.list = list;
    }
}
