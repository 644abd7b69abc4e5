/*
 * Holds the figures behind a withdrawal view as plain accessor pairs with no logic, mixing double,
 * int and list amounts with a nickname and a postion value.
 */
package com.elnora.read.bean;

import java.util.List;

public class WithdrawViewVo {
	private double withdrawalAmount;//可提现金额
	/**
	 * The withdrawn and frozen amounts are ints while withdrawalAmount is a double, so only the
	 * available amount can carry a fractional part.
	 */
	private int alreadyWithdrawalAmount;//已提现金额
	private int isbind; //邀请提现绑定微信 0 否，1 是
	/**
	 * Elements are boxed Double, so an entry may be null, and the list is stored and returned by
	 * reference.
	 */
	private List<Double> lmoneys;//提现金额列表
	private int freezeMoney;//冻结提现金额	
	private String nickName;
	private double postion;
	
	public void setWithdrawalAmount(double withdrawalAmount) {
		this.withdrawalAmount = withdrawalAmount;
	}
	public double getWithdrawalAmount() {
		return withdrawalAmount;
	}
	public void setAlreadyWithdrawalAmount(int alreadyWithdrawalAmount) {
		this.alreadyWithdrawalAmount = alreadyWithdrawalAmount;
	}
	public int getAlreadyWithdrawalAmount() {
		return alreadyWithdrawalAmount;
	}
	public void setFreezeMoney(int freezeMoney) {
		this.freezeMoney = freezeMoney;
	}
	public int getFreezeMoney() {
		return freezeMoney;
	}
	public void setIsbind(int isbind) {
		this.isbind = isbind;
	}
	public int getIsbind() {
		return isbind;
	}
	public void setLmoneys(List<Double> lmoneys) {
		this.lmoneys = lmoneys;
	}
	public List<Double> getLmoneys() {
		return lmoneys;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public double getPostion() {
		return postion;
	}
	public void setPostion(double postion) {
		this.postion = postion;
	}
	
}
