/*
 * Wraps three separate CardCommon lists, result, content and lTypeVo, together with a title, a
 * description and a share value. Each setter stores the list reference it receives and each getter
 * returns that reference unchanged.
 */
package com.elnora.read.bean;

import java.util.List;

public class CommonContentListBean {

    /**
     * result, content and lTypeVo stay null until their setters run, and filling one leaves the
     * others untouched.
     */
    private List<CardCommon> result;

    private List<CardCommon> content;

    private String title;

    /**
     * An int that reads 0 unless set.
     */
    private int shareRedPackage;

    private String desc;

    private List<CardCommon> lTypeVo;

    public List<CardCommon> getlTypeVo() {
        return lTypeVo;
    }

    public void setlTypeVo(List<CardCommon> lTypeVo) {
        this.lTypeVo = lTypeVo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CardCommon> getResult() {
        return result;
    }

    public void setResult(List<CardCommon> result) {
        this.result = result;
    }

    public List<CardCommon> getContent() {
        return content;
    }

    public void setContent(List<CardCommon> content) {
        this.content = content;
    }
}
