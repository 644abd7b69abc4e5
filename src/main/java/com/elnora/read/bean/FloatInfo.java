/*
 * Carries the text and switches for a floating box: a discount ratio kept as a String, two boolean
 * flags, and two pairs of left and right explanation texts. Strings are returned exactly as stored
 * and may be null. Nothing here formats or validates them.
 */
package com.elnora.read.bean;

public class FloatInfo {
    /**
     * A String, not a number, so any arithmetic needs parsing first, and parsing fails on text
     * that is not numeric.
     */
    private String discountRatio;
    private boolean floatBoxBn;
    private String floatLeftExplain;
    private String floatRightExplain;
    private boolean jumpBuy;
    private String floatDownLeftExplain;
    private String floatDownRightExplain;

    public String getFloatDownRightExplain() {
        return floatDownRightExplain;
    }

    public void setFloatDownRightExplain(String floatDownRightExplain) {
        this.floatDownRightExplain = floatDownRightExplain;
    }

    public String getFloatDownLeftExplain() {
        return floatDownLeftExplain;
    }

    public void setFloatDownLeftExplain(String floatDownLeftExplain) {
        this.floatDownLeftExplain = floatDownLeftExplain;
    }

    public boolean isJumpBuy() {
        return jumpBuy;
    }

    public void setJumpBuy(boolean jumpBuy) {
        this.jumpBuy = jumpBuy;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
    }

    public boolean isFloatBoxBn() {
        return floatBoxBn;
    }

    public void setFloatBoxBn(boolean floatBoxBn) {
        this.floatBoxBn = floatBoxBn;
    }

    public String getFloatLeftExplain() {
        return floatLeftExplain;
    }

    public void setFloatLeftExplain(String floatLeftExplain) {
        this.floatLeftExplain = floatLeftExplain;
    }

    public String getFloatRightExplain() {
        return floatRightExplain;
    }

    public void setFloatRightExplain(String floatRightExplain) {
        this.floatRightExplain = floatRightExplain;
    }
}
