/*
 * Pairs a list position with an ebook id, both set at construction.
 */
package com.elnora.read.event;

/**
 * 删除计划书籍事件  position 位置
 */
public class DeletePlanBookEvent {
    /**
     * Stored as given. Nothing checks that it is non-negative or that the item at this position
     * has the matching ebookId.
     */
    private int position;
    private String ebookId;

    public DeletePlanBookEvent(int position, String ebookId) {
        this.position = position;
        this.ebookId = ebookId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }
}
