/*
 * Gathers display, price, coupon, payment and notice data for one purchase page, along with
 * payment types, a member model and a tips component. All fields go through plain accessors, and
 * money values stay as strings. None is computed from another here, so this class does not derive
 * payMoney from presentPrice or couponsPrice.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 收银台页面参数
 */

public class VipBuyPage {
	private String imageUrl;// 图片url
	private String url; // 点击跳转链接
	private String title; // 标题
	/**
	 * Both prices read null whenever they are not set, which the note describes for VIP users.
	 */
	private String presentPrice; // 现价 如果是vip没有，不是vip有
	private String originalPrice; // 原价 如果是vip没有，不是vip有
	private List<VipNoticeBean> content; // 阅读卡使用说明链接
	private String notic; // 未阅读卡提示
	private int modelId; // id
	/**
	 * This field is separate from imageUrl above despite the similar name; each has its own
	 * accessors, and setting one leaves the other unchanged.
	 */
	private String imgUrl; // 购买券跳转链接
	private String couponsName; // 优惠券名称
	private String couponsPrice; // 优惠券金额
	private String payMoney; // 实际付款金额
	private String deductionMoney; // 附送多少优惠
	private String availableCoinNum; //用户可用人生币
	private MbrCouponsModelVO clubMemberModel;
	private List<PayType> payMap;
	/**
	 * buyBn is a plain boolean that reads false until set.
	 */
	private boolean buyBn;
	/**
	 * With the long default of 0, an instance whose expireDate is never set reads as not a member.
	 */
	private long expireDate;  //用户是不是会员 到期时间   0为不适会员
	private ReadPlanBean tips; //加入读书会动态组件

	public ReadPlanBean getTips() {
		return tips;
	}

	public void setTips(ReadPlanBean tips) {
		this.tips = tips;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPresentPrice() {
		return presentPrice;
	}

	public void setPresentPrice(String presentPrice) {
		this.presentPrice = presentPrice;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getCouponsName() {
		return couponsName;
	}

	public void setCouponsName(String couponsName) {
		this.couponsName = couponsName;
	}

	public String getCouponsPrice() {
		return couponsPrice;
	}

	public void setCouponsPrice(String couponsPrice) {
		this.couponsPrice = couponsPrice;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public String getDeductionMoney() {
		return deductionMoney;
	}

	public void setDeductionMoney(String deductionMoney) {
		this.deductionMoney = deductionMoney;
	}

	public List<VipNoticeBean> getContent() {
		return content;
	}

	public void setContent(List<VipNoticeBean> content) {
		this.content = content;
	}

	public String getNotic() {
		return notic;
	}

	public void setNotic(String notic) {
		this.notic = notic;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * The setter precedes the getter here, unlike the other pairs; the order has no effect on
	 * behaviour.
	 */
	public void setAvailableCoinNum(String availableCoinNum) {
		this.availableCoinNum = availableCoinNum;
	}

	public String getAvailableCoinNum() {
		return availableCoinNum;
	}

	public MbrCouponsModelVO getClubMemberModel() {
		return clubMemberModel;
	}

	public void setClubMemberModel(MbrCouponsModelVO clubMemberModel) {
		this.clubMemberModel = clubMemberModel;
	}

	public List<PayType> getPayMap() {
		return payMap;
	}

	public void setPayMap(List<PayType> payMap) {
		this.payMap = payMap;
	}

	public boolean isBuyBn() {
		return buyBn;
	}

	public void setBuyBn(boolean buyBn) {
		this.buyBn = buyBn;
	}

	public long getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(long expireDate) {
		this.expireDate = expireDate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
