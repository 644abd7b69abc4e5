/*
 * Carries one navigation button's id, label and placement numbers as a serializable value object
 * with plain getters and setters and no validation; any int field not set stays 0 and buttonName
 * stays null.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class LevelNavigationBean implements Serializable {
    /**
     * Pinned at 1 so the serialized form keeps matching while fields change compatibly.
     */
    private static final long serialVersionUID = 1L;
    private int buttonId;
    private String buttonName;
    private int buttonType;
    private int firstId;
    private int secondId;
    /**
     * Stored exactly as given; the class itself never sorts or compares by it.
     */
    private int order;
    private int type;

    public int getButtonId() {
        return buttonId;
    }

    public void setButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public int getFirstId() {
        return firstId;
    }

    public void setFirstId(int firstId) {
        this.firstId = firstId;
    }

    public int getSecondId() {
        return secondId;
    }

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
