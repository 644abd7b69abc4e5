/*
 * Carries the descriptive and pricing data for one e-book. This covers identity, cover, three
 * price levels, charge mode, structure, chapter and word totals and authors. It also holds
 * per-reader flags for subscription, catalogue visibility and first-read state. All members are
 * plain fields with getters and setters and no validation, so any int code or negative price
 * passes through unchanged. Two fields start at an explicit 0, and the rest take Java defaults (0,
 * false or null).
 */
package com.elnora.read.bean;

import java.util.List;

public class EBookInfoVo {
    private int ebookId;//课程id
    private String bookName;
    private String bookHeaderUrl;
    /**
     * Prices are doubles, so a value such as 0.1 is stored inexactly. Compare or sum them with a
     * tolerance, or convert them to a decimal type, where the arithmetic must be exact.
     */
    private double pricing;//定价
    private double sellingPrice;//售价
    private double memberPrice;//会员价
    /**
     * The setter does not check the range, so an int outside the listed codes is kept as is.
     */
    private int chargeAttr;//0:免费;1-付费;2-会员免费
    private String comStructure;//电子书结构
    private int totalChapter;//总课时数
    private long totalWordNumber;//总字数
    private List<AuthorList> authorList;
    /**
     * Stored as an int rather than a boolean, unlike memberViewFlag below, so code reading it must
     * compare against a numeric code.
     */
    private int readStatus;//是否已订
    private boolean memberViewFlag;//是否可查看目录
    private long upNewestTime;//更新时间
    /**
     * Starts at an explicit 0, so a new instance reports this state until setReadOnceStatus
     * changes it.
     */
    private int readOnceStatus = 0;//首次阅读状态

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

    public double getPricing() {
        return pricing;
    }

    public void setPricing(double pricing) {
        this.pricing = pricing;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getChargeAttr() {
        return chargeAttr;
    }

    public void setChargeAttr(int chargeAttr) {
        this.chargeAttr = chargeAttr;
    }

    public String getComStructure() {
        return comStructure;
    }

    public void setComStructure(String comStructure) {
        this.comStructure = comStructure;
    }

    public int getTotalChapter() {
        return totalChapter;
    }

    public void setTotalChapter(int totalChapter) {
        this.totalChapter = totalChapter;
    }

    public long getTotalWordNumber() {
        return totalWordNumber;
    }

    public void setTotalWordNumber(long totalWordNumber) {
        this.totalWordNumber = totalWordNumber;
    }

    public List<AuthorList> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AuthorList> authorList) {
        this.authorList = authorList;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public boolean isMemberViewFlag() {
        return memberViewFlag;
    }

    public void setMemberViewFlag(boolean memberViewFlag) {
        this.memberViewFlag = memberViewFlag;
    }

    public long getUpNewestTime() {
        return upNewestTime;
    }

    public void setUpNewestTime(long upNewestTime) {
        this.upNewestTime = upNewestTime;
    }

    public int getReadOnceStatus() {
        return readOnceStatus;
    }

    public void setReadOnceStatus(int readOnceStatus) {
        this.readOnceStatus = readOnceStatus;
    }

    /**
     * Declared after the accessors but behaves like every other field: it starts at 0 and, being
     * private, changes only through setAndroidAllChapterRead.
     */
    private int androidAllChapterRead = 0;

    public int getAndroidAllChapterRead() {
        return androidAllChapterRead;
    }

    public void setAndroidAllChapterRead(int androidAllChapterRead) {
        this.androidAllChapterRead = androidAllChapterRead;
    }
}
