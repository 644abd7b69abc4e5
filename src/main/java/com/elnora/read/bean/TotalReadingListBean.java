/*
 * Combines a bookCount int, a PlanBean plan, a single PlanBookBean called booking, and a
 * PlanBookBean list called book.
 */
package com.elnora.read.bean;

import java.util.List;

public class TotalReadingListBean {
    /**
     * bookCount is stored apart from book and not recomputed from its size, so a list of 3 entries
     * can sit beside any bookCount that was set.
     */
    private int bookCount;
    private PlanBean plan;

    /**
     * booking is one PlanBookBean held outside the book list, and nothing here checks whether it
     * also appears in that list.
     */
    private PlanBookBean booking;
    private List<PlanBookBean> book;

    public PlanBookBean getBooking() {
        return booking;
    }

    public void setBooking(PlanBookBean booking) {
        this.booking = booking;
    }

    public List<PlanBookBean> getBook() {
        return book;
    }

    public void setBook(List<PlanBookBean> book) {
        this.book = book;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }
}
