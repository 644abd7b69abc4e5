/*
 * Holds two image URLs, imageUrl and bookHeaderUrl, with plain getters and setters. Either one may
 * be null.
 */
package com.elnora.read.bean;

public class ClassifyImgBean {
    private String imageUrl;
    private String bookHeaderUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBookHeaderUrl() {
        return bookHeaderUrl;
    }

    public void setBookHeaderUrl(String bookHeaderUrl) {
        this.bookHeaderUrl = bookHeaderUrl;
    }
}
