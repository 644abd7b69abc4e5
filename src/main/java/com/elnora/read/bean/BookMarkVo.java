/*
 * Groups one chapter's bookmarks: book and chapter ids, the chapter name, and the list of
 * BookMarkChildVo entries in that chapter.
 */
package com.elnora.read.bean;

import java.util.List;

public class BookMarkVo {
    private int ebookId;
    private int chapterId;
    private String chapterName;
    /**
     * Null until set, and kept by reference, so changes to the caller's list show here.
     */
    private List<BookMarkChildVo> list;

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

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public List<BookMarkChildVo> getList() {
        return list;
    }

    public void setList(List<BookMarkChildVo> list) {
        this.list = list;
    }
}
