/*
 * Wraps a single ebook id, set in the constructor and replaceable through the setter.
 */
package com.elnora.read.event;

public class BookBuySuccessEvent {
    private String ebookId;

    public BookBuySuccessEvent(String ebookId) {
        this.ebookId = ebookId;
    }

    public String getEbookId() {
        return ebookId;
    }

    public void setEbookId(String ebookId) {
        this.ebookId = ebookId;
    }
}
