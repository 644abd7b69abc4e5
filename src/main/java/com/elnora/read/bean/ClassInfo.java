/*
 * Pricing and display data for a book or a course. It holds two image URLs, two names and three
 * price strings, all with plain accessors.
 */
package com.elnora.read.bean;

public class ClassInfo {
    private String bookHeaderUrl;
    private String bookName;
    /**
     * sellingPrice and sellPrice are separate fields, both text. Setting one leaves the other
     * unchanged.
     */
    private String sellingPrice;
    /**
     * The prices are strings, so nothing here parses them or keeps them consistent.
     */
    private String realPrice;
    /**
     * imageUrl and bookHeaderUrl are independent, and either may be null.
     */
    private String imageUrl;
    private String courseName;
    private String sellPrice;

    public String getBookHeaderUrl() {
        return bookHeaderUrl;
    }

    public void setBookHeaderUrl(String bookHeaderUrl) {
        this.bookHeaderUrl = bookHeaderUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }
}
