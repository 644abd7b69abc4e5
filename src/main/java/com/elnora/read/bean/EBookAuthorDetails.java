/*
 * Carries an author's name, introduction and list of works as CardCommon entries, exposed through
 * plain accessors.
 */
package com.elnora.read.bean;

import java.util.List;

public class EBookAuthorDetails {
    private String authorName;
    private String authorIntro;
    /**
     * Null until set; the getter returns the stored list reference itself, so changes made through
     * it show up here.
     */
    private List<CardCommon> worksList;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    public List<CardCommon> getWorksList() {
        return worksList;
    }

    public void setWorksList(List<CardCommon> worksList) {
        this.worksList = worksList;
    }
}
