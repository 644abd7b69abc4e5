/*
 * One group item with a type code, title, description and content text, plus two lists of
 * TrainSingleVo items.
 */
package com.elnora.read.bean;

import java.util.List;

public class TrainGroupItemVo {
    /**
     * type is a bare int code; no values are defined in this class.
     */
    private int type;
    private String title;
    private String desc;
    private String content;
    /**
     * Two lists of the same element type. Which one is filled is not decided here, and either can
     * be null.
     */
    private List<TrainSingleVo> teachercontent;
    private List<TrainSingleVo> timecontent;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TrainSingleVo> getTeachercontent() {
        return teachercontent;
    }

    public void setTeachercontent(List<TrainSingleVo> teachercontent) {
        this.teachercontent = teachercontent;
    }

    public List<TrainSingleVo> getTimecontent() {
        return timecontent;
    }

    public void setTimecontent(List<TrainSingleVo> timecontent) {
        this.timecontent = timecontent;
    }
}
