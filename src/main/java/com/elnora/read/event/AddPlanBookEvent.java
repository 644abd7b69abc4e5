/*
 * Immutable value pairing an ebook id with a plan id and an int position; all three are set once
 * in the constructor and only read afterwards.
 */
package com.elnora.read.event;

public class AddPlanBookEvent {
    private String ebookId;
    private int position;
    private String planId;

    public AddPlanBookEvent(String ebookId, int position, String planId) {
        this.ebookId = ebookId;
        this.position = position;
        this.planId = planId;
    }

    public String getEbookId() {
        return ebookId;
    }

    public int getPosition() {
        return position;
    }

    public String getPlanId() {
        return planId;
    }
}
