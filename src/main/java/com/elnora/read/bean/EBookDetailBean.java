/*
 * Holds the three parts of an e-book detail response: the book, its comment data and a list of
 * recommendation cards. It implements Serializable, so serializing an instance works only if each
 * non-null field value is serializable too.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : 电子书
 */
public class EBookDetailBean implements Serializable {
    private EBookDetail ebook;
    private EBookComment comment;
    private List<CardCommon> recommendList;

    public EBookDetail getEbook() {
        return ebook;
    }

    public void setEbook(EBookDetail ebook) {
        this.ebook = ebook;
    }

    public EBookComment getComment() {
        return comment;
    }

    public void setComment(EBookComment comment) {
        this.comment = comment;
    }

    public List<CardCommon> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<CardCommon> recommendList) {
        this.recommendList = recommendList;
    }
}
