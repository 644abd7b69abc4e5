/*
 * Immutable value with a string event name, an int position and an answer id, all set once in the
 * constructor and exposed only through getters.
 */
package com.elnora.read.event;

public class TopicAnswerEvent {
    private String event;
    private int position;
    private String answerId;

    public TopicAnswerEvent(String event, int position, String answerId) {
        this.event = event;
        this.position = position;
        this.answerId = answerId;
    }

    public String getEvent() {
        return event;
    }

    public int getPosition() {
        return position;
    }

    public String getAnswerId() {
        return answerId;
    }
}
