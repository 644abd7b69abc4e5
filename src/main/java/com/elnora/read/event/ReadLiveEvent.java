/*
 * Immutable pair of a string event name and an int position, set once in the constructor.
 */
package com.elnora.read.event;

public class ReadLiveEvent {
    private String event;
    private int position;

    public ReadLiveEvent(String event, int position) {
        this.event = event;
        this.position = position;
    }

    public String getEvent() {
        return event;
    }

    public int getPosition() {
        return position;
    }
}
