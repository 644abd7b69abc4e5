/*
 * Pairs a chapter id with the BookMarkChildVo that was clicked, holding that object by reference
 * and not as a copy.
 */
package com.elnora.read.event;

import com.elnora.read.bean.BookMarkChildVo;

/**
 * 点击了书签
 */
public class BookMarkClickEvent {
    private String chapterId;
    private BookMarkChildVo bookMarkChild;

    /**
     * Neither argument is checked, so a null chapter id or bookmark reaches readers unchanged.
     */
    public BookMarkClickEvent(String chapterId, BookMarkChildVo bookMarkChild) {
        this.chapterId = chapterId;
        this.bookMarkChild = bookMarkChild;
    }


    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public BookMarkChildVo getBookMarkChild() {
        return bookMarkChild;
    }

    public void setBookMarkChild(BookMarkChildVo bookMarkChild) {
        this.bookMarkChild = bookMarkChild;
    }
}
