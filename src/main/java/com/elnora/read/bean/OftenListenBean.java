/*
 * Row for a ranked course listing with a comment total: course identity and type, rank, the
 * teacher's name, avatar and title, and a source code, each behind a plain getter and setter. The
 * numeric fields are int and default to 0, so an unset ranking or courseId reads as 0 rather than
 * absent. Nothing ties courseType to the media actually available, or checks source against its
 * two listed codes.
 */
package com.elnora.read.bean;

/**
 * 新课程课程评论
 */

public class OftenListenBean {


    private int courseType; //1-音频；2-视频；3-音频+视频
    /**
     * Stored exactly as given; this class neither computes the ranking nor sorts by it, so any
     * ordering has to be applied by the code that builds the list.
     */
    private int ranking;
    private int courseId;
    private int sums;//评论总数
    private String nickName;
    private String headUrl;
    private String jobTitle;
    private int readerId;

    private String courseName;

    private int clubId;
    private int source;//1课程，2大师课

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getSums() {
        return sums;
    }

    public void setSums(int sums) {
        this.sums = sums;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
