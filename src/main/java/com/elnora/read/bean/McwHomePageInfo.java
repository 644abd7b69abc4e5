/*
 * Holds an id and a count as two strings, with non-null defaults "" and "0" for the no-argument
 * constructor; the two-argument constructor and the setters replace them with whatever is passed,
 * null included.
 */
package com.elnora.read.bean;

import java.io.Serializable;

public class McwHomePageInfo implements Serializable {

    private String mcwId = "";
    private String mcwNum = "0";


    public McwHomePageInfo() {
    }


    public McwHomePageInfo(String mcwId, String mcwNum) {
        this.mcwId = mcwId;
        this.mcwNum = mcwNum;
    }


    public String getMcwId() {
        return mcwId;
    }

    public void setMcwId(String mcwId) {
        this.mcwId = mcwId;
    }

    public String getMcwNum() {
        return mcwNum;
    }

    public void setMcwNum(String mcwNum) {
        this.mcwNum = mcwNum;
    }

}
