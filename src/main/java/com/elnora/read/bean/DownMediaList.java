/*
 * Holds one course's group of downloaded media as a mutable bean: the course id and type, a size
 * total, a selection flag and the list of MediaList entries, each set and read through plain
 * accessors with no checks.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 下载记录中同一课程的一组下载
 */
public class DownMediaList {
    private String courseId;
    private int courseType;
    /**
     * Kept as its own field, not computed from mediaLists, so whoever fills the list must also set
     * this to keep the two in step.
     */
    private long size;
    private boolean checked;
    private List<MediaList> mediaLists;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<MediaList> getMediaLists() {
        return mediaLists;
    }

    public void setMediaLists(List<MediaList> mediaLists) {
        this.mediaLists = mediaLists;
    }
}
