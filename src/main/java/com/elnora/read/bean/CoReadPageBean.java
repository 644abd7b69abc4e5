/*
 * Wraps a page of reading group entries as one list, which stays null until setList is called.
 */
package com.elnora.read.bean;

import java.util.List;

public class CoReadPageBean {


    private List<CoReadGroupBean> list;

    public List<CoReadGroupBean> getList() {
        return list;
    }

    public void setList(List<CoReadGroupBean> list) {
        this.list = list;
    }
}
