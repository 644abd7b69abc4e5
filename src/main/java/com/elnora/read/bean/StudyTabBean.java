/*
 * Carries a list of CardCommon items with an int weekStudyTime. The list starts null and
 * weekStudyTime at zero until set, and the getter returns the list reference it holds.
 */
package com.elnora.read.bean;

import java.util.List;

public class StudyTabBean {
    private List<CardCommon> studyCourseVo;
    private int weekStudyTime;

    public void setStudyCourseVo(List<CardCommon> studyCourseVo) {
        this.studyCourseVo = studyCourseVo;
    }

    public List<CardCommon> getStudyCourseVo() {
        return studyCourseVo;
    }

    public int getWeekStudyTime() {
        return weekStudyTime;
    }

    public void setWeekStudyTime(int weekStudyTime) {
        this.weekStudyTime = weekStudyTime;
    }
}
