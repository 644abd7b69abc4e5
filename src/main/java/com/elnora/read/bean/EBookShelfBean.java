/*
 * Represents one e-book on a shelf: a Long id, the e-book id, its name and cover, buy and read
 * state, and a percentage string. It can be built empty and filled by setters, or filled in one
 * step by the all-field constructor.
 */
package com.elnora.read.bean;

public class EBookShelfBean {
    /**
     * A boxed Long, so it can be null, unlike ebookId, which defaults to 0 when unset.
     */
    private Long id;
    private int ebookId;
    private String bookName;
    private String bookHeaderUrl;
    private int buyStatus;
    private int readStatus;
    private String readPercent;

    /**
     * Leaves every field at its default: null for id and the strings, 0 for the int fields.
     */
    public EBookShelfBean() {
    }

    /**
     * buyStatus and readStatus are both int, so swapping those two arguments still compiles.
     */
    public EBookShelfBean(Long id, int ebookId, String bookName, String bookHeaderUrl, int buyStatus, int readStatus, String readPercent) {
        this.id = id;
        this.ebookId = ebookId;
        this.bookName = bookName;
        this.bookHeaderUrl = bookHeaderUrl;
        this.buyStatus = buyStatus;
        this.readStatus = readStatus;
        this.readPercent = readPercent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookHeaderUrl() {
        return bookHeaderUrl;
    }

    public void setBookHeaderUrl(String bookHeaderUrl) {
        this.bookHeaderUrl = bookHeaderUrl;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadPercent() {
        return readPercent;
    }

    public void setReadPercent(String readPercent) {
        this.readPercent = readPercent;
    }
}
