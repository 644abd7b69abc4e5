/*
 * Immutable player notice with a string event name and, optionally, a duration and a position as
 * longs.
 */
package com.elnora.read.event;

public class ILelinkPlayerEvent {
    private String event;
    private long duration;
    private long position;

    /**
     * Event-only form; duration and position both read back as 0.
     */
    public ILelinkPlayerEvent(String event) {
        this.event = event;
    }

    public ILelinkPlayerEvent(String event, long duration, long position) {
        this.event = event;
        this.duration = duration;
        this.position = position;
    }

    public String getEvent() {
        return event;
    }

    public long getDuration() {
        return duration;
    }

    public long getPosition() {
        return position;
    }
}
