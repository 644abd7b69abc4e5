/*
 * Wraps one word string behind a plain getter and setter.
 */
package com.elnora.read.bean;

public class HotWordVO {
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
