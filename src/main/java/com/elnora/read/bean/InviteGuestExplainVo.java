/*
 * Pairs a title with an explanation string, both stored and returned unchanged.
 */
package com.elnora.read.bean;

public class InviteGuestExplainVo {
    private String title;
    private String explain;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
