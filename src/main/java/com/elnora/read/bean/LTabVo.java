/*
 * Serializable tab entry with a Long id, an int onlyId, a title name and an int type, offered with
 * three constructors.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class LTabVo implements Serializable {
    /**
     * Changing this value makes Java deserialization reject tabs serialized under the old one.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private int onlyId;
    private String titleName;
    private int type;

    public LTabVo() {
    }

    /**
     * Sets all four fields, including the boxed id, which may be passed as null.
     */
    public LTabVo(Long id, int onlyId, String titleName, int type) {
        this.id = id;
        this.onlyId = onlyId;
        this.titleName = titleName;
        this.type = type;
    }

    /**
     * Leaves id null, so only the other three fields carry values.
     */
    public LTabVo(int onlyId, String titleName, int type) {
        this.onlyId = onlyId;
        this.titleName = titleName;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
