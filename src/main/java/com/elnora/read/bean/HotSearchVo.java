/*
 * Wraps a single hot search word string with a getter and setter.
 */
package com.elnora.read.bean;

public class HotSearchVo {
    private String hotWord;

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }
}
