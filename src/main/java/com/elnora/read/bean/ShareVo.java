/*
 * Holds the values for one share, such as poster, course, book and link text and images, as
 * mutable properties with plain getters and setters and no validation or derived values. Nothing
 * here ties fields together: which ones are filled depends on the code that builds the object, and
 * unset fields stay null, or 0 for jumpType.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the stream version
 * id from the class shape; adding, removing or retyping a field makes instances written earlier
 * fail to read back with InvalidClassException.
 */
public class ShareVo implements Serializable {
    /**
     * All twenty-four String properties share this one declaration and start as null, so a reader
     * must handle null for any of them that was not set.
     */
    private String recommand, posterUrl, courseImage, courseName, courseDesc, bookAuthor,
            pressName, studys, upDesc, downDesc, linkTitle, linkDesc, linkImgurl, linkAddr,
            linkImagePath, nickName, redPackage, type, userHeaderUrl, posterTitle, bookName,
            bookHeaderUrl,wordDesc01,wordDesc02;
    /**
     * A primitive int, so an unset jump type reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int jumpType;
    /**
     * Serializing an object whose list is non-null needs the list and each AuthorList element to
     * be Serializable, or writeObject throws NotSerializableException.
     */
    private List<AuthorList> ebookAuthorList;

    public String getRecommand() {
        return recommand;
    }

    public void setRecommand(String recommand) {
        this.recommand = recommand;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getPressName() {
        return pressName;
    }

    public void setPressName(String pressName) {
        this.pressName = pressName;
    }

    public String getStudys() {
        return studys;
    }

    public void setStudys(String studys) {
        this.studys = studys;
    }

    public String getUpDesc() {
        return upDesc;
    }

    public void setUpDesc(String upDesc) {
        this.upDesc = upDesc;
    }

    public String getDownDesc() {
        return downDesc;
    }

    public void setDownDesc(String downDesc) {
        this.downDesc = downDesc;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkDesc(String linkDesc) {
        this.linkDesc = linkDesc;
    }

    public String getLinkDesc() {
        return linkDesc;
    }

    public void setLinkImgurl(String linkImgurl) {
        this.linkImgurl = linkImgurl;
    }

    public String getLinkImgurl() {
        return linkImgurl;
    }

    public void setLinkAddr(String linkAddr) {
        this.linkAddr = linkAddr;
    }

    public String getLinkAddr() {
        return linkAddr;
    }

    public String getLinkImagePath() {
        return linkImagePath;
    }

    public void setLinkImagePath(String linkImagePath) {
        this.linkImagePath = linkImagePath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRedPackage() {
        return redPackage;
    }

    public void setRedPackage(String redPackage) {
        this.redPackage = redPackage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getPosterTitle() {
        return posterTitle;
    }

    public void setPosterTitle(String posterTitle) {
        this.posterTitle = posterTitle;
    }

    public String getUserHeaderUrl() {
        return userHeaderUrl;
    }

    public void setUserHeaderUrl(String userHeaderUrl) {
        this.userHeaderUrl = userHeaderUrl;
    }

    /**
     * Returns the live list, not a copy, and null when setEbookAuthorList was never called or was
     * passed null.
     */
    public List<AuthorList> getEbookAuthorList() {
        return ebookAuthorList;
    }

    /**
     * Keeps the caller's list object itself, so later edits by the caller also change this
     * ShareVo.
     */
    public void setEbookAuthorList(List<AuthorList> ebookAuthorList) {
        this.ebookAuthorList = ebookAuthorList;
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

    /**
     * wordDesc01 and wordDesc02 are independent fields; setting one leaves the other untouched.
     */
    public String getWordDesc01() {
        return wordDesc01;
    }

    public void setWordDesc01(String wordDesc01) {
        this.wordDesc01 = wordDesc01;
    }

    public String getWordDesc02() {
        return wordDesc02;
    }

    public void setWordDesc02(String wordDesc02) {
        this.wordDesc02 = wordDesc02;
    }
}
