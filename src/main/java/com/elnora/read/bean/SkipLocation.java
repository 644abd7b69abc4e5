/*
 * Groups a catalog name, a last chapter, a last location, a position and an optional ugcId into
 * one mutable object.
 */
package com.elnora.read.bean;

/**
 * Only the two constructors below exist, so there is no no-argument way to create one.
 */
public class SkipLocation {
    private String catalogName;
    private int lastChapter;
    private int lastLocation;
    private int position;
    private String ugcId;

    //position 章节目录高亮
    public SkipLocation(String catalogName, int lastChapter, int lastLocation,int position) {
        // This four-argument form leaves ugcId null until setUgcId is called.
        this.catalogName = catalogName;
        this.lastChapter = lastChapter;
        this.lastLocation = lastLocation;
        this.position = position;
    }

    /**
     * Takes the same first four arguments plus ugcId; the three ints are positional, so swapping
     * them still compiles.
     */
    public SkipLocation(String catalogName, int lastChapter, int lastLocation, int position, String ugcId) {
        this.catalogName = catalogName;
        this.lastChapter = lastChapter;
        this.lastLocation = lastLocation;
        this.position = position;
        this.ugcId = ugcId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public int getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(int lastChapter) {
        this.lastChapter = lastChapter;
    }

    public int getLastLocation() {
        return lastLocation;
    }

    public void setLastLocation(int lastLocation) {
        this.lastLocation = lastLocation;
    }

    public String getUgcId() {
        return ugcId;
    }

    public void setUgcId(String ugcId) {
        this.ugcId = ugcId;
    }
}
