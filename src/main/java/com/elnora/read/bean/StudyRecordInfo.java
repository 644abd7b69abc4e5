/*
 * Holds one study record's course, chapter, timing, play count, e-book and author values in
 * mutable fields with plain getters and setters. Nothing is computed here: times, counts and the
 * read percentage are stored as given, and no field depends on another.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * Not Serializable, unlike StudyCard; its ids are long while StudyCard's matching courseId,
 * ebookId, clubId and readerId are int.
 */
public class StudyRecordInfo {
    private long courseId;
    /**
     * type, courseType, source and videoType are independent ints with no allowed values defined
     * here; unset ones read as 0.
     */
    private int  type;
    private String courseName;
    private String chapterName;
    private int courseType;
    private int source;

    private String imageUrl;
    /**
     * audioReadTime and audioTime are separate longs, as are videoReadTime and videoTime; no unit
     * is fixed here and neither value is checked against the other, so a read time larger than the
     * total is accepted.
     */
    private long  audioReadTime;

    private long  videoReadTime;

    private long  audioTime;
    private long  videoTime;
    private long clubId;
    private long readerId;
    /**
     * An int, so it reads as 0 both when unset and when the count really is zero.
     */
    private int playCount;
    //电子书id
    private long ebookId;
    private String bookName;
    private String bookHeaderUrl;
    /**
     * The setter keeps the caller's list reference, so edits to it after setAuthorList show up
     * here; null until set.
     */
    private List<AuthorList> authorList;
    /**
     * A double stored as given; no scale is enforced, so the code that sets it and every reader
     * must agree on one.
     */
    private double ebookReadPercent;
    private int videoType;

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public void setAudioReadTime(long audioReadTime) {
        this.audioReadTime = audioReadTime;
    }

    public long getAudioReadTime() {
        return audioReadTime;
    }

    public void setVideoReadTime(long videoReadTime) {
        this.videoReadTime = videoReadTime;
    }

    public long getVideoReadTime() {
        return videoReadTime;
    }
    public long getClubId() {
        return clubId;
    }

    public void setClubId(long clubId) {
        this.clubId = clubId;
    }

    public long getReaderId() {
        return readerId;
    }

    public void setReaderId(long readerId) {
        this.readerId = readerId;
    }
    public long getAudioTime() {
        return audioTime;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public void setAudioTime(long audioTime) {
        this.audioTime = audioTime;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }
    public long getEbookId() {
        return ebookId;
    }

    public void setEbookId(long ebookId) {
        this.ebookId = ebookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookHeaderUrl() {
        return bookHeaderUrl;
    }

    public void setBookHeaderUrl(String bookHeaderUrl) {
        this.bookHeaderUrl = bookHeaderUrl;
    }

    public List<AuthorList> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AuthorList> authorList) {
        this.authorList = authorList;
    }
    public double getEbookReadPercent() {
        return ebookReadPercent;
    }

    public void setEbookReadPercent(double ebookReadPercent) {
        this.ebookReadPercent = ebookReadPercent;
    }
}
