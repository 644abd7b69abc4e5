/*
 * Holds four int amounts, each with a getter and setter. The class computes none of them from the
 * others: for example, totalCommission is not the sum of withdrawalAmount and
 * alreadyWithdrawalAmount unless the caller sets it that way.
 */
package com.elnora.read.bean;

public class CashBonusVo  {
    /**
     * All amounts are int, so no value above 2147483647 can be held.
     */
    private int totalCommission;
    private int withdrawalAmount;
    private int alreadyWithdrawalAmount;
    //时光币数目
    private int coinAmount;
    public void setTotalCommission(int totalCommission) {
        this.totalCommission = totalCommission;
    }
    public int getTotalCommission() {
        return totalCommission;
    }

    public void setWithdrawalAmount(int withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }
    public int getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setAlreadyWithdrawalAmount(int alreadyWithdrawalAmount) {
        this.alreadyWithdrawalAmount = alreadyWithdrawalAmount;
    }
    public int getAlreadyWithdrawalAmount() {
        return alreadyWithdrawalAmount;
    }

    public int getCoinAmount() {
        return coinAmount;
    }

    public void setCoinAmount(int coinAmount) {
        this.coinAmount = coinAmount;
    }
}
