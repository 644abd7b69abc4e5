/*
 * Immutable flag telling receivers whether the orientation is portrait (true) or not.
 */
package com.elnora.read.event;

public class OrientationEvent {
    private boolean portrait;

    public OrientationEvent(boolean portrait) {
        this.portrait = portrait;
    }

    public boolean isPortrait() {
        return portrait;
    }
}
