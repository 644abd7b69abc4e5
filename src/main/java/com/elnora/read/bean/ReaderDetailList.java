/*
 * Groups a list of CardCommon under a title in a serializable object; the list reference is stored
 * and returned as is, and serializing succeeds only if the list and its elements are serializable.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class ReaderDetailList implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;
    private List<CardCommon> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CardCommon> getData() {
        return data;
    }

    public void setData(List<CardCommon> data) {
        this.data = data;
    }
}
