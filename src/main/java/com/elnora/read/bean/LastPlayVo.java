/*
 * Mutable, serializable record of one played audio item: its ids, display name and image, length,
 * saved position and two play type codes. An instance is either filled in one step by the
 * twelve-argument constructor or built empty and filled through setters. Each getter and setter
 * only reads or writes its own field, with no checks or conversions, so nothing keeps
 * videoPosition within duration or validates the codes.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class LastPlayVo implements Serializable {
    /**
     * Fixed at 42 so that Java serialization matches stored instances to this class; changing it
     * makes those instances fail to deserialize with InvalidClassException. Java accepts this
     * package-private declaration because it is static final long.
     */
    static final long serialVersionUID = 42L;

    /**
     * Boxed Long, unlike the other numeric fields, so an id can be absent (null) rather than 0.
     */
    private Long id;
    private int serialNumber;
    private String audioId;
    private String audioName;
    private String courseId;
    private String imageUrl;
    private String readerId;
    private String clubId;
    private long duration;
    private int playType;
    private long videoPosition;
    private int localPlayType;

    /**
     * The parameter order differs from the field order: serialNumber comes fourth, videoPosition
     * follows duration, and clubId, courseId and readerId are three adjacent Strings. A positional
     * call that swaps any two of them still compiles but stores the wrong value.
     */
    public LastPlayVo(Long id, String audioId, String audioName, int serialNumber, String imageUrl,
                      long duration, long videoPosition, String clubId, String courseId, String readerId,
                      int playType, int localPlayType) {
        this.id = id;
        this.audioId = audioId;
        this.audioName = audioName;
        this.serialNumber = serialNumber;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.videoPosition = videoPosition;
        this.clubId = clubId;
        this.courseId = courseId;
        this.readerId = readerId;
        this.playType = playType;
        this.localPlayType = localPlayType;
    }

    /**
     * Leaves id and every String null and every numeric field 0 until the setters are called.
     */
    public LastPlayVo() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getVideoPosition() {
        return videoPosition;
    }

    public void setVideoPosition(long videoPosition) {
        this.videoPosition = videoPosition;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAudioName() {
        return this.audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioId() {
        return this.audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public int getPlayType() {
        return this.playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getLocalPlayType() {
        return this.localPlayType;
    }

    public void setLocalPlayType(int localPlayType) {
        this.localPlayType = localPlayType;
    }

}
