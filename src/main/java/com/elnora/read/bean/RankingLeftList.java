/*
 * Describes one left-hand ranking entry as six int codes and a leftName string, each read and
 * written by a plain accessor with no validation.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class RankingLeftList implements Serializable {
    private int typeNew;
    private int typeNewId;
    /**
     * listDimension, and blendListId below, also appear in RankingTab with the same int type, so
     * their values can be copied between the two classes without conversion.
     */
    private int listDimension;
    private int blendListId;
    /**
     * defaults is an int rather than a boolean, so any value is stored as given, and the class
     * does not say which values count as set.
     */
    private int defaults;
    private int blendListConfigId;
    private String leftName;

    public int getTypeNew() {
        return typeNew;
    }

    public void setTypeNew(int typeNew) {
        this.typeNew = typeNew;
    }

    public int getTypeNewId() {
        return typeNewId;
    }

    public void setTypeNewId(int typeNewId) {
        this.typeNewId = typeNewId;
    }

    public int getListDimension() {
        return listDimension;
    }

    public void setListDimension(int listDimension) {
        this.listDimension = listDimension;
    }

    public int getBlendListId() {
        return blendListId;
    }

    public void setBlendListId(int blendListId) {
        this.blendListId = blendListId;
    }

    public int getDefaults() {
        return defaults;
    }

    public void setDefaults(int defaults) {
        this.defaults = defaults;
    }

    public int getBlendListConfigId() {
        return blendListConfigId;
    }

    public void setBlendListConfigId(int blendListConfigId) {
        this.blendListConfigId = blendListConfigId;
    }

    public String getLeftName() {
        return leftName;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }
}
