/*
 * Bean for an invite activity: a Long id, an invite URL, an activity status string, a title, a
 * slogan, a money text and a red URL. It can be built empty and filled by setters, or in one call
 * by the all-field constructor; nothing is validated.
 */
package com.elnora.read.bean;

public class InviteActMap {
    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    private Long id;
    private String unifyInviteUrl;
    private String actStatus;
    private String title;
    private String slogan;
    private String moneyText;
    private String redUrl;

    public InviteActMap() {
    }

    /**
     * Every argument after id is a String, so passing them in the wrong order still compiles; the
     * order must follow the parameter list.
     */
    public InviteActMap(Long id, String unifyInviteUrl, String actStatus, String title, String slogan, String moneyText, String redUrl) {
        this.id = id;
        this.unifyInviteUrl = unifyInviteUrl;
        this.actStatus = actStatus;
        this.title = title;
        this.slogan = slogan;
        this.moneyText = moneyText;
        this.redUrl = redUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUnifyInviteUrl() {
        return unifyInviteUrl;
    }

    public void setUnifyInviteUrl(String unifyInviteUrl) {
        this.unifyInviteUrl = unifyInviteUrl;
    }

    public String getActStatus() {
        return actStatus;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getMoneyText() {
        return moneyText;
    }

    public void setMoneyText(String moneyText) {
        this.moneyText = moneyText;
    }

    public String getRedUrl() {
        return redUrl;
    }

    public void setRedUrl(String redUrl) {
        this.redUrl = redUrl;
    }
}
