/*
 * One wallet entry: an amount string, a type name, a long date and one more text field.
 */
package com.elnora.read.bean;

public class WalletDetailsVo {
    private String amount;
    private String typeName;
    /**
     * A long number rather than text, unlike the other fields; its unit is not fixed here.
     */
    private long date;
    private String reson;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getReson() {
        return reson;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }
}
