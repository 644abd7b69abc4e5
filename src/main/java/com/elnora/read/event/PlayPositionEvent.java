/*
 * Immutable pair of an int type code and an int serialNumber, both set once in the constructor.
 */
package com.elnora.read.event;

public class PlayPositionEvent {
    private int type;
    private int serialNumber;

    public PlayPositionEvent(int type, int serialNumber) {
        this.type = type;
        this.serialNumber = serialNumber;
    }

    public int getType() {
        return type;
    }

    public int getSerialNumber() {
        return serialNumber;
    }
}
