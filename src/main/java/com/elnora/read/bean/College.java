/*
 * Serializable pair of an id and a title name, with plain accessors and a fixed version id.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class College implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * onlyId is an int, so it reads 0 when absent.
     */
    private int onlyId;
    private String titleName;

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
