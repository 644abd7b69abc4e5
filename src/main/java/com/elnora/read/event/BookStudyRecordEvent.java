/*
 * Reports an ebook id with its read percent. The percent is kept as a String in whatever format
 * the sender supplied, so any arithmetic on it needs parsing by the reader.
 */
package com.elnora.read.event;

public class BookStudyRecordEvent {
    private String ebookId;
    private String readPercent;

    public BookStudyRecordEvent(String ebookId, String readPercent) {
        this.ebookId = ebookId;
        this.readPercent = readPercent;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }

    public String getReadPercent() {
        return readPercent;
    }

    public void setReadPercent(String readPercent) {
        this.readPercent = readPercent;
    }
}
