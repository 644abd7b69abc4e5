/*
 * Immutable value pairing a course, given by int type and string id, with a float star score; all
 * three are fixed at construction.
 */
package com.elnora.read.event;

public class SynchroScoreEvent {
    private int courseType;
    private String courseId;
    private float star;

    public SynchroScoreEvent(int courseType, String courseId, float star) {
        this.courseType = courseType;
        this.courseId = courseId;
        this.star = star;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getCourseId() {
        return courseId;
    }

    public float getStar() {
        return star;
    }
}
