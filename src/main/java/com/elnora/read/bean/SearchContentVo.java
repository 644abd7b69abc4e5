/*
 * One search result block: a type code, a title and a description, plus reader and course lists,
 * either of which stays null when not sent.
 */
package com.elnora.read.bean;

import java.util.List;

public class SearchContentVo {
    /**
     * The type code is passed through as given; no values are checked here.
     */
    private int type;
    private String title;
    private String desc;
    /**
     * Unlike reader and course, list is kept as a single string and is not parsed into items.
     */
    private String list;
    private List<SearchReaderVo> reader;
    private List<CardCommon> course;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public List<SearchReaderVo> getReader() {
        return reader;
    }

    public void setReader(List<SearchReaderVo> reader) {
        this.reader = reader;
    }

    public List<CardCommon> getCourse() {
        return course;
    }

    public void setCourse(List<CardCommon> course) {
        this.course = course;
    }
}
