/*
 * Holds deduction details as plain accessor pairs, each storing and returning its value unchanged,
 * with the price kept as text rather than a number.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * 抵扣金额详情
 * 
 */

public class VipDeductBean {

	/**
	 * This reads false until set, so an unset bean reports no deduction purchase.
	 */
	private boolean deductionBuy;
	private String deductionPrice;
	private String title;
	private String contents;
	private List<ClassifyMemberModelVo> classifyClubMemberModels;
	
	public boolean isDeductionBuy() {
		return deductionBuy;
	}
	public void setDeductionBuy(boolean deductionBuy) {
		this.deductionBuy = deductionBuy;
	}
	public List<ClassifyMemberModelVo> getClassifyClubMemberModels() {
		return classifyClubMemberModels;
	}
	public void setClassifyClubMemberModels(
			List<ClassifyMemberModelVo> classifyClubMemberModels) {
		this.classifyClubMemberModels = classifyClubMemberModels;
	}
	public String getDeductionPrice() {
		return deductionPrice;
	}
	public void setDeductionPrice(String deductionPrice) {
		this.deductionPrice = deductionPrice;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContents() {
		return contents;
	}
	public void setContents(String contents) {
		this.contents = contents;
	}
	
}
