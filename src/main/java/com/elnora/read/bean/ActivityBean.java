/*
 * One page of co-read groups: the group list, a count, a more value and a title, with plain
 * accessors.
 */
package com.elnora.read.bean;

import java.util.List;

public class ActivityBean {
    /**
     * Null until set, and getList returns it as it is, so callers must handle null.
     */
    private List<CoReadGroupBean> list;
    private int count;
    /**
     * more is an int rather than a boolean, and it reads 0 when absent.
     */
    private int more;
    private String title;

    public List<CoReadGroupBean> getList() {
        return list;
    }

    public void setList(List<CoReadGroupBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
