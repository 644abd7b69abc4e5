// Stand-in for the Qiniu RTC SDK (not served): where one track sits in a merged picture.
package com.qiniu.droid.rtc.model;

public class QNMergeTrackOption {
    private String trackId;
    private int x;
    private int y;
    private int z;
    private int width;
    private int height;

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "QNMergeTrackOption{" + trackId + " " + x + "," + y + "," + z + " " + width + "x" + height + "}";
    }
}
