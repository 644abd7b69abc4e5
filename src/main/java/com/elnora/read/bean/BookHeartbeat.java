/*
 * A saved reading position. It holds ebook and chapter identifiers, chapter and word sequence
 * numbers, and a read percentage as text, plus a Long id. It has a no-arg constructor and one that
 * sets every field.
 */
package com.elnora.read.bean;

public class BookHeartbeat {
    /**
     * A boxed Long, so it can be null for a record that has no id yet, unlike the int sequence
     * fields, which default to 0.
     */
    private Long id;
    private String ebookId;
    private String chapterId;
    private String chapterKey;
    /**
     * chapterSequence and wordSequence are ints, and nothing here checks them against the chapter
     * or word count.
     */
    private int chapterSequence;
    private int wordSequence;
    /**
     * The percentage is a String, so its format and range are not checked here.
     */
    private String readPercent;

    public BookHeartbeat() {
    }

    /**
     * The seven arguments are assigned in declaration order without checks. Swapping chapterId and
     * chapterKey, which are both strings, would still compile.
     */
    public BookHeartbeat(Long id, String ebookId, String chapterId, String chapterKey, int chapterSequence, int wordSequence, String readPercent) {
        this.id = id;
        this.ebookId = ebookId;
        this.chapterId = chapterId;
        this.chapterKey = chapterKey;
        this.chapterSequence = chapterSequence;
        this.wordSequence = wordSequence;
        this.readPercent = readPercent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterKey() {
        return chapterKey;
    }

    public void setChapterKey(String chapterKey) {
        this.chapterKey = chapterKey;
    }

    public int getChapterSequence() {
        return chapterSequence;
    }

    public void setChapterSequence(int chapterSequence) {
        this.chapterSequence = chapterSequence;
    }

    public int getWordSequence() {
        return wordSequence;
    }

    public void setWordSequence(int wordSequence) {
        this.wordSequence = wordSequence;
    }

    public String getReadPercent() {
        return readPercent;
    }

    public void setReadPercent(String readPercent) {
        this.readPercent = readPercent;
    }
}
