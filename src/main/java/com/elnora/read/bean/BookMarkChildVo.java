/*
 * One bookmark inside a chapter: its id, the word sequence that marks its position, and a text
 * snippet.
 */
package com.elnora.read.bean;

/**
 * 描述:  图书书签
 */

public class BookMarkChildVo {
    private int labelId;
    /**
     * An int here, while BookHeartbeatEntity holds wordSequence as a String.
     */
    private int wordSequence;
    private String labelContent;

    public String getLabelContent() {
        return labelContent;
    }

    public void setLabelContent(String labelContent) {
        this.labelContent = labelContent;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getWordSequence() {
        return wordSequence;
    }

    public void setWordSequence(int wordSequence) {
        this.wordSequence = wordSequence;
    }
}
