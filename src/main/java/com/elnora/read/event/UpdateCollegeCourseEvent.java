/*
 * Carries a tab position, a unique id, a module id and an integer nums for refreshing one tab's
 * settings. It uses the same fields as UpdateCollegeClassEvent without the course type and paging
 * values.
 */
package com.elnora.read.event;

/**
 * 更新大学堂相关配置
 *
 */
public class UpdateCollegeCourseEvent {
    private int collegePosition;//当前tab的位置
    private int onlyId;
    private int moduleId;
    /**
     * An integer stored as given with no range check.
     */
    private int nums;

    /**
     * Stores all four ints exactly as passed.
     */
    public UpdateCollegeCourseEvent(int collegePosition, int onlyId, int moduleId, int nums) {
        this.collegePosition = collegePosition;
        this.onlyId = onlyId;
        this.moduleId = moduleId;
        this.nums = nums;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getCollegePosition() {
        return collegePosition;
    }

    public void setCollegePosition(int collegePosition) {
        this.collegePosition = collegePosition;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

}
