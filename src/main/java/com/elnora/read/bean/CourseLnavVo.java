/*
 * Holds one sub-course content block: a ReaderVo, a BookCard list, a CardCommon recommendation
 * list, an int tag and a title, each with a plain getter and setter and no logic.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 编辑部下子课程详情内容信息
 */
public class CourseLnavVo implements Serializable{
    private ReaderVo readerVo;
    /** 在读课程 */
    private List<BookCard>  bookList;
    /**
     * tagRecommend and bookList are independent lists; leaving either unset makes its getter
     * return null rather than an empty list, so check for null before iterating.
     */
    private List<CardCommon> tagRecommend;
    private int tag;
    private String title;

    public ReaderVo getReaderVo() {
        return readerVo;
    }

    public void setReaderVo(ReaderVo readerVo) {
        this.readerVo = readerVo;
    }

    public List<BookCard> getBookList() {
        return bookList;
    }

    public void setBookList(List<BookCard> bookList) {
        this.bookList = bookList;
    }

    public List<CardCommon> getTagRecommend() {
        return tagRecommend;
    }

    public void setTagRecommend(List<CardCommon> tagRecommend) {
        this.tagRecommend = tagRecommend;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
