/*
 * Describes one video entry through plain getter and setter pairs with no logic. It implements
 * Serializable, and every field is a primitive or a String, so whole instances can go through Java
 * object serialization.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class VideoContent implements Serializable{

    /**
     * Duration is a long while every other number here is an int, so it is the only field with a
     * 64-bit range.
     */
    private long assetsDuration;

    private int playCount;

    private int videoid;
    private String videoName;
    private String videoCover;
    private int videoType;
    private int comCount;
    private int potCount;//被赞个数
    /**
     * isGood is an int with an int getter rather than a boolean, so it carries whatever number is
     * set and reads 0 until then.
     */
    private int isGood;
    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getAssetsDuration() {
        return assetsDuration;
    }

    public void setAssetsDuration(long assetsDuration) {
        this.assetsDuration = assetsDuration;
    }

    public void setPlayCount(int playCount){
        this.playCount = playCount;
    }

    public int getPlayCount(){
        return this.playCount;
    }

    public void setVideoCover(String videoCover){
        this.videoCover = videoCover;
    }

    public String getVideoCover(){
        return this.videoCover;
    }

    public void setVideoName(String videoName){
        this.videoName = videoName;
    }

    public String getVideoName(){
        return this.videoName;
    }

    public void setVideoid(int videoid){
        this.videoid = videoid;
    }

    public int getVideoid(){
        return this.videoid;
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
}
