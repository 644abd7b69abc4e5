/*
 * Carries one training camp's details as a plain mutable holder: each private field has a public
 * getter and setter that store and return the value as given, with no validation, conversion or
 * derived state. Nested data arrives as lists of TrainSingleVo, banner and button objects, plus
 * five separate TrainGroupItemVo slots. No call order is required. Any field never set keeps the
 * Java default, so ints read 0, the boolean reads false, and every object or list reads null.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 训练营数据
 */

public class TrainCampDataVo {
	private String couponsDescUrl;              //优惠券详情
	/**
	 * An unset instance reads 0 here, which the inline note maps to coupons not supported, so 1
	 * must be set explicitly to enable them.
	 */
	private int supportUseCoupons;				//是否支持使用优惠券 (0不支持，1支持)
	/**
	 * Each TrainSingleVo pairs one reader's id, name, image and title text with one section's id,
	 * title, type and serial number. The list is stored and returned by reference, so changes made
	 * through the getter show up in this bean.
	 */
	private List<TrainSingleVo> trainingReaders;//训练营导师列表
	private int trainingCampId; 				//训练营id
	private String trainingCampImageUrl;		//训练营封面图片url
	private String trainingRecommendText;		//训练营推荐语
	private String trainingCampStartTime; 		//训练营开营时间
	/**
	 * This field has three states, not a boolean; with the Java default of 0, an unset instance
	 * reads as not bought.
	 */
	private int trainisbuy; 					//是否已购买(0否1是2:成员)
	private List<LMcwBannerVo> ltrainBanner; 	//Banner图片列表
	/**
	 * The three prices are kept as text and are never parsed or compared here, so any arithmetic
	 * or formatting is left to whoever reads them.
	 */
	private String trainingSellingPrice; 		//训练营现价
	private String trainingOriginalPrice;
	private String trainingMemberPrice;
	private String trainingCampTitle;
	private String trainingCampSubtitle;    	//训练营标题 副标题
	private String traininvitePrice; 			//S－邀请阅读人须知 金额
	/**
	 * The tag string is stored whole; no method in this class splits it on commas.
	 */
	private String trainInviteTag; 				//S－邀请阅读人须知 标签（逗号分割）
	private String trainMemberTag;
	private int shareRedPackage;

	/**
	 * Five independent fields of one type are declared together; each has its own getter and
	 * setter pair below, and none is derived from another.
	 */
	private TrainGroupItemVo trainReader, trainTime,
			trainShop, trainGuide, trainBuy;
	private boolean trainShare;
	/**
	 * trainbuton holds a list of buttons while memberButton holds a single one; the two are set
	 * separately and nothing keeps them related.
	 */
	private List<TrainButtonVo> trainbuton;
	private TrainButtonVo memberButton;

	public String getCouponsDescUrl() {
		return couponsDescUrl;
	}

	public void setCouponsDescUrl(String couponsDescUrl) {
		this.couponsDescUrl = couponsDescUrl;
	}

	public int getSupportUseCoupons() {
		return supportUseCoupons;
	}

	public void setSupportUseCoupons(int supportUseCoupons) {
		this.supportUseCoupons = supportUseCoupons;
	}

	public List<TrainSingleVo> getTrainingReaders() {
		return trainingReaders;
	}

	public void setTrainingReaders(List<TrainSingleVo> trainingReaders) {
		this.trainingReaders = trainingReaders;
	}

	public int getTrainingCampId() {
		return trainingCampId;
	}

	public void setTrainingCampId(int trainingCampId) {
		this.trainingCampId = trainingCampId;
	}

	public String getTrainingCampImageUrl() {
		return trainingCampImageUrl;
	}

	public void setTrainingCampImageUrl(String trainingCampImageUrl) {
		this.trainingCampImageUrl = trainingCampImageUrl;
	}

	public String getTrainingRecommendText() {
		return trainingRecommendText;
	}

	public void setTrainingRecommendText(String trainingRecommendText) {
		this.trainingRecommendText = trainingRecommendText;
	}

	public String getTrainingCampStartTime() {
		return trainingCampStartTime;
	}

