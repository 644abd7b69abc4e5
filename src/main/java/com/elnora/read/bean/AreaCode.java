/*
 * One international dialing-code entry: the Chinese country name, code, national code, a type flag
 * and sort letters, all held in plain fields.
 */
package com.elnora.read.bean;

/**
 * 国际区号
 */
public class AreaCode {
    private String chineseCountry;
    private String code;
    /**
     * code and nationalCode are separate strings, and nothing here relates one to the other.
     */
    private String nationalCode;
    private int type; // 0 常用
    /**
     * The sort letters are stored here, not computed. The accessors keep the m prefix as
     * getmSortLetters and setmSortLetters.
     */
    private String mSortLetters;

    public String getChineseCountry() {
        return chineseCountry;
    }

    public void setChineseCountry(String chineseCountry) {
        this.chineseCountry = chineseCountry;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getmSortLetters() {
        return mSortLetters;
    }

    public void setmSortLetters(String mSortLetters) {
        this.mSortLetters = mSortLetters;
    }
}
