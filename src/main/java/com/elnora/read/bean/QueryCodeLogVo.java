/*
 * Holds one log entry of a code, its date and its description, all as Strings with plain
 * accessors; codeDate is not parsed, so ordering by date is left to callers.
 */
package com.elnora.read.bean;

public class QueryCodeLogVo {
    private String code;
    private String codeDate;
    private String codeDesc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeDate() {
        return codeDate;
    }

    public void setCodeDate(String codeDate) {
        this.codeDate = codeDate;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }
}
