/*
 * Carries whether a score may be given, a reason text and the related course card, and can be
 * passed whole through Java serialization.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class ScoreCommentBean implements Serializable {
    /**
     * Fixed version id keeps already serialized instances readable while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private boolean status; // true 可以评分
    private String reason;
    private CardCommon courseInfo;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public CardCommon getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CardCommon courseInfo) {
        this.courseInfo = courseInfo;
    }
}
