/*
 * Immutable pair of a course type and a course id, both ints here, unlike the string course ids
 * used by several other events.
 */
package com.elnora.read.event;

public class DeleteStudyEvent {
    private int courseType;
    private int courseId;

    public DeleteStudyEvent(int courseType, int courseId) {
        this.courseType = courseType;
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getCourseId() {
        return courseId;
    }
}
