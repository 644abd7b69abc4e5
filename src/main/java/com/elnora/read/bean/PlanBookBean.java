/*
 * Carries one book entry as mutable fields: six int identifiers and counts declared together, a
 * flag, two long times, three strings and a type code. Accessors pass values straight through and
 * the class holds no logic, so nothing here checks that startTime and overTime are in any order or
 * that planDays agrees with them.
 */
package com.elnora.read.bean;

public class PlanBookBean {

    /**
     * Six int fields share this declaration, and each defaults to 0, so an id that was never set
     * cannot be told apart from an id of 0.
     */
    private int bookId, planDays, bookStatus, ebookId, teamId, planId;
    private boolean addBn;
    /**
     * overTime and startTime are long rather than int, so values beyond about 2.1 billion fit
     * without overflow.
     */
    private long overTime, startTime;
    private String bookAuthor, bookCover, bookTitle;
    /**
     * bookType sits apart from the other ints but behaves the same way and defaults to 0.
     */
    private int bookType;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getPlanDays() {
        return planDays;
    }

    public void setPlanDays(int planDays) {
        this.planDays = planDays;
    }

    public boolean isAddBn() {
        return addBn;
    }

    public void setAddBn(boolean addBn) {
        this.addBn = addBn;
    }

    public int getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public int getEbookId() {
        return ebookId;
    }

    public void setEbookId(int ebookId) {
        this.ebookId = ebookId;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }
}
