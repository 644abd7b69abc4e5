/*
 * One linked login account: a Long id, an auth id, an int auth type and a nickname. It has a
 * no-arg constructor and one that sets all four fields.
 */
package com.elnora.read.bean;

public class AuthInfo {
    /**
     * A boxed Long, so it stays null until assigned, unlike authType, which defaults to 0.
     */
    private Long id;
    private String authId;
    private int authType;
    private String nickName;

    public AuthInfo() {
    }

    /**
     * Copies all four arguments as given, without null or range checks.
     */
    public AuthInfo(Long id, String authId, int authType, String nickName) {
        this.id = id;
        this.authId = authId;
        this.authType = authType;
        this.nickName = nickName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
