/*
 * Carries one planDay string, stored and returned exactly as the sender gives it.
 */
package com.elnora.read.event;

public class PlanDayEvent {
    private String planDay;

    public PlanDayEvent(String planDay) {
        this.planDay = planDay;
    }

    public String getPlanDay() {
        return planDay;
    }

    public void setPlanDay(String planDay) {
        this.planDay = planDay;
    }
}
