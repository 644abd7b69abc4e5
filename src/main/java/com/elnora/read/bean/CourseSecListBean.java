/*
 * Groups one second-level classification: two int ids, a name, a description, an e-book count and
 * two lists of ClassifyImgBean items, all reached through plain accessors.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * Unlike most beans in this package it does not implement Serializable, so writing it through
 * ObjectOutputStream, or inside a Serializable object that holds it, throws
 * NotSerializableException.
 */
public class CourseSecListBean {

    private int secondId;
    private int secondClassifyId;
    private String desc;
    private String secondClassifyName;
    private List<ClassifyImgBean> courseList;
    /**
     * ebookNum is stored as given and is not derived from courseList or contentList, so it can
     * differ from either list's size.
     */
    private int ebookNum;

    private List<ClassifyImgBean> contentList;

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public String getSecondClassifyName() {
        return secondClassifyName;
    }

    public void setSecondClassifyName(String secondClassifyName) {
        this.secondClassifyName = secondClassifyName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ClassifyImgBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<ClassifyImgBean> courseList) {
        this.courseList = courseList;
    }

    public int getSecondClassifyId() {
        return secondClassifyId;
    }

    public void setSecondClassifyId(int secondClassifyId) {
        this.secondClassifyId = secondClassifyId;
    }

    public int getEbookNum() {
        return ebookNum;
    }

    public void setEbookNum(int ebookNum) {
        this.ebookNum = ebookNum;
    }

    public List<ClassifyImgBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ClassifyImgBean> contentList) {
        this.contentList = contentList;
    }
}
