/*
 * Holds one reader's id, name, job title and two URL strings as a serializable value object with
 * plain accessors.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ReaderContent implements Serializable {
    /**
     * Pinned at 1 to keep serialized instances matching while changes stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * readerId is an int here but a String in MediaList, so values crossing between them need a
     * conversion.
     */
    private int readerId;
    private String name;
    private String jobTitle;
    private String imageUrl;
    private String cardUrl;

    public int getReaderId() {
        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }
}
