/*
 * Describes a bookshelf group: this week's reading minutes, the shelf entries, two int mode codes,
 * and a display word with its int flag. Fields are set independently, and nothing here ties onlyId
 * to onlyType or to the list contents, so callers must keep them consistent.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * desc   : 书架
 */
public class EbookShelfGroupBean {
    /**
     * Held as a long count of minutes, so reading time carries no fraction of a minute.
     */
    private long currentWeekReadMinute;
    private List<EBookShelfBean> list;
    /**
     * The codes 0, 1 and 2 are only a convention; the setter stores any int.
     */
    private int onlyId;//0:自定义 1：本周阅读时长无往期数据 2：本周阅读时长有往期数据
    private int onlyType;//0：无数据 1：有数据
    private String displayBookWord;//显示词
    private int displayBook;

    public long getCurrentWeekReadMinute() {
        return currentWeekReadMinute;
    }

    public void setCurrentWeekReadMinute(long currentWeekReadMinute) {
        this.currentWeekReadMinute = currentWeekReadMinute;
    }

    public List<EBookShelfBean> getList() {
        return list;
    }

    public void setList(List<EBookShelfBean> list) {
        this.list = list;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public int getOnlyType() {
        return onlyType;
    }

    public void setOnlyType(int onlyType) {
        this.onlyType = onlyType;
    }

    public String getDisplayBookWord() {
        return displayBookWord;
    }

    public void setDisplayBookWord(String displayBookWord) {
        this.displayBookWord = displayBookWord;
    }

    public int getDisplayBook() {
        return displayBook;
    }

    public void setDisplayBook(int displayBook) {
        this.displayBook = displayBook;
    }
}
