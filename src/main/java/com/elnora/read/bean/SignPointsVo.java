/*
 * A status code plus points and days values, the last two held as text.
 */
package com.elnora.read.bean;

public class SignPointsVo {
    private int status;
    /**
     * Points and days stay strings and must be parsed before any arithmetic.
     */
    private String points;
    private String days;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
