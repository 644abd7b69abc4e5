/*
 * Describes one list entry as mutable fields, from ids and display strings to a length in sec and
 * an isPlay flag. Accessors only copy values in and out, and nothing ties the fields to each
 * other.
 */
package com.elnora.read.bean;

public class PlayListEntity {
    private int courseId;
    private int clubId;
    private String imageUrl;
    private String readName;
    private String jobTitle;
    /**
     * sec is stored as a raw int, and this class does no unit conversion or range check on it.
     */
    private int sec;
    private String courseName;
    /**
     * The field is named isPlay but its accessors are isPlay() and setPlay(), so bean tools that
     * derive property names from accessors see a property called play, not isPlay.
     */
    private boolean isPlay;
    private int readerId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getReadName() {
        return readName;
    }

    public void setReadName(String readName) {
        this.readName = readName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getSec() {
        return sec;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }
}
