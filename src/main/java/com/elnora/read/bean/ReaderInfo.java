/*
 * Holds nine int settings, each read and written by a plain accessor with no checks. None of them
 * is a boolean, so any int passed in is kept as given, and each defaults to 0 when never set. It
 * is Serializable without a fixed serialVersionUID, so the runtime derives one from the class
 * shape.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ReaderInfo implements Serializable {
    //会员状态
    private int memberType;
    //是否收藏
    private int collectType;
    private int listenType;
    /**
     * buy lacks the Type suffix the other fields use, so its accessors are getBuy and setBuy.
     */
    private int buy;
    //是否可以分享
    private int shareType;

    /**
     * The four select fields are independent of shareType, so setting shareType leaves
     * selectShareType unchanged.
     */
    private int selectCopyType;
    private int selectScribeType;
    private int selectNoteType;
    private int selectShareType;

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public int getListenType() {
        return listenType;
    }

    public void setListenType(int listenType) {
        this.listenType = listenType;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getSelectCopyType() {
        return selectCopyType;
    }

    public void setSelectCopyType(int selectCopyType) {
        this.selectCopyType = selectCopyType;
    }

    public int getSelectScribeType() {
        return selectScribeType;
    }

    public void setSelectScribeType(int selectScribeType) {
        this.selectScribeType = selectScribeType;
    }

    public int getSelectNoteType() {
        return selectNoteType;
    }

    public void setSelectNoteType(int selectNoteType) {
        this.selectNoteType = selectNoteType;
    }

    public int getSelectShareType() {
        return selectShareType;
    }

    public void setSelectShareType(int selectShareType) {
        this.selectShareType = selectShareType;
    }
}
