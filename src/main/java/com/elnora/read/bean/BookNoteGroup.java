/*
 * Groups one chapter's notes for display: book and chapter ids, the chapter name, key and
 * sequence, and the list of BookNote entries.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 描述:  图书笔记 组
 */

public class BookNoteGroup {
    /**
     * Ids are ints here though BookCatalog keeps them as long, so converting between the two needs
     * a range check.
     */
    private int ebookId; // 图书编号
    private int chapterId; // 章节编号
    private String chapterName; // 章节名称
    private String chapterKey;
    private int chapterSequence;
    /**
     * Null until set, and kept by reference, so changes to the caller's list show here.
     */
    private List<BookNote> noteList;

    public String getChapterKey() {
        return chapterKey;
    }

    public void setChapterKey(String chapterKey) {
        this.chapterKey = chapterKey;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public List<BookNote> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<BookNote> noteList) {
        this.noteList = noteList;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterSequence() {
        return chapterSequence;
    }

    public void setChapterSequence(int chapterSequence) {
        this.chapterSequence = chapterSequence;
    }
}
