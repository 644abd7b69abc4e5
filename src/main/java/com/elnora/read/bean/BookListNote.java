/*
 * Summary row for the note list: a book's cover image URL, name and id, and how many notes it
 * holds, each with a plain getter and setter.
 */
package com.elnora.read.bean;

import java.io.Serializable;

/**
 * 描述:  图书笔记列表
 */

public class BookListNote implements Serializable {
    private String bookHeaderUrl;
    private String bookName;
    /**
     * Held as an int here but as a long in BookCatalog, so converting a long id into this field
     * needs a range check.
     */
    private int ebookId;
    /**
     * Reads as 0 when unset, the same as a book with no notes.
     */
    private int noteCount;

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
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

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }
}
