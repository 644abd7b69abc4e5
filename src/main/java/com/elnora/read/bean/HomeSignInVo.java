/*
 * Plain holder for a sign-in entry made of an id, two title strings, a points text and an integer
 * status. It is filled either all at once by the five-argument constructor or field by field
 * through the setters.
 */
package com.elnora.read.bean;

public class HomeSignInVo {

    /**
     * A boxed Long, so it is null until set, unlike signStatus, which defaults to 0.
     */
    private Long id;

    /**
     * 签到横幅标题
     */
    private String signFirstTitle;
    /**
     * 签到横幅副标题
     */
    private String signSecondTitle;
    /**
     * 每日积分内容
     */
    private String signPointsList;
    /**
     * 签到状态
     */
    private int signStatus;

    /**
     * Stores the arguments as given; the points content stays one String and is not split into a
     * list here.
     */
    public HomeSignInVo(Long id, String signFirstTitle, String signSecondTitle,
                        String signPointsList,int signStatus) {
        this.id = id;
        this.signFirstTitle = signFirstTitle;
        this.signSecondTitle = signSecondTitle;
        this.signPointsList = signPointsList;
        this.signStatus = signStatus;
    }

    /**
     * Leaves every reference field null and signStatus at 0 until the setters run.
     */
    public HomeSignInVo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignFirstTitle() {
        return signFirstTitle;
    }

    public void setSignFirstTitle(String signFirstTitle) {
        this.signFirstTitle = signFirstTitle;
    }

    public String getSignSecondTitle() {
        return signSecondTitle;
    }

    public void setSignSecondTitle(String signSecondTitle) {
        this.signSecondTitle = signSecondTitle;
    }

    public String getSignPointsList() {
        return signPointsList;
    }

    public void setSignPointsList(String signPointsList) {
        this.signPointsList = signPointsList;
    }
}
