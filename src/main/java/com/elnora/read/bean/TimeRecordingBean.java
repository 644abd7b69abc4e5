/*
 * Holds a single time entry: a dayExplain text, a long durationSecond, an int inOutType and an
 * inOutTypeExplain text, each passed through its getter and setter unchanged.
 */
package com.elnora.read.bean;

public class TimeRecordingBean {

    private String dayExplain;
    /**
     * durationSecond is a long, defaults to 0L, and is stored as given with no unit conversion or
     * formatting here.
     */
    private long durationSecond;
    /**
     * inOutType and inOutTypeExplain are set separately, so changing the code leaves the
     * explanatory text as it was.
     */
    private int inOutType;
    private String inOutTypeExplain;

    public String getInOutTypeExplain() {
        return inOutTypeExplain;
    }

    public void setInOutTypeExplain(String inOutTypeExplain) {
        this.inOutTypeExplain = inOutTypeExplain;
    }

    public String getDayExplain() {
        return dayExplain;
    }

    public void setDayExplain(String dayExplain) {
        this.dayExplain = dayExplain;
    }

    public int getInOutType() {
        return inOutType;
    }

    public void setInOutType(int inOutType) {
        this.inOutType = inOutType;
    }

    public long getDurationSecond() {
        return durationSecond;
    }

    public void setDurationSecond(long durationSecond) {
        this.durationSecond = durationSecond;
    }


}
