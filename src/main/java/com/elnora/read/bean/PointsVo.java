/*
 * Pairs an int points amount with a unit string; points defaults to 0 and unit to null.
 */
package com.elnora.read.bean;

public class PointsVo {
    private int points;
    private String unit;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
