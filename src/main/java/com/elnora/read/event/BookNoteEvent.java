/*
 * Bundles an ebook's id, name and bookHeaderUrl with a note count and a BookNoteGroup. The
 * no-argument constructor leaves the strings and group null and the count 0, for callers that fill
 * fields through setters. The five-argument constructor sets every field at once.
 */
package com.elnora.read.event;

import com.elnora.read.bean.BookNoteGroup;

public class BookNoteEvent {
    private String ebookId;
    private String bookName;
    private String bookHeaderUrl;
    /**
     * Held apart from bookNoteGroup, and nothing here keeps the two in step, so a caller that
     * changes one through a setter must update the other itself.
     */
    private int allCount;
    private BookNoteGroup bookNoteGroup;

    public BookNoteEvent() {
    }

    public BookNoteEvent(String ebookId, String bookName, String bookHeaderUrl, int allCount, BookNoteGroup bookNoteGroup) {
        this.ebookId = ebookId;
        this.bookName = bookName;
        this.bookHeaderUrl = bookHeaderUrl;
        this.allCount = allCount;
        this.bookNoteGroup = bookNoteGroup;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public BookNoteGroup getBookNoteGroup() {
        return bookNoteGroup;
    }

    public void setBookNoteGroup(BookNoteGroup bookNoteGroup) {
        this.bookNoteGroup = bookNoteGroup;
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
}
