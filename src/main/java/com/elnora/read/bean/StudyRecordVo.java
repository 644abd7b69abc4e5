/*
 * Pairs a studyDate string with its list of StudyRecordInfo entries. Both start null, and the list
 * getter returns the stored instance, so edits made through it change this object.
 */
package com.elnora.read.bean;

import java.util.List;

public class StudyRecordVo {
    private String studyDate;
    private List<StudyRecordInfo> studyRecordInfo;

    public String getStudyDate() {
        return studyDate;
    }

    public void setStudyDate(String studyDate) {
        this.studyDate = studyDate;
    }

    public List<StudyRecordInfo> getStudyRecordInfo() {
        return studyRecordInfo;
    }

    public void setStudyRecordInfo(List<StudyRecordInfo> studyRecordInfo) {
        this.studyRecordInfo = studyRecordInfo;
    }

}
