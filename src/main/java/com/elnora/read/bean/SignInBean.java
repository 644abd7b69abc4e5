/*
 * Holds the sign-in page values, such as points, sign status, poster text, images, reward and the
 * list of SignPointsVo entries, in mutable fields with plain getters and setters. Nothing is
 * computed or validated here: int fields start at 0, String, JumpDataVo and list fields at null,
 * and each setter simply replaces its field.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * Unlike ShareVo, this class is not Serializable, so Java object serialization of an instance
 * throws NotSerializableException.
 */
public class SignInBean{

	/**
	 * Kept as a primitive int, so an unset value reads as 0, the same as an explicit zero.
	 */
	private int availablePoints;
	private int bannerType;
	/**
	 * Returned by reference, so changes to the JumpDataVo obtained from getJumpData show up in
	 * this bean.
	 */
	private JumpDataVo jumpData;
	private String studys;
	/**
	 * Any int is accepted; no status values are defined or checked here.
	 */
	private int signStatus; //签到状态
	private String signExplain; //签到提示
	private String signContent; //签到文案
	private String posterTitle; //签到公告
	private int nums;
	private String signPicSrc; //签到图片鏈接
	private String signPicJumpSrc; //签到图片跳转鏈接
	private String posterText; //公告内容
	private int remindStatus; //是否提醒连续签到
	/**
	 * Kept as a String, not parsed or checked as a date, so its format is whatever the setter
	 * received.
	 */
	private String nowDate; //当前日期
	private int applySign; //报名签到
	/**
	 * An int, so the amount holds only whole units, whereas ShareVo keeps its redPackage as a
	 * String.
	 */
	private int shareRedPackage; //分享红包金额
	private String signFirstTitle; //第一个标题
	private String signSecondTitle; //第二个标题
	/**
	 * Stored as the caller's list itself, not a copy, and null until setSignPointsList is called.
	 */
	private List<SignPointsVo> signPointsList; // 签到列表
	/**
	 * rewardNum and rewardContent are independent; setting the number does not update the text.
	 */
	private int rewardNum;
	private String rewardContent;


	public int getAvailablePoints() {
		return availablePoints;
	}

	public void setAvailablePoints(int availablePoints) {
		this.availablePoints = availablePoints;
	}

	public int getBannerType() {
		return bannerType;
	}

	public void setBannerType(int bannerType) {
		this.bannerType = bannerType;
	}

	public JumpDataVo getJumpData() {
		return jumpData;
	}

	public void setJumpData(JumpDataVo jumpData) {
		this.jumpData = jumpData;
	}

	public String getStudys() {
		return studys;
	}

	public void setStudys(String studys) {
		this.studys = studys;
	}

	public int getSignStatus() {
		return signStatus;
	}

	public void setSignStatus(int signStatus) {
		this.signStatus = signStatus;
	}

	public String getSignExplain() {
		return signExplain;
	}

	public void setSignExplain(String signExplain) {
		this.signExplain = signExplain;
	}

	public String getSignContent() {
		return signContent;
	}

	public void setSignContent(String signContent) {
		this.signContent = signContent;
	}

	public String getPosterTitle() {
		return posterTitle;
	}

	public void setPosterTitle(String posterTitle) {
		this.posterTitle = posterTitle;
	}

	public void setNums(int nums) {
		this.nums = nums;
	}

	public int getNums() {
		return nums;
	}

	public void setSignPicSrc(String signPicSrc) {
		this.signPicSrc = signPicSrc;
	}

	public String getSignPicSrc() {
		return signPicSrc;
	}

	public void setSignPicJumpSrc(String signPicJumpSrc) {
		this.signPicJumpSrc = signPicJumpSrc;
	}

	public String getSignPicJumpSrc() {
		return signPicJumpSrc;
	}

	public void setPosterText(String posterText) {
		this.posterText = posterText;
	}

	public String getPosterText() {
		return posterText;
	}

	public void setRemindStatus(int remindStatus) {
		this.remindStatus = remindStatus;
	}

	public int getRemindStatus() {
		return remindStatus;
	}

	public void setNowDate(String nowDate) {
		this.nowDate = nowDate;
	}

	public String getNowDate() {
		return nowDate;
	}

	public void setApplySign(int applySign) {
		this.applySign = applySign;
	}

	public int getApplySign() {
		return applySign;
	}


	public int getShareRedPackage() {
		return shareRedPackage;
	}

	public void setShareRedPackage(int shareRedPackage) {
		this.shareRedPackage = shareRedPackage;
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

	public List<SignPointsVo> getSignPointsList() {
		return signPointsList;
	}

	public void setSignPointsList(List<SignPointsVo> signPointsList) {
		this.signPointsList = signPointsList;
	}

	public int getRewardNum() {
		return rewardNum;
	}

	public void setRewardNum(int rewardNum) {
		this.rewardNum = rewardNum;
	}

	public String getRewardContent() {
		return rewardContent;
	}

	public void setRewardContent(String rewardContent) {
		this.rewardContent = rewardContent;
	}
}
