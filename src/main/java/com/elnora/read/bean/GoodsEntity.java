/*
 * Pairs a course id with a quantity, both set by the only constructor. Neither value is checked,
 * so a zero or negative quantity is kept as given.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class GoodsEntity implements Serializable {
    private long courseId;
    private int nums;

    public GoodsEntity(long courseId, int nums) {
        this.courseId = courseId;
        this.nums = nums;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
