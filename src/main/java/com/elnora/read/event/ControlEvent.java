/*
 * Names an action by event string for a customer id held as an int, with an optional mute value.
 */
package com.elnora.read.event;

public class ControlEvent {
    private String event;
    private int customerId;//客户id
    /**
     * The two-argument constructor leaves this at 0, so an event built without it reads as mute 0.
     */
    private int mute;

    public ControlEvent(String event, int customerId) {
        this.event = event;
        this.customerId = customerId;
    }

    public ControlEvent(String event, int customerId, int mute) {
        this.event = event;
        this.customerId = customerId;
        this.mute = mute;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }
}
