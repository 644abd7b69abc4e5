/*
 * Immutable description of one video within a course: the course id and type, the video id, its
 * int serial number and its name, all set once in the constructor and read back through getters.
 */
package com.elnora.read.event;

public class VideoCurrentPlayEvent {
    private String courseId;
    private int courseType;
    private String videoId;
    private int serialNumber;
    private String videoName;

    public VideoCurrentPlayEvent(String courseId, int courseType, String videoId, int serialNumber, String videoName) {
        this.courseId = courseId;
        this.courseType = courseType;
        this.videoId = videoId;
        this.serialNumber = serialNumber;
        this.videoName = videoName;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public String getVideoName() {
        return videoName;
    }
}
