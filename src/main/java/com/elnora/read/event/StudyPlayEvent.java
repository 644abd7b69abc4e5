/*
 * Bundles an integer flag, a study tab type and the StudyCard involved in a play action. All three
 * values are set together and can be changed later through setters.
 */
package com.elnora.read.event;

import com.elnora.read.bean.StudyCard;

public class StudyPlayEvent {
    /**
     * Stored exactly as passed; this class gives the value no meaning and checks no range.
     */
    private int flag;
    private int studyTabType;
    private StudyCard studyCard;

    public StudyPlayEvent(int flag, int studyTabType, StudyCard studyCard) {
        this.flag = flag;
        this.studyTabType = studyTabType;
        this.studyCard = studyCard;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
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
