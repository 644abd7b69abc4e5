/*
 * Holds a set of duration figures: a charge and a need as int, available and frozen totals as
 * long, and a day count as int, each with plain accessors and no relation enforced among them.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class DurationFloatVo implements Serializable {

    private int durationCharge;
    private int durationNeed;
    /**
     * The totals are long while durationNeed is int, so a comparison such as durationNeed <=
     * availableTotalDuration widens the int to long; casting a total down to int keeps only the
     * low 32 bits, so 3000000000 becomes -1294967296.
     */
    private long availableTotalDuration;
    private long freezeTotalDuration;
    private int freezeDays;

    public int getDurationCharge() {
        return durationCharge;
    }

    public void setDurationCharge(int durationCharge) {
        this.durationCharge = durationCharge;
    }

    public int getDurationNeed() {
        return durationNeed;
    }

    public void setDurationNeed(int durationNeed) {
        this.durationNeed = durationNeed;
    }

    public long getAvailableTotalDuration() {
        return availableTotalDuration;
    }

    public void setAvailableTotalDuration(long availableTotalDuration) {
        this.availableTotalDuration = availableTotalDuration;
    }

    public long getFreezeTotalDuration() {
        return freezeTotalDuration;
    }

    public void setFreezeTotalDuration(long freezeTotalDuration) {
        this.freezeTotalDuration = freezeTotalDuration;
    }

    public int getFreezeDays() {
        return freezeDays;
    }

    public void setFreezeDays(int freezeDays) {
        this.freezeDays = freezeDays;
    }
}
