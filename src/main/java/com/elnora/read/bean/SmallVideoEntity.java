/*
 * Stored record for one video: its id text, a type code, a minute count, a playback speed, and
 * team and activity ids, with a nullable row id.
 */
package com.elnora.read.bean;

public class SmallVideoEntity {
    /**
     * Boxed Long, so it is null after the no-argument constructor.
     */
    private Long id;
    private String videoId;
    private int type;
    /**
     * A long count, so totals past 2147483647 do not wrap as an int would.
     */
    private long minute;
    /**
     * A float speed such as 1.5f; no range check is made here.
     */
    private float speed;
    private String teamId;
    private String activityId;

    public SmallVideoEntity() {
    }

    /**
     * Argument order is id, videoId, type, minute, speed, teamId, activityId. Swapping the two
     * trailing String ids still compiles but stores each in the other's field.
     */
    public SmallVideoEntity(Long id, String videoId, int type, long minute, float speed, String teamId, String activityId) {
        this.id = id;
        this.videoId = videoId;
        this.type = type;
        this.minute = minute;
        this.speed = speed;
        this.teamId = teamId;
        this.activityId = activityId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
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
