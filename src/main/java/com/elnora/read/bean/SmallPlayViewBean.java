/*
 * Groups a CardCommon, the current McwVideoVo, a list of VideoContent and a title into one
 * Serializable object with plain getters and setters.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization needs CardCommon, McwVideoVo and VideoContent to be Serializable too when those
 * fields are non-null; no serialVersionUID is declared, so the id follows the class shape.
 */
public class SmallPlayViewBean implements Serializable {


    private CardCommon mcwCourseVo; //专辑
    private McwVideoVo mcwVideoVo; //当前播放课程
    private List<VideoContent> smallList; //课程列表
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CardCommon getMcwCourseVo() {
        return mcwCourseVo;
    }

    public void setMcwCourseVo(CardCommon mcwCourseVo) {
        this.mcwCourseVo = mcwCourseVo;
    }

    public McwVideoVo getMcwVideoVo() {
        return mcwVideoVo;
    }

    public void setMcwVideoVo(McwVideoVo mcwVideoVo) {
        this.mcwVideoVo = mcwVideoVo;
    }

    public List<VideoContent> getSmallList() {
        return smallList;
    }

    public void setSmallList(List<VideoContent> smallList) {
        this.smallList = smallList;
    }
}
