/*
 * Immutable value identifying a course by string id and int type, with no other payload; both
 * fields are fixed at construction.
 */
package com.elnora.read.event;

public class ScoreCmtEmptyEvent {
    private String courseId;
    private int courseType;

    public ScoreCmtEmptyEvent(String courseId, int courseType) {
        this.courseId = courseId;
        this.courseType = courseType;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getCourseType() {
        return courseType;
    }
}
