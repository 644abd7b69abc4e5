/*
 * Serializable book card holding an id, a cover URL, a name and an author string, with plain
 * accessors and no checks.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class BookCard implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The int id defaults to 0. The three strings stay null until set.
     */
    private int bookId;
    private String headerUrl;
    private String bookName;
    private String bookAuthor;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }
}
