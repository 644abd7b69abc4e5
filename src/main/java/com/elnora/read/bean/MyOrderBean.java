/*
 * Groups the order lists shown on the my tab by kind, each a separately typed list with a plain
 * getter and setter. Several categories share one element type, ActivationRecordBean or
 * CardCommon, so the field a record sits in, not its class, tells which category it belongs to.
 * Lists are stored and returned by reference.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * my tab order bean
 */

public class MyOrderBean {

    /**
     * No field here is initialised, so a category that was never set is null rather than empty;
     * check for null before iterating any of these lists.
     */
    private List<ActivationRecordBean> member;  //会员
    private List<ActivationRecordBean> teamReadingActivity; //共读卷课程
    private List<ActivationRecordBean> teamReadingActivityCoupons; //共读活动卷
    private List<WalletDetailsVo> coin;         //购买的课程
    private List<CardCommon> classList;         //班级
    private List<CardCommon> ebookOrderList;    //全民日更
    private List<TrainCampBean> trainingCamp;   //训练营

    public List<ActivationRecordBean> getTeamReadingActivityCoupons() {
        return teamReadingActivityCoupons;
    }

    public void setTeamReadingActivityCoupons(List<ActivationRecordBean> teamReadingActivityCoupons) {
        this.teamReadingActivityCoupons = teamReadingActivityCoupons;
    }

    public List<ActivationRecordBean> getTeamReadingActivity() {
        return teamReadingActivity;
    }

    public void setTeamReadingActivity(List<ActivationRecordBean> teamReadingActivity) {
        this.teamReadingActivity = teamReadingActivity;
    }

    public List<ActivationRecordBean> getMember() {
        return member;
    }

    public void setMember(List<ActivationRecordBean> member) {
        this.member = member;
    }

    public List<WalletDetailsVo> getCoin() {
        return coin;
    }

    public void setCoin(List<WalletDetailsVo> coin) {
        this.coin = coin;
    }

    public List<CardCommon> getClassList() {
        return classList;
    }

    public void setClassList(List<CardCommon> classList) {
        this.classList = classList;
    }

    public List<TrainCampBean> getTrainingCamp() {
        return trainingCamp;
    }

    public void setTrainingCamp(List<TrainCampBean> trainingCamp) {
        this.trainingCamp = trainingCamp;
    }

    public List<CardCommon> getEbookOrderList() {
        return ebookOrderList;
    }

    public void setEbookOrderList(List<CardCommon> ebookOrderList) {
        this.ebookOrderList = ebookOrderList;
    }
}
