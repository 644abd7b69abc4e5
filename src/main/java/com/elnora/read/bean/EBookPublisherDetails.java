/*
 * Pairs a publisher's name with its list of e-books as CardCommon entries, each read and replaced
 * through plain accessors.
 */
package com.elnora.read.bean;

import java.util.List;

public class EBookPublisherDetails {
    private String pressName;
    private List<CardCommon> ebookList;

    public String getPressName() {
        return pressName;
    }

    public void setPressName(String pressName) {
        this.pressName = pressName;
    }

    public List<CardCommon> getEbookList() {
        return ebookList;
    }

    public void setEbookList(List<CardCommon> ebookList) {
        this.ebookList = ebookList;
    }
}
