/*
 * One amount choice: a double value and a selector flag.
 */
package com.elnora.read.bean;

public class WithdrawMoneyModel {
    /**
     * A double, so values like 0.1 are not exact; format the value before display.
     */
    private double money;
    private boolean selector;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
