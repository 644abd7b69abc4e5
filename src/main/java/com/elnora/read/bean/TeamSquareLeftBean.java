/*
 * One left-side category entry: a classify id, a tag name and a defaults flag.
 */
package com.elnora.read.bean;

public class TeamSquareLeftBean {
    private int classifyId;
    private String tagName;
    /**
     * Held as an int rather than a boolean, so compare it against 1 instead of testing it for
     * truth.
     */
    private int defaults; // 1 选中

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

    public int getDefaults() {
        return defaults;
    }

    public void setDefaults(int defaults) {
        this.defaults = defaults;
    }
}
