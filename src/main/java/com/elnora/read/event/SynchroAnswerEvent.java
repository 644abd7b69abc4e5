/*
 * Pairs an event string with an answer id, both stored as given and both replaceable through
 * setters.
 */
package com.elnora.read.event;

public class SynchroAnswerEvent {
    private String event;
    private String answerId;

    public SynchroAnswerEvent(String event, String answerId) {
        this.event = event;
        this.answerId = answerId;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
