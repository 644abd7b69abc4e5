/*
 * Immutable wrapper for a single int orderBy code, set at construction.
 */
package com.elnora.read.event;

public class PlayOrderEvent {
    private int orderBy;

    public PlayOrderEvent(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getOrderBy() {
        return orderBy;
    }
}
