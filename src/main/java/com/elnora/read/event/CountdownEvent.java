/*
 * Immutable value holding an int state code and a time string, both set once in the constructor.
 */
package com.elnora.read.event;

public class CountdownEvent {
    private int state; // 1: 播完
    /**
     * Kept as text exactly as the sender built it.
     */
    private String time;

    public CountdownEvent(int state, String time) {
        this.state = state;
        this.time = time;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }
}
