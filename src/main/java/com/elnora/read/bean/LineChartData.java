/*
 * Pairs a text label with an int point as one value; point defaults to 0 and item to null.
 */
package com.elnora.read.bean;

public class LineChartData {
    private String item;
    private int point;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
