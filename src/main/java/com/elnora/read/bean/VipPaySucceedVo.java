/*
 * Carries the result of a completed purchase. It holds order and payment parameters, a business
 * status and message, and then groups of fields marked by the inline comments for membership
 * rewards, training camp, live replay, share coupons, gift card, completion button and reward
 * points. Every field is stored and returned by a plain getter and setter with no checks, and
 * nothing is computed from other fields. It implements Serializable, so instances can take part in
 * Java object serialization as long as the GiftCardInfoVo value held can too.
 */
package com.elnora.read.bean;

import java.io.Serializable;

/**
 * 购买成功
 */

public class VipPaySucceedVo implements Serializable {

	/**
	 * The order and payment fields are all plain strings, passed through as received; this class
	 * neither builds sign nor checks it against the other values.
	 */
	private String innerOrder;
	private String orderString;
	private String partnerid;
	private String prepayid;
	private String noncestr;
	/**
	 * timestamp is text here, while endTime further down is a long counted in seconds, so the two
	 * cannot be compared without conversion.
	 */
	private String timestamp;
	private String sign;
	private String bizStatus;
	private String bizMsg;
	
	//会员
	private long rewardDuration; 
	/**
	 * The description strings in this class sit beside their numeric counterparts, such as this
	 * one beside rewardDuration, and are set independently; nothing keeps a text and its number in
	 * agreement.
	 */
	private String durationDescript;
	private int teamId;
	private int activityId;
	private int liveStatus;
	private String trainCampCouponsDescript ;//训练营优惠券 描述
	/**
	 * Coupon rewards are ints that read 0 until set, with their description in the separate string
	 * field just above.
	 */
	private int rewardTrainCampCoupons ;//赠送训练营优惠券 
	private String teamReadingCouponsDescript ;//读书会优惠券 描述
	private int rewardTeamReadingCoupons ;//赠送读书会优惠券 
	private String payResultText;
	/**
	 * The deduction amount is an int, so unlike the string prices in VipBuyPage it cannot hold a
	 * fractional part.
	 */
	private int deductionPay; //抵扣金额
	/**
	 * The value is in seconds, per the note, and is stored as a long, so values beyond the int
	 * range fit.
	 */
	private long endTime; //会员到期时间 秒
	private String mbrDescript;
	
	//训练营
	private String buttonText;  //按钮文本
	
	//直播立即回看
	private String goSeeButtonText; //按钮文本
	
	//分享返券文案
	private String activityCouponText;
	/**
	 * activityText is set separately from activityCouponText; the two share only the section
	 * comment above.
	 */
	private String activityText;
 
	//赠送阅读卡
	private boolean giftcardBn;
	/**
	 * This reads null until set; giftcardBn is a separate boolean and is not updated when this is
	 * set.
	 */
	private GiftCardInfoVo giftcardInfo;

	//购买成功，查看详情
	private String completeButtonText;

	//奖励积分（购买）
	private int rewardPoints;
	/**
	 * The points description is independent of rewardPoints, which reads 0 until set.
	 */
	private String pointsDescript;

	public String getCompleteButtonText() {
		return completeButtonText;
	}

	public void setCompleteButtonText(String completeButtonText) {
		this.completeButtonText = completeButtonText;
	}

	public String getActivityCouponText() {
		return activityCouponText;
	}

	public void setActivityCouponText(String activityCouponText) {
		this.activityCouponText = activityCouponText;
	}

	public String getGoSeeButtonText() {
		return goSeeButtonText;
	}

	public void setGoSeeButtonText(String goSeeButtonText) {
		this.goSeeButtonText = goSeeButtonText;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public String getActivityText() {
		return activityText;
	}

	public void setActivityText(String activityText) {
		this.activityText = activityText;
	}

	public int getLiveStatus() {
		return liveStatus;
	}

	public void setLiveStatus(int liveStatus) {
		this.liveStatus = liveStatus;
	}

	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public int getActivityId() {
		return activityId;
	}

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public String getPayResultText() {
		return payResultText;
	}

	public void setPayResultText(String payResultText) {
		this.payResultText = payResultText;
	}

	public int getRewardTeamReadingCoupons() {
		return rewardTeamReadingCoupons;
	}

	public void setRewardTeamReadingCoupons(int rewardTeamReadingCoupons) {
		this.rewardTeamReadingCoupons = rewardTeamReadingCoupons;
	}

	public String getTeamReadingCouponsDescript() {
		return teamReadingCouponsDescript;
	}

	public void setTeamReadingCouponsDescript(String teamReadingCouponsDescript) {
		this.teamReadingCouponsDescript = teamReadingCouponsDescript;
	}

	public String getDurationDescript() {
		return durationDescript;
	}

	public void setDurationDescript(String durationDescript) {
		this.durationDescript = durationDescript;
	}

	public long getRewardDuration() {
		return rewardDuration;
	}

	public void setRewardDuration(long rewardDuration) {
		this.rewardDuration = rewardDuration;
	}

	public String getTrainCampCouponsDescript() {
		return trainCampCouponsDescript;
	}

	public void setTrainCampCouponsDescript(String trainCampCouponsDescript) {
		this.trainCampCouponsDescript = trainCampCouponsDescript;
	}

	public int getRewardTrainCampCoupons() {
		return rewardTrainCampCoupons;
	}

	public void setRewardTrainCampCoupons(int rewardTrainCampCoupons) {
		this.rewardTrainCampCoupons = rewardTrainCampCoupons;
	}

	public int getDeductionPay() {
		return deductionPay;
	}

	public void setDeductionPay(int deductionPay) {
		this.deductionPay = deductionPay;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getMbrDescript() {
		return mbrDescript;
	}

	public void setMbrDescript(String mbrDescript) {
		this.mbrDescript = mbrDescript;
	}

	public String getInnerOrder() {
		return innerOrder;
	}
	public void setInnerOrder(String innerOrder) {
		this.innerOrder = innerOrder;
	}
	public String getOrderString() {
		return orderString;
	}
	public void setOrderString(String orderString) {
		this.orderString = orderString;
	}
	public String getPartnerid() {
		return partnerid;
	}
	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}
	public String getPrepayid() {
		return prepayid;
	}
	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}
	public String getNoncestr() {
		return noncestr;
	}
	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public String getBizStatus() {
		return bizStatus;
	}
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	public String getBizMsg() {
		return bizMsg;
	}
	public void setBizMsg(String bizMsg) {
		this.bizMsg = bizMsg;
	}
	public boolean isGiftcardBn() {
		return giftcardBn;
	}
	public void setGiftcardBn(boolean giftcardBn) {
		this.giftcardBn = giftcardBn;
	}
	public void setGiftcardInfo(GiftCardInfoVo giftcardInfo) {
		this.giftcardInfo = giftcardInfo;
	}
	public GiftCardInfoVo getGiftcardInfo() {
		return giftcardInfo;
	}

	public int getRewardPoints() {
		return rewardPoints;
	}

	public void setRewardPoints(int rewardPoints) {
		this.rewardPoints = rewardPoints;
	}

	public String getPointsDescript() {
		return pointsDescript;
	}

	public void setPointsDescript(String pointsDescript) {
		this.pointsDescript = pointsDescript;
	}
}
