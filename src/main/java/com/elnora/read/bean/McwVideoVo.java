/*
 * Video course detail value object: identity, display text, viewing statistics, like and favourite
 * state, tags and a teacher record, each behind a getter and setter with no logic. It implements
 * Serializable but declares no serialVersionUID, so the runtime computes one from the class
 * structure. Adding, removing or retyping a field therefore changes that value, and previously
 * serialized instances no longer load. The list and the nested ReaderContent are shared by
 * reference, not copied.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

//视频课程详情
public class McwVideoVo implements Serializable {
    private int videoid;
    private String videoName;
    private String videoDate;
    private String videoCover;
    private int readTime;//已经学习的时间
    private int playCount;//播放量
    private String courseIntro;//介绍
    /**
     * assetsDuration is long while readTime is int, so an expression mixing them is evaluated in
     * long. Subtracting readTime from assetsDuration needs no cast, but storing the result in an
     * int does.
     */
    private long assetsDuration;//视频时间
    private int isGood;//是否点赞
    private int potCount;//点赞数量
    private int comCount;//评论量
    private int star;
    private int screenType;//横屏与竖屏
    private int collectCount; // 收藏数量
    private int collect; // 是否收藏
    /**
     * Serializing with a non-null tag list requires the list and each element to be serializable;
     * otherwise writeObject throws NotSerializableException.
     */
    private List<CollegeLTagVo> lTagVo; // 标签
    private ReaderContent readerInfo; // 老师

    /**
     * The lower-case l after "get" follows the JavaBeans rule, so introspection names this
     * property lTagVo. A getter renamed to getLTagVo would yield LTagVo instead, because
     * decapitalizing keeps names whose first two letters are upper case.
     */
    public List<CollegeLTagVo> getlTagVo() {
        return lTagVo;
    }

    public void setlTagVo(List<CollegeLTagVo> lTagVo) {
        this.lTagVo = lTagVo;
    }

    public ReaderContent getReaderInfo() {
        return readerInfo;
    }

    public void setReaderInfo(ReaderContent readerInfo) {
        this.readerInfo = readerInfo;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getComCount() {
        return comCount;
    }

    public void setComCount(int comCount) {
        this.comCount = comCount;
    }

    public int getPotCount() {
        return potCount;
    }

    public void setPotCount(int potCount) {
        this.potCount = potCount;
    }

    public int getIsGood() {
        return isGood;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public long getAssetsDuration() {
        return assetsDuration;
    }

    public void setAssetsDuration(long assetsDuration) {
        this.assetsDuration = assetsDuration;
    }

    public String getCourseIntro() {
        return courseIntro;
    }

    public void setCourseIntro(String courseIntro) {
        this.courseIntro = courseIntro;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }



    public int getReadTime() {
        return readTime;
    }

    public void setReadTime(int readTime) {
        this.readTime = readTime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoDate() {
        return videoDate;
    }

    public void setVideoDate(String videoDate) {
        this.videoDate = videoDate;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public int getVideoid() {
        return videoid;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }
}
