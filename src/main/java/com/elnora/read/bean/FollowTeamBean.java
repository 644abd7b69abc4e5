/*
 * Holds a list of TeamSquareRightBean entries together with an int more value, both stored and
 * returned as given.
 */
package com.elnora.read.bean;

import java.util.List;

public class FollowTeamBean {
    private List<TeamSquareRightBean> list;
    private int more;

    public List<TeamSquareRightBean> getList() {
        return list;
    }

    public void setList(List<TeamSquareRightBean> list) {
        this.list = list;
    }

    public int getMore() {
        return more;
    }

    public void setMore(int more) {
        this.more = more;
    }
}
