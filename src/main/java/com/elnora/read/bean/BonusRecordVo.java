/*
 * One bonus or wallet record: business type, wallet id, type, title, date, status and amount, each
 * with a plain getter and setter.
 */
package com.elnora.read.bean;

public class BonusRecordVo {
    /**
     * businessType, type and status are bare ints with no constants defined here, and each reads 0
     * when not set.
     */
    private int businessType;
    private int walletId;
    private int type;
    private String title;
    /**
     * The date is plain text and is not parsed here.
     */
    private String date;
    private int status;
    /**
     * The amount is a double, and this class stores it with no rounding.
     */
    private double money;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getWalletId() {
        return walletId;
    }

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
