/*
 * Carries a reader's id, names and job title, the related course and club, and an author note with
 * its date and a long dynamic id, as a serializable value object with plain accessors and no
 * logic.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ReaderVo implements Serializable {
    /**
     * Pinned at 1 so serialized instances keep matching this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * readerId is an int here, as in ReaderContent, but a String in MediaList.
     */
    private int readerId;
    /**
     * name and readerName are separate fields; setting one leaves the other unchanged.
     */
    private String name;
    private String readerName;
    private String jobTitle;
    private String imageUrl;
    private String courseId;
    private int courseType;
    private String clubId;
    private String authorSay;
    /**
     * authorDate is raw text and is not parsed or checked here.
     */
    private String authorDate;
    /**
     * A primitive long, so it reads 0 when unset rather than null.
     */
    private long authorDynamicId;

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getAuthorSay() {
        return authorSay;
    }

    public void setAuthorSay(String authorSay) {
        this.authorSay = authorSay;
    }

    public String getAuthorDate() {
        return authorDate;
    }

    public void setAuthorDate(String authorDate) {
        this.authorDate = authorDate;
    }

    public long getAuthorDynamicId() {
        return authorDynamicId;
    }

    public void setAuthorDynamicId(long authorDynamicId) {
        this.authorDynamicId = authorDynamicId;
    }
}
