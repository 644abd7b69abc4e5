/*
 * Pairs a list of VideoContent items with a count kept as a String. Nothing links the two, so the
 * count may differ from the size of the list.
 */
package com.elnora.read.bean;

import java.util.List;

public class SearchSmallListBean {
    private String count;
    private List<VideoContent> course;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<VideoContent> getCourse() {
        return course;
    }

    public void setCourse(List<VideoContent> course) {
        this.course = course;
    }
}
