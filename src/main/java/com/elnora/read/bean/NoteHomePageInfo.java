/*
 * Snapshot of a reading note: its id, the parts of a reading position, its text and its creation
 * time, serializable and with plain accessors. The no-argument constructor leaves each String
 * field "" and createTime 0. The full constructor takes the values in declaration order and stores
 * them unchanged, null included. No serialVersionUID is declared, so changing the fields alters
 * the computed one and old serialized data no longer loads.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class NoteHomePageInfo implements Serializable {

    private String noteId = "";
    private String nowCatalogChapter = "";
    private String nowChapter = "";
    /**
     * Position parts such as index and location are kept as text, so ordering notes by position
     * needs numeric parsing; compared as strings, "10" sorts before "9".
     */
    private String nowIndex = "";
    private String nowLocation = "";
    private String content = "";
    private long createTime;


    public NoteHomePageInfo() {
    }


    /**
     * Parameter order matches field order. Six of the parameters are adjacent Strings, so swapped
     * arguments still compile and silently put values in the wrong fields.
     */
    public NoteHomePageInfo(String noteId, String nowCatalogChapter, String nowChapter, String nowIndex, String nowLocation, String content, long createTime) {
        this.noteId = noteId;
        this.nowCatalogChapter = nowCatalogChapter;
        this.nowChapter = nowChapter;
        this.nowIndex = nowIndex;
        this.nowLocation = nowLocation;
        this.content = content;
        this.createTime = createTime;
    }


    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getNowCatalogChapter() {
        return nowCatalogChapter;
    }

    public void setNowCatalogChapter(String nowCatalogChapter) {
        this.nowCatalogChapter = nowCatalogChapter;
    }

    public String getNowChapter() {
        return nowChapter;
    }

    public void setNowChapter(String nowChapter) {
        this.nowChapter = nowChapter;
    }

    public String getNowIndex() {
        return nowIndex;
    }

    public void setNowIndex(String nowIndex) {
        this.nowIndex = nowIndex;
    }

    public String getNowLocation() {
        return nowLocation;
    }

    public void setNowLocation(String nowLocation) {
        this.nowLocation = nowLocation;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
