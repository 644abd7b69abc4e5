/*
 * Serializable content for a book's home page: id, cover URL, name and short introduction, reading
 * time and reader count, author and category lists, a book type and a recommendation text. The
 * first four string fields start as empty strings, so a bean made with the no-argument constructor
 * can use them without null checks. The lists and recommend start null. The full constructor
 * overwrites every field with whatever it is given, null included.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 图书主页内容
 */
public class BookHomePageInfo implements Serializable {

    /**
     * The empty-string default holds only on the no-argument path; setBookId(null) or the full
     * constructor can still store null.
     */
    private String bookId = "";

    private String bookUrl = "";

    private String bookName = "";

    private String briefIntro = "";

    /**
     * Ints default to 0 when the server leaves them out, so 0 cannot be told apart from a missing
     * value.
     */
    private int bookReadTime;

    private int bookReadNum;

    /**
     * Serializing this object also serializes the list and its elements, so AuthorList and
     * CategoryList entries must be Serializable or writing fails with NotSerializableException;
     * the list is kept by reference and is null until set.
     */
    private List<AuthorList> authorList;

    private List<CategoryList> categoryList;

    /**
     * An int code whose meanings are not defined in this class.
     */
    private int bookType;

    /**
     * Unlike the four strings above, it has no empty default, so it starts null.
     */
    private String recommend;

    public BookHomePageInfo() {
    }

    public BookHomePageInfo(String bookId, String bookUrl, String bookName,
                            String briefIntro, int bookReadTime, int bookReadNum,
                            List<AuthorList> authorList, List<CategoryList> categoryList,
                            int bookType, String recommend) {
        this.bookId = bookId;
        this.bookUrl = bookUrl;
        this.bookName = bookName;
        this.briefIntro = briefIntro;
        this.bookReadTime = bookReadTime;
        this.bookReadNum = bookReadNum;
        this.authorList = authorList;
        this.categoryList = categoryList;
        this.bookType = bookType;
        this.recommend = recommend;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBriefIntro() {
        return briefIntro;
    }

    public void setBriefIntro(String briefIntro) {
        this.briefIntro = briefIntro;
    }

    public int getBookReadTime() {
        return bookReadTime;
    }

    public void setBookReadTime(int bookReadTime) {
        this.bookReadTime = bookReadTime;
    }

    public int getBookReadNum() {
        return bookReadNum;
    }

    public void setBookReadNum(int bookReadNum) {
        this.bookReadNum = bookReadNum;
    }

    public List<AuthorList> getAuthorList() {
        return authorList;
    }

    public void setAuthorList(List<AuthorList> authorList) {
        this.authorList = authorList;
    }

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    @Override
    public String toString() {
        // Prints both lists through their own toString, and shows null for a list that was never
        // set.
        return "BookHomePageInfo{" +
                "bookId='" + bookId + '\'' +
                ", bookUrl='" + bookUrl + '\'' +
                ", bookName='" + bookName + '\'' +
                ", briefIntro='" + briefIntro + '\'' +
                ", bookReadTime=" + bookReadTime +
                ", bookReadNum=" + bookReadNum +
                ", authorList=" + authorList +
                ", categoryList=" + categoryList +
                ", bookType=" + bookType +
                ", recommend='" + recommend + '\'' +
                '}';
    }
}
