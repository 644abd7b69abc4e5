/*
 * Bundles a list of CourseLnavVo items, a PlayVo, a McwCourseVo, a list of CardCommon cards and a
 * DurationFloatVo into one Serializable holder. Each part is reached through a plain getter and
 * setter that does no copying.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class PlayView implements Serializable {
    /**
     * The fixed serialVersionUID keeps the stream identity stable when the class changes. Without
     * it the runtime computes one from the class shape, and data serialized earlier can then fail
     * to load.
     */
    private static final long serialVersionUID = 42L;

    private List<CourseLnavVo> lnav;
    private PlayVo playVo;
    private McwCourseVo mcwCourseVo;
    private List<CardCommon> tagRecommend;
    private DurationFloatVo durationFloatVo;

    public List<CourseLnavVo> getLnav() {
        return lnav;
    }

    public void setLnav(List<CourseLnavVo> lnav) {
        this.lnav = lnav;
    }

    public void setPlayVo(PlayVo playVo) {
        this.playVo = playVo;
    }

    public PlayVo getPlayVo() {
        return playVo;
    }

    public void setMcwCourseVo(McwCourseVo mcwCourseVo) {
        this.mcwCourseVo = mcwCourseVo;
    }

    public McwCourseVo getMcwCourseVo() {
        return mcwCourseVo;
    }

    public List<CardCommon> getTagRecommend() {
        return tagRecommend;
    }

    public void setTagRecommend(List<CardCommon> tagRecommend) {
        this.tagRecommend = tagRecommend;
    }

    public DurationFloatVo getDurationFloatVo() {
        return durationFloatVo;
    }

    public void setDurationFloatVo(DurationFloatVo durationFloatVo) {
        this.durationFloatVo = durationFloatVo;
    }
}
