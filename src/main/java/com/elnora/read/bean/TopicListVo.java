/*
 * Header data for a topic list (image, course and reader names, job title), plus a total and one
 * list of topic items.
 */
package com.elnora.read.bean;

import java.util.List;

public class TopicListVo {
    private String imageUrl;
    private String courseName;
    private String readerName;
    private String jobTitle;
    /**
     * total is stored separately from list; for example, total can be 35 while list holds 10
     * items, and nothing ties the two together.
     */
    private int total;
    /**
     * Null when not sent.
     */
    private List<TopicVo> list;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TopicVo> getList() {
        return list;
    }

    public void setList(List<TopicVo> list) {
        this.list = list;
    }
}
