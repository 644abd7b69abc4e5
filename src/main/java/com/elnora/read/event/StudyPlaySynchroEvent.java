/*
 * Immutable value naming a course by string id and int type plus an int directPlay code, all set
 * once in the constructor and read back through getters.
 */
package com.elnora.read.event;

public class StudyPlaySynchroEvent {
    private String courseId;
    private int courseType;
    private int directPlay;

    public StudyPlaySynchroEvent(String courseId, int courseType, int directPlay) {
        this.courseId = courseId;
        this.courseType = courseType;
        this.directPlay = directPlay;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getDirectPlay() {
        return directPlay;
    }
}
