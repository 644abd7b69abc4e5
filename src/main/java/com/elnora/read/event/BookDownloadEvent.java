/*
 * Describes a download change for an ebook through type and state codes, and can also carry
 * chapter data for the tap-to-read feature: a chapter id, a chapter key and an open flag. The
 * three-argument constructor leaves chapterId and chapterKey null, while the five-argument one
 * fills them. Neither constructor sets the open flag; only setOpen changes it.
 */
package com.elnora.read.event;

/**
 * 书架下载事件
 */
public class BookDownloadEvent {
    private String ebookId;
    private int type;
    private int state;
    //点读功能事件
    private String chapterId;
    /**
     * Defaults to false because no constructor assigns it, so a sender that wants it true must
     * call setOpen after construction.
     */
    private boolean isOpen;//点读按钮是否打开
    private String chapterKey;

    public BookDownloadEvent(String ebookId, int type, int state) {
        this.ebookId = ebookId;
        this.type = type;
        this.state = state;
    }

    /**
     * ebookId, chapterId and chapterKey are all Strings taken in a row, so a mixed-up argument
     * order compiles without warning.
     */
    public BookDownloadEvent(String ebookId, String chapterId, String chapterKey, int type, int state) {
        this.ebookId = ebookId;
        this.chapterId = chapterId;
        this.chapterKey = chapterKey;
        this.type = type;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    /**
     * The boolean field isOpen is exposed as isOpen() and setOpen(), following bean naming for
     * booleans.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getChapterKey() {
        return chapterKey;
    }

    public void setChapterKey(String chapterKey) {
        this.chapterKey = chapterKey;
    }
}
