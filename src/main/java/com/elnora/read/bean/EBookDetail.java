/*
 * Serializable bean for one e-book's detail: title and cover, status and charge values, purchase
 * and reading progress, authors, publisher, classification lists, publication data, collection
 * state and several prices including a member price. Each field is a private value with a matching
 * getter and setter and no validation, so unset numbers read as 0, unset booleans as false and
 * unset references as null.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class EBookDetail implements Serializable {
    /**
     * Changing this value makes Java deserialization reject instances serialized under the old
     * one.
     */
    private static final long serialVersionUID = 1L;
    private String bookName;
    private String bookHeaderUrl;
    private int status;
    private int chargeAttr;
    private int subsectionNum;
    /**
     * Since 0 is the bought state, an instance whose buy was never set reports it as bought.
     */
    private int buy; // 0 已购买 1 未购买
    private int readStatus;
    /**
     * Kept as a String rather than a number, so any arithmetic on the progress needs parsing
     * first.
     */
    private String readPercent;
    /**
     * Java serialization writes the three list fields too, so it succeeds only when each list and
     * its elements are serializable.
     */
    private List<AuthorList> authorList;
    /**
     * pressId and pressName are set independently; nothing here keeps them referring to the same
     * publisher.
     */
    private int pressId;
    private String pressName;
    private String intro;
    private List<ClassifyVo> firstClassifyList;
    private List<ClassifyVo> secondClassifyList;
    /**
     * Held as a String, so its format is whatever the source supplied.
     */
    private String publicationTime;
    private String isbn;
    /**
     * As with buy, 0 is the positive state, so a never-set collect reads as collected.
     */
    private int collect; // 0 已收藏 1 未收藏
    /**
     * Three prices are kept side by side as doubles; nothing here picks between them or checks how
     * they relate.
     */
    private double pricing;
    private double sellingPrice;
    private double memberPrice;
    private int memberType;
    /**
     * Its boolean getter is named isMemberViewFlag, following the JavaBeans convention for boolean
     * properties.
     */
    private boolean memberViewFlag;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChargeAttr() {
        return chargeAttr;
    }

    public void setChargeAttr(int chargeAttr) {
        this.chargeAttr = chargeAttr;
    }

    public int getSubsectionNum() {
        return subsectionNum;
    }

    public void setSubsectionNum(int subsectionNum) {
        this.subsectionNum = subsectionNum;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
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

    public List<AuthorList> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AuthorList> authorList) {
        this.authorList = authorList;
    }

    public int getPressId() {
        return pressId;
    }

    public void setPressId(int pressId) {
        this.pressId = pressId;
    }

    public String getPressName() {
        return pressName;
    }

    public void setPressName(String pressName) {
        this.pressName = pressName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<ClassifyVo> getFirstClassifyList() {
        return firstClassifyList;
    }

    public void setFirstClassifyList(List<ClassifyVo> firstClassifyList) {
        this.firstClassifyList = firstClassifyList;
    }

    public List<ClassifyVo> getSecondClassifyList() {
        return secondClassifyList;
    }

    public void setSecondClassifyList(List<ClassifyVo> secondClassifyList) {
        this.secondClassifyList = secondClassifyList;
    }

    public String getPublicationTime() {
        return publicationTime;
    }

    public void setPublicationTime(String publicationTime) {
        this.publicationTime = publicationTime;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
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

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public boolean isMemberViewFlag() {
        return memberViewFlag;
    }

    public void setMemberViewFlag(boolean memberViewFlag) {
        this.memberViewFlag = memberViewFlag;
    }
}
