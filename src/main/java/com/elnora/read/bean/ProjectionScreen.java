/*
 * Holds a nullable Long id plus a play type, a course id and type, and video, team and activity
 * ids, with plain accessors and no validation.
 */
package com.elnora.read.bean;

public class ProjectionScreen {
    private Long id;
    private int playType;
    private String courseId;
    private int courseType;
    /**
     * videoId is a String here, while MediaList keeps videoId as an int, so copying between them
     * needs a conversion.
     */
    private String videoId;
    private String teamId;
    private String activityId;

    public ProjectionScreen() {
    }

    /**
     * Fields are set by position; courseId, videoId, teamId and activityId are all Strings, so a
     * swapped argument compiles and stores the wrong id.
     */
    public ProjectionScreen(Long id, int playType, String courseId, int courseType, String videoId, String teamId, String activityId) {
        this.id = id;
        this.playType = playType;
        this.courseId = courseId;
        this.courseType = courseType;
        this.videoId = videoId;
        this.teamId = teamId;
        this.activityId = activityId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
