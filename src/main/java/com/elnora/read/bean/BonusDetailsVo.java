/*
 * Row shared by earnings history and withdrawal requests. One record carries an amount in money
 * and in coins, a title, a date and an earning type code. Withdrawals also fill in the applicant,
 * account, status and order number. Setters fill fields independently with no cross-checks, so
 * which ones are present depends on the type code.
 */
package com.elnora.read.bean;

/**
 * 描述:  奖金(收益)记录和提现申请单
 */

public class BonusDetailsVo {
    /**
     * Amounts are doubles, so a total over many records can pick up binary rounding error; round
     * them when displaying or adding them up.
     */
    private double money;
    private double coin;
    private String title;
    private String date; // yy-mm-dd hh:mm:ss
    /**
     * An unset type reads as 0, which is the reward-earning kind.
     */
    private int type; // 获得类型 -0：打赏获得收益。-1：购买获得收益。-2沉淀金币、-3:提现人民币。-4：提现金币

    private String applyer; //  提现人（姓&名）
    /**
     * 0 is also the unset default, so a record with no coin type reads as star beans.
     */
    private int coinType; // 0星豆。1M钻
    private String wxAccount; // 提交人微信号
    private String buyContent; // 购买课程或者品读title
    private String incomeOrg; // 推广平台

    /**
     * 7 is a filter meaning all rather than the state of a single record; an unset status reads as
     * 0, unprocessed.
     */
    private int status; // 提现状态(7是全部；0是未处理，1是已驳回，2是已处理)
    /**
     * Kept as a raw string; unlike date, no format is noted for it.
     */
    private String sendtime;
    private String orderNo;
    private String errorMessage;

    public void setMoney(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public double getCoin() {
        return coin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setApplyer(String applyer) {
        this.applyer = applyer;
    }

    public String getApplyer() {
        return applyer;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public int getCoinType() {
        return coinType;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public void setBuyContent(String buyContent) {
        this.buyContent = buyContent;
    }

    public String getBuyContent() {
        return buyContent;
    }

    public void setIncomeOrg(String incomeOrg) {
        this.incomeOrg = incomeOrg;
    }

    public String getIncomeOrg() {
        return incomeOrg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
