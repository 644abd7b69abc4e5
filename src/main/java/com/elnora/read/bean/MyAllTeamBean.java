/*
 * Wraps one list of TeamBean; the getter returns the stored reference, null until setList runs.
 */
package com.elnora.read.bean;

import java.util.List;

public class MyAllTeamBean {
    private List<TeamBean> list;

    public List<TeamBean> getList() {
        return list;
    }

    public void setList(List<TeamBean> list) {
        this.list = list;
    }
}
