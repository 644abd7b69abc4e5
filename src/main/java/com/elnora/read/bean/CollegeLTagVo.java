/*
 * Serializable tag with an int id and a name, with plain accessors.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class CollegeLTagVo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * An unset tagId reads 0, and tagName stays null.
     */
    private int tagId;
    private String tagName;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
