/*
 * Holds one snapshot of a co-reading plan as mutable properties: the plan itself, the book being
 * read, the books waiting to be read, a history count and some display text. Every getter returns
 * its field as stored. Every setter overwrites its field without checks, so list and object
 * references are shared with the caller.
 */
package com.elnora.read.bean;

import java.util.List;

public class CoReadPlanBean {
    private String defaultWords;
    private int historyCount;
    private PlanBean plan;
    /**
     * Stored by reference; nothing here ties readingBook to an entry of this list.
     */
    private List<PlanBookBean> prepareBookList;
    private PlanBookBean readingBook;
    private String proposalPlanDaysDesc;
    /**
     * Kept apart from proposalPlanDaysDesc; the class holds no rule between the two, and the
     * getter returns 0 until a value is set.
     */
    private int maxPlanDays;

    public String getDefaultWords() {
        return defaultWords;
    }

    public void setDefaultWords(String defaultWords) {
        this.defaultWords = defaultWords;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public PlanBean getPlan() {
        return plan;
    }

    public void setPlan(PlanBean plan) {
        this.plan = plan;
    }

    public List<PlanBookBean> getPrepareBookList() {
        return prepareBookList;
    }

    public void setPrepareBookList(List<PlanBookBean> prepareBookList) {
        this.prepareBookList = prepareBookList;
    }

    public PlanBookBean getReadingBook() {
        return readingBook;
    }

    public void setReadingBook(PlanBookBean readingBook) {
        this.readingBook = readingBook;
    }

    public String getProposalPlanDaysDesc() {
        return proposalPlanDaysDesc;
    }

    public void setProposalPlanDaysDesc(String proposalPlanDaysDesc) {
        this.proposalPlanDaysDesc = proposalPlanDaysDesc;
    }

    public int getMaxPlanDays() {
        return maxPlanDays;
    }

    public void setMaxPlanDays(int maxPlanDays) {
        this.maxPlanDays = maxPlanDays;
    }
}
