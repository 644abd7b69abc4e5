/*
 * Pairs a fixed type and text with a selection flag; type and preblem are set only by the
 * constructor, while the public checked field is read and toggled directly.
 */
package com.elnora.read.bean;

/**
 * 意见反馈问题类型标签
 */
public class OpinionProblem {
    private int type;
    private String preblem;
    public boolean checked;

    public OpinionProblem(int type, String preblem, boolean checked) {
        this.type = type;
        this.preblem = preblem;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public String getPreblem() {
        return preblem;
    }
}
