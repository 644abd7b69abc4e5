/*
 * Like StudyPlayEvent, this carries a flag, a study tab type and a StudyCard, but it adds a list
 * position. The constructor sets all four values at once.
 */
package com.elnora.read.event;

import com.elnora.read.bean.StudyCard;

public class StudyTryEndHintEvent {

    private int flag;
    private int studyTabType;
    /**
     * Stored as given with no bounds check; any index meaning depends on the code that reads it.
     */
    private int position;
    private StudyCard studyCard;

    /**
     * Accepts a null StudyCard and any integer values without checking them.
     */
    public StudyTryEndHintEvent(int flag, int studyTabType, int position,StudyCard studyCard) {
        this.flag = flag;
        this.studyTabType = studyTabType;
        this.position = position;
        this.studyCard = studyCard;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public StudyCard getStudyCard() {
        return studyCard;
    }

    public void setStudyCard(StudyCard studyCard) {
        this.studyCard = studyCard;
    }

    public int getStudyTabType() {
        return studyTabType;
    }

    public void setStudyTabType(int studyTabType) {
        this.studyTabType = studyTabType;
    }
}
