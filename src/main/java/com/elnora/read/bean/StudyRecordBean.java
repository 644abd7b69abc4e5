/*
 * Wraps one list of StudyRecordVo under result, null until setResult stores it.
 */
package com.elnora.read.bean;

import java.util.List;

public class StudyRecordBean {
    private List<StudyRecordVo> result;

    public List<StudyRecordVo> getResult() {
        return result;
    }

    public void setResult(List<StudyRecordVo> result) {
        this.result = result;
    }
}
