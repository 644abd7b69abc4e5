/*
 * Serializable label offered when creating a group: classify id, tag name and a selected flag,
 * with plain accessors.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class CreateGroupLabel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int classifyId;
    private String tagName;
    /**
     * The selected flag defaults to false and only setSelected changes it.
     */
    private boolean selected;

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
