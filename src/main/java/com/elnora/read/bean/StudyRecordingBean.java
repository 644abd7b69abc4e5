/*
 * Mutable holder for a set of study figures: the strings headUrl, address, titles, contents and
 * nickName, a mix of int and long counters, and two lists, lDate and lSec. Each getter returns its
 * field as stored, and each setter overwrites it with no checks and no derived values. Numbers
 * default to zero, and strings and lists to null, until they are set.
 */
package com.elnora.read.bean;

import java.util.List;

public class StudyRecordingBean {

    private String headUrl;
    private String address;
    private String titles;
    private String contents;
    /**
     * maxStu, todayStu, continueStu, continueReadCourse and readbook are int while continueStudy
     * is long, so only continueStudy can hold values past 2,147,483,647. Widening an int field
     * means changing its getter and setter types too.
     */
    private int maxStu;
    private String nickName;
    private int todayStu;
    private int continueStu;
    private int continueReadCourse;
    private long continueStudy;
    private int readbook;
    private int shareRedPackage;
    /**
     * weekStudyDuration and both ebook counts are long, and nothing here relates them, so a
     * finished count above the reading count is stored as given.
     */
    private long weekStudyDuration;
    private long ebookReadingCount;
    private long ebookReadFinishedCount;

    /**
     * lDate and lSec are independent lists with no length check tying them together, so a caller
     * that pairs index i of each must compare their sizes first.
     */
    private List<String> lDate;
    private List<Integer> lSec;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getMaxStu() {
        return maxStu;
    }

    public void setMaxStu(int maxStu) {
        this.maxStu = maxStu;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getTodayStu() {
        return todayStu;
    }

    public void setTodayStu(int todayStu) {
        this.todayStu = todayStu;
    }

    public int getContinueStu() {
        return continueStu;
    }

    public void setContinueStu(int continueStu) {
        this.continueStu = continueStu;
    }

    public int getContinueReadCourse() {
        return continueReadCourse;
    }

    public void setContinueReadCourse(int continueReadCourse) {
        this.continueReadCourse = continueReadCourse;
    }

    public long getContinueStudy() {
        return continueStudy;
    }

    public void setContinueStudy(long continueStudy) {
        this.continueStudy = continueStudy;
    }

    public int getReadbook() {
        return readbook;
    }

    public void setReadbook(int readbook) {
        this.readbook = readbook;
    }

    /**
     * Under JavaBeans naming, getLDate maps to a property called LDate, not lDate, because its
     * first two letters are upper case; the same holds for getLSec.
     */
    public List<String> getLDate() {
        return lDate;
    }

    public void setLDate(List<String> lDate) {
        this.lDate = lDate;
    }

    public List<Integer> getLSec() {
        return lSec;
    }

    public void setLSec(List<Integer> lSec) {
        this.lSec = lSec;
    }

    public int getShareRedPackage() {
        return shareRedPackage;
    }

    public void setShareRedPackage(int shareRedPackage) {
        this.shareRedPackage = shareRedPackage;
    }

    public long getWeekStudyDuration() {
        return weekStudyDuration;
    }

    public void setWeekStudyDuration(long weekStudyDuration) {
        this.weekStudyDuration = weekStudyDuration;
    }

    public long getEbookReadingCount() {
        return ebookReadingCount;
    }

    public void setEbookReadingCount(long ebookReadingCount) {
        this.ebookReadingCount = ebookReadingCount;
    }

    public long getEbookReadFinishedCount() {
        return ebookReadFinishedCount;
    }

    public void setEbookReadFinishedCount(long ebookReadFinishedCount) {
        this.ebookReadFinishedCount = ebookReadFinishedCount;
    }
}
