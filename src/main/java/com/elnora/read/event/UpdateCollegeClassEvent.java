/*
 * Carries what is needed to reload a page of small classes for one tab: the tab position, a unique
 * id, a module id, a course type and paging values. The constructor sets all six values, and each
 * can later be changed through a setter.
 */
package com.elnora.read.event;

/**
 * 更新大学堂小课
 *
 */
public class UpdateCollegeClassEvent {
    private int collegePosition;//当前tab的位置
    /**
     * A unique id stored as given; together with moduleID and courseType it narrows which list the
     * update applies to.
     */
    private int onlyId;
    /**
     * Spelled moduleID here and in its accessors, unlike moduleId in the related event classes.
     */
    private int moduleID;
    private int courseType;//当前课程类型
    private int pageNo;//当前页
    /**
     * Stored as passed with pageNo; zero or negative values are not rejected here.
     */
    private int pageSize;

    /**
     * Takes the paging values last. Nothing checks that pageNo or pageSize are positive.
     */
    public UpdateCollegeClassEvent(int collegePosition, int onlyId, int moduleID, int courseType, int pageNo, int pageSize) {
        this.collegePosition = collegePosition;
        this.onlyId = onlyId;
        this.moduleID = moduleID;
        this.courseType = courseType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCollegePosition() {
        return collegePosition;
    }

    public void setCollegePosition(int collegePosition) {
        this.collegePosition = collegePosition;
    }

    public int getModuleID() {
        return moduleID;
    }

    public void setModuleID(int moduleID) {
        this.moduleID = moduleID;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
