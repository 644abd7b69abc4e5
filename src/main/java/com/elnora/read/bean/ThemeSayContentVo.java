/*
 * Serializable content record that links a text to a course, club, reader and ebook by numeric
 * ids, with matching names and an author list. It can be passed whole wherever Java serialization
 * is used.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class ThemeSayContentVo implements Serializable {
    /**
     * Fixed version id; changing it makes previously serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;
    private String content;
    private int courseType;
    /**
     * The ids are ints, so a missing one reads as 0 and cannot be told apart from an id of 0.
     */
    private int courseId;
    private int clubId;
    private int readerId;
    private int ebookId;
    /**
     * The names are separate strings and are not kept consistent with the ids.
     */
    private String courseName;
    private String bookName;
    private String readerName;
    /**
     * Serializing a populated instance also writes this list, so its elements need to be
     * serializable too.
     */
    private List<AuthorList> authorList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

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

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public List<AuthorList> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AuthorList> authorList) {
        this.authorList = authorList;
    }
}
