/*
 * Holds one tab as a tabName string and three int fields, with pass-through accessors and no
 * checks.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class RankingTab implements Serializable {
    private int listDimension;
    private String tabName;
    //是否默认加载
    private int defaluts;

    private int blendListId;

    public int getListDimension() {
        return listDimension;
    }

    public void setListDimension(int listDimension) {
        this.listDimension = listDimension;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getDefaluts() {
        return defaluts;
    }

    public void setDefaluts(int defaluts) {
        this.defaluts = defaluts;
    }

    public int getBlendListId() {
        return blendListId;
    }

    public void setBlendListId(int blendListId) {
        this.blendListId = blendListId;
    }
}
