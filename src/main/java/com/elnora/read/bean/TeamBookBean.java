/*
 * A book count alongside a list of plan books.
 */
package com.elnora.read.bean;

import java.util.List;

public class TeamBookBean {
    /**
     * bookCount is its own value and may differ from book.size(); for example, bookCount can be 20
     * while book holds 10 entries.
     */
    private int bookCount;
    private List<PlanBookBean> book;

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public List<PlanBookBean> getBook() {
        return book;
    }

    public void setBook(List<PlanBookBean> book) {
        this.book = book;
    }
}
