/*
 * Carries a vid, a playAuth string and an int status code with no logic; status reads 0 until set,
 * the same value the field note describes.
 */
package com.elnora.read.bean;

public class PlayInfo {
    private String vid;
    private String playAuth;
    private int status; // 0: vid 未加密

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
