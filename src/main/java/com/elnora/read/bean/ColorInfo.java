/*
 * A carousel image URL together with six colors taken from it: vibrant, muted, and a dark and
 * light variant of each. Every field has a plain getter and setter.
 */
package com.elnora.read.bean;

/**
 * 轮播图片及其取色结果
 */
public class ColorInfo {
    private String imgUrl;
    /**
     * The colors are plain ints set by the caller, and nothing here computes them. An unset color
     * is 0, which as an ARGB int is fully transparent black.
     */
    private int vibrantColor;
    private int vibrantDarkColor;
    private int vibrantLightColor;
    /**
     * The muted group mirrors the vibrant group field for field, and the two groups are set
     * independently.
     */
    private int mutedColor;
    private int mutedDarkColor;
    private int mutedLightColor;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getVibrantColor() {
        return vibrantColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }

    public int getVibrantDarkColor() {
        return vibrantDarkColor;
    }

    public void setVibrantDarkColor(int vibrantDarkColor) {
        this.vibrantDarkColor = vibrantDarkColor;
    }

    public int getVibrantLightColor() {
        return vibrantLightColor;
    }

    public void setVibrantLightColor(int vibrantLightColor) {
        this.vibrantLightColor = vibrantLightColor;
    }

    public int getMutedColor() {
        return mutedColor;
    }

    public void setMutedColor(int mutedColor) {
        this.mutedColor = mutedColor;
    }

    public int getMutedDarkColor() {
        return mutedDarkColor;
    }

    public void setMutedDarkColor(int mutedDarkColor) {
        this.mutedDarkColor = mutedDarkColor;
    }

    public int getMutedLightColor() {
        return mutedLightColor;
    }

    public void setMutedLightColor(int mutedLightColor) {
        this.mutedLightColor = mutedLightColor;
    }
}
