/*
 * Carries a collect count and a type code, and in its longer form also the entering page, a
 * collect state and a course id. The two-argument constructor leaves collectState at 0 and
 * courseId and enterPage null.
 */
package com.elnora.read.event;

/**
 * Description:课程和报告的收藏
 */

public class CollectNumEvent {
    private int count;
    private int type;  //1上传收藏数
    private int collectState;
    private String courseId;
    private String enterPage;

    public CollectNumEvent(int count, int type) {
        this.count = count;
        this.type = type;
    }

    /**
     * The argument order (count, type, enterPage, collectState, courseId) differs from the field
     * order. enterPage and courseId are both Strings, so swapping them compiles silently.
     */
    public CollectNumEvent(int count, int type, String enterPage, int collectState, String courseId) {
        this.count = count;
        this.type = type;
        this.enterPage = enterPage;
        this.collectState = collectState;
        this.courseId = courseId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getEnterPage() {
        return enterPage;
    }

    public void setEnterPage(String enterPage) {
        this.enterPage = enterPage;
    }
}
