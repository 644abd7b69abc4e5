/*
 * Identifies audio to play by club, course, reader and audio ids, plus a type code, serial number,
 * order, direct-play flag and saved read time. It can be built empty and filled through setData or
 * setters, or built by one of three constructors that add serialNumber and then audioReadTime in
 * turn. orderBy and directPlay start at -1 and keep that value unless set, so -1 marks a value
 * that was not given.
 */
package com.elnora.read.event;

/**
 * @Description 音频播放
 */

public class PlayPartEvent {
    private String clubId;
    private String courseId;
    private String readerId;
    private String audioId;
    private int serialNumber;
    private int type;//1读书笔记，2录阅读音频,3做读书计划
    /**
     * No constructor and not setData assign this field; only setOrderBy moves it off -1.
     */
    private int orderBy = -1;
    /**
     * Only setData and setDirectPlay change this field. Events built by a constructor keep -1,
     * which never equals 1, so they never ask for direct play.
     */
    private int directPlay = -1;//假如为1作为判别是否直接播放
    private long audioReadTime;//假设是作读书计划跳转到播放器的时候就保存一下时间

    /**
     * Leaves every String null, serialNumber, type and audioReadTime at 0, and orderBy and
     * directPlay at -1, for use with setData or setters.
     */
    public PlayPartEvent() {

    }

    /**
     * serialNumber and audioReadTime stay 0 in this form.
     */
    public PlayPartEvent(String clubId, String courseId, String readerId, String audioId, int type) {
        this.clubId = clubId;
        this.courseId = courseId;
        this.readerId = readerId;
        this.audioId = audioId;
        this.type = type;
    }

    public PlayPartEvent(String clubId, String courseId, String readerId, String audioId
            , int serialNumber, int type) {
        this.clubId = clubId;
        this.courseId = courseId;
        this.readerId = readerId;
        this.audioId = audioId;
        this.serialNumber = serialNumber;
        this.type = type;
    }

    /**
     * The only constructor that sets audioReadTime; the others leave it 0.
     */
    public PlayPartEvent(String clubId, String courseId, String readerId, String audioId
            , int serialNumber, int type, long audioReadTime) {
        this.clubId = clubId;
        this.courseId = courseId;
        this.readerId = readerId;
        this.audioId = audioId;
        this.serialNumber = serialNumber;
        this.type = type;
        this.audioReadTime = audioReadTime;
    }

    /**
     * Overwrites the four ids, type and directPlay in one call but leaves serialNumber, orderBy
     * and audioReadTime untouched, so values from an earlier use of the same object carry over.
     * type and directPlay are both ints, so swapping them compiles.
     */
    public void setData(String clubId, String courseId, String readerId, String audioId, int type, int directPlay) {
        this.clubId = clubId;
        this.courseId = courseId;
        this.readerId = readerId;
        this.audioId = audioId;
        this.type = type;
        this.directPlay = directPlay;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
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

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAudioReadTime() {
        return audioReadTime;
    }

    public void setAudioReadTime(long audioReadTime) {
        this.audioReadTime = audioReadTime;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getDirectPlay() {
        return directPlay;
    }

    public void setDirectPlay(int directPlay) {
        this.directPlay = directPlay;
    }
}
