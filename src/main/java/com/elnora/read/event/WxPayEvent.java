/*
 * Immutable result flag: success is true or false, fixed at construction.
 */
package com.elnora.read.event;

public class WxPayEvent {
    private boolean success;

    public WxPayEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