	public void setTrainingCampStartTime(String trainingCampStartTime) {
		this.trainingCampStartTime = trainingCampStartTime;
	}

	public int getTrainisbuy() {
		return trainisbuy;
	}

	public void setTrainisbuy(int trainisbuy) {
		this.trainisbuy = trainisbuy;
	}

	public List<LMcwBannerVo> getLtrainBanner() {
		return ltrainBanner;
	}

	public void setLtrainBanner(List<LMcwBannerVo> ltrainBanner) {
		this.ltrainBanner = ltrainBanner;
	}

	public String getTrainingSellingPrice() {
		return trainingSellingPrice;
	}

	public void setTrainingSellingPrice(String trainingSellingPrice) {
		this.trainingSellingPrice = trainingSellingPrice;
	}

	public String getTrainingOriginalPrice() {
		return trainingOriginalPrice;
	}

	public void setTrainingOriginalPrice(String trainingOriginalPrice) {
		this.trainingOriginalPrice = trainingOriginalPrice;
	}

	public String getTrainingMemberPrice() {
		return trainingMemberPrice;
	}

	public void setTrainingMemberPrice(String trainingMemberPrice) {
		this.trainingMemberPrice = trainingMemberPrice;
	}

	public String getTrainingCampTitle() {
		return trainingCampTitle;
	}

	public void setTrainingCampTitle(String trainingCampTitle) {
		this.trainingCampTitle = trainingCampTitle;
	}

	public String getTrainingCampSubtitle() {
		return trainingCampSubtitle;
	}

	public void setTrainingCampSubtitle(String trainingCampSubtitle) {
		this.trainingCampSubtitle = trainingCampSubtitle;
	}

	public String getTraininvitePrice() {
		return traininvitePrice;
	}

	public void setTraininvitePrice(String traininvitePrice) {
		this.traininvitePrice = traininvitePrice;
	}

	public String getTrainInviteTag() {
		return trainInviteTag;
	}

	public void setTrainInviteTag(String trainInviteTag) {
		this.trainInviteTag = trainInviteTag;
	}

	public String getTrainMemberTag() {
		return trainMemberTag;
	}

	public void setTrainMemberTag(String trainMemberTag) {
		this.trainMemberTag = trainMemberTag;
	}

	public int getShareRedPackage() {
		return shareRedPackage;
	}

	public void setShareRedPackage(int shareRedPackage) {
		this.shareRedPackage = shareRedPackage;
	}

	public TrainGroupItemVo getTrainReader() {
		return trainReader;
	}

	public void setTrainReader(TrainGroupItemVo trainReader) {
		this.trainReader = trainReader;
	}

	public TrainGroupItemVo getTrainTime() {
		return trainTime;
	}

	public void setTrainTime(TrainGroupItemVo trainTime) {
		this.trainTime = trainTime;
	}

	public TrainGroupItemVo getTrainShop() {
		return trainShop;
	}

	public void setTrainShop(TrainGroupItemVo trainShop) {
		this.trainShop = trainShop;
	}

	public TrainGroupItemVo getTrainGuide() {
		return trainGuide;
	}

	public void setTrainGuide(TrainGroupItemVo trainGuide) {
		this.trainGuide = trainGuide;
	}

	public TrainGroupItemVo getTrainBuy() {
		return trainBuy;
	}

	public void setTrainBuy(TrainGroupItemVo trainBuy) {
		this.trainBuy = trainBuy;
	}

	/**
	 * This boolean uses the JavaBeans is-prefix getter form, so its property name is trainShare.
	 */
	public boolean isTrainShare() {
		return trainShare;
	}

	public void setTrainShare(boolean trainShare) {
		this.trainShare = trainShare;
	}

	public List<TrainButtonVo> getTrainbuton() {
		return trainbuton;
	}

	public void setTrainbuton(List<TrainButtonVo> trainbuton) {
		this.trainbuton = trainbuton;
	}

	public TrainButtonVo getMemberButton() {
		return memberButton;
	}

	public void setMemberButton(TrainButtonVo memberButton) {
		this.memberButton = memberButton;
	}

}
