/*
 * Serializable book entry for co-reading: id, cover, title, author, a book type and start and end
 * times, with plain accessors.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class CoReadBookVo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The ebook id here is an int, while BookHeartbeat stores ebookId as a String, so moving an id
     * between them needs a conversion.
     */
    private int ebookId;
    private String bookCover;
    private String bookTitle;
    private String bookAuthor;
    private int bookType; // 1: 非电子书
    /**
     * startTime and overTime are longs with no unit or ordering enforced here. Nothing checks that
     * startTime comes before overTime.
     */
    private long startTime;
    /**
     * A default of 0 cannot be told apart from a real value of 0.
     */
    private long overTime;

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }
}
