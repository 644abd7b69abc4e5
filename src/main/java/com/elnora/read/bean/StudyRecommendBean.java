/*
 * One recommended course: a numeric id and a type, plus its name.
 */
package com.elnora.read.bean;

public class StudyRecommendBean {
    /**
     * Both ints default to 0 when never set, and the name stays null.
     */
    private int courseId;
    private int courseType;
    private String courseName;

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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
