/*
 * A range of positions with two independent flags for selection and playback state.
 */
package com.elnora.read.bean;

public class SectionDialogBean {
    /**
     * Start and end are stored as given, and nothing here enforces startPos <= endPos.
     */
    private int startPos;
    private int endPos;
    /**
     * Both flags default to false and can be true together, since each is set separately.
     */
    private boolean selected;
    private boolean play;

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
