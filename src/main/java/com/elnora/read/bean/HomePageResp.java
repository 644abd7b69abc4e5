/*
 * A serializable response holder that groups three strings, a boolean, six nested info objects and
 * a list, all read and written through plain accessors with no logic between them. The no-argument
 * constructor leaves every field at its initializer, so a fresh instance has empty strings, "0"
 * for spotNum, new empty nested objects and an empty ArrayList instead of nulls, and spotBn is
 * false. The all-argument constructor overwrites each field directly, so passing null there
 * replaces those defaults with null. toString joins the fields and calls each nested object's own
 * toString.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页信息返回对象
 */
public class HomePageResp implements Serializable {

    /**
     * Defaults to an empty string, not null, so a default-constructed instance returns "" here.
     */
    private String contentType = "";

    /**
     * Held as a String, not a number; the default "0" is text, so any arithmetic on it needs
     * parsing first.
     */
    private String spotNum = "0";

    private String ugcId = "";

    /**
     * Each nested info object is created eagerly for every instance, so getters on a
     * default-constructed response return non-null objects that can be filled in place.
     */
    private CustomerHomePageInfo customerInfo = new CustomerHomePageInfo();

    private McwHomePageInfo mcwInfo = new McwHomePageInfo();

    private DynamicHomePageInfo dynamicInfo = new DynamicHomePageInfo();

    private NoteHomePageInfo noteInfo = new NoteHomePageInfo();

    private ForwardHomePageInfo forwardInfo = new ForwardHomePageInfo();

    private BookHomePageInfo bookInfo = new BookHomePageInfo();

    /**
     * Starts as an empty mutable ArrayList, so adding to it works without a null check on a
     * default-constructed response.
     */
    private List<SpotHomePageInfo> spotList = new ArrayList<>();
    /**
     * Unlike the other fields it has no initializer, so it is false until set; toString does not
     * print it.
     */
    private boolean spotBn;

    public HomePageResp() {
    }

    /**
     * Assigns each argument as given, with no null checks and no copying, so the caller's list and
     * nested objects become shared with this response.
     */
    public HomePageResp(String contentType, String spotNum, String ugcId, boolean spotBn, CustomerHomePageInfo customerInfo, McwHomePageInfo mcwInfo, DynamicHomePageInfo dynamicInfo, NoteHomePageInfo noteInfo, ForwardHomePageInfo forwardInfo, BookHomePageInfo bookInfo, List<SpotHomePageInfo> spotList) {
        this.contentType = contentType;
        this.spotNum = spotNum;
        this.ugcId = ugcId;
        this.spotBn = spotBn;
        this.customerInfo = customerInfo;
        this.mcwInfo = mcwInfo;
        this.dynamicInfo = dynamicInfo;
        this.noteInfo = noteInfo;
        this.forwardInfo = forwardInfo;
        this.bookInfo = bookInfo;
        this.spotList = spotList;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public CustomerHomePageInfo getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerHomePageInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public McwHomePageInfo getMcwInfo() {
        return mcwInfo;
    }

    public void setMcwInfo(McwHomePageInfo mcwInfo) {
        this.mcwInfo = mcwInfo;
    }

    public DynamicHomePageInfo getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(DynamicHomePageInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public NoteHomePageInfo getNoteInfo() {
        return noteInfo;
    }

    public void setNoteInfo(NoteHomePageInfo noteInfo) {
        this.noteInfo = noteInfo;
    }

    public ForwardHomePageInfo getForwardInfo() {
        return forwardInfo;
    }

    public void setForwardInfo(ForwardHomePageInfo forwardInfo) {
        this.forwardInfo = forwardInfo;
    }

    public String getSpotNum() {
        return spotNum;
    }

    public void setSpotNum(String spotNum) {
        this.spotNum = spotNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * response.
     */
    public List<SpotHomePageInfo> getSpotList() {
        return spotList;
    }

    public void setSpotList(List<SpotHomePageInfo> spotList) {
        this.spotList = spotList;
    }

    public String getUgcId() {
        return ugcId;
    }

    public void setUgcId(String ugcId) {
        this.ugcId = ugcId;
    }

    public BookHomePageInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookHomePageInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public boolean isSpotBn() {
        return spotBn;
    }

    public void setSpotBn(boolean spotBn) {
        this.spotBn = spotBn;
    }

    /**
     * Output leaves out spotBn; nested objects and the list print through their own toString, and
     * a null one prints as "null".
     */
    @Override
    public String toString() {
        return "HomePageResp{" +
                "contentType='" + contentType + '\'' +
                ", spotNum='" + spotNum + '\'' +
                ", ugcId='" + ugcId + '\'' +
                ", customerInfo=" + customerInfo +
                ", mcwInfo=" + mcwInfo +
                ", dynamicInfo=" + dynamicInfo +
                ", noteInfo=" + noteInfo +
                ", forwardInfo=" + forwardInfo +
                ", bookInfo=" + bookInfo +
                ", spotList=" + spotList +
                '}';
    }
}
