/*
 * Immutable holder for a comment-related notice keyed by a string event name, aimed either at a
 * team (teamId, points, unit) or at a course (courseId, courseType and optionally points, unit,
 * enterPage).
 */
package com.elnora.read.event;

public class AddCmtSynchrEvent {
    private String event;
    private String teamId;
    private String courseId;
    private int courseType;
    private int points;
    private String unit;
    private String enterPage;

    /**
     * Team form: courseId and enterPage stay null and courseType stays 0.
     */
    public AddCmtSynchrEvent(String event, String teamId, int points, String unit) {
        this.event = event;
        this.teamId = teamId;
        this.points = points;
        this.unit = unit;
    }

    /**
     * Course form without a reward: points stays 0, and unit, teamId and enterPage stay null.
     */
    public AddCmtSynchrEvent(String event, String courseId, int courseType) {
        this.event = event;
        this.courseId = courseId;
        this.courseType = courseType;
    }

    /**
     * Full course form; teamId is the only field left null.
     */
    public AddCmtSynchrEvent(String event, String courseId, int courseType, int points, String unit, String enterPage) {
        this.event = event;
        this.courseId = courseId;
        this.courseType = courseType;
        this.points = points;
        this.unit = unit;
        this.enterPage = enterPage;
    }

    public String getEvent() {
        return event;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getPoints() {
        return points;
    }

    public String getUnit() {
        return unit;
    }

    public String getEnterPage() {
        return enterPage;
    }
}
