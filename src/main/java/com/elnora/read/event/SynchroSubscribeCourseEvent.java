/*
 * Describes a change to a subscription target, given by an integer id and type, with an integer
 * amount to add to its count.
 */
package com.elnora.read.event;

public class SynchroSubscribeCourseEvent {
    /**
     * 订阅对象id
     */
    private int courseId;
    /**
     * 订阅对象类型
     */
    private int courseType;
    /**
     * 订阅对象数量置加
     */
    private int append;

    /**
     * All three values are ints stored as passed. append can be negative or zero, and nothing here
     * checks it.
     */
    public SynchroSubscribeCourseEvent(int courseId, int courseType, int append) {
        this.courseId = courseId;
        this.courseType = courseType;
        this.append = append;
    }

    public int getAppend() {
        return append;
    }

    public void setAppend(int append) {
        this.append = append;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
}
