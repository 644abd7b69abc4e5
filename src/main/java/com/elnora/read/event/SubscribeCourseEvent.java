/*
 * Mutable value built with the empty constructor and then filled through setters; it carries a
 * course id and type, the append flag, a group and a child position, and a page type.
 */
package com.elnora.read.event;

public class SubscribeCourseEvent {
    private int courseId;
    private int courseType;
    private int append; // 1 预约, 0 取消预约
    private int groupPosition;
    private int childPosition;
    private int pageType;

    /**
     * Every int field starts at 0 until its setter runs, so a receiver cannot tell an unset field
     * from an explicit 0.
     */
    public SubscribeCourseEvent() {
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getAppend() {
        return append;
    }

    public void setAppend(int append) {
        this.append = append;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
