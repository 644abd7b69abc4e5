/*
 * Records one pause point for a course item, keeping course, club, reader and play identifiers
 * together with a long minute value, an int type and a float speed. Accessors are plain and
 * nothing is validated, so each value is stored exactly as given.
 */
package com.elnora.read.bean;

public class PauseRecordEntity {
    /**
     * Boxed Long, so it stays null after the no-arg constructor; unboxing it then throws
     * NullPointerException.
     */
    private Long id;
    private String courseId;
    private int courseType;
    private String clubId;
    private String readerId;
    private String playId;
    /**
     * A long stored unchanged; nothing here converts it or checks that it is non-negative.
     */
    private long minute;
    private int type;
    private float speed;

    public PauseRecordEntity() {
    }

    /**
     * Assigns each argument by position; courseId, clubId, readerId and playId are all Strings, so
     * swapping two of them compiles but stores wrong identifiers.
     */
    public PauseRecordEntity(Long id, String courseId, int courseType, String clubId, String readerId, String playId, long minute, int type, float speed) {
        this.id = id;
        this.courseId = courseId;
        this.courseType = courseType;
        this.clubId = clubId;
        this.readerId = readerId;
        this.playId = playId;
        this.minute = minute;
        this.type = type;
        this.speed = speed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
