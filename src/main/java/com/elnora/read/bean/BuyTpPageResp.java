/*
 * Carries availableCoinNum as a String plus the lists coinPayModelList and payMap. Each is set and
 * returned by reference with no checks, so every field stays null until its setter runs.
 */
package com.elnora.read.bean;

import java.util.List;

public class BuyTpPageResp {
	
	private String availableCoinNum;
	
	private List<TpPayModel> coinPayModelList;

	private List<PayType> payMap;

	public List<TpPayModel> getCoinPayModelList() {
		return coinPayModelList;
	}

	public void setCoinPayModelList(List<TpPayModel> coinPayModelList) {
		this.coinPayModelList = coinPayModelList;
	}

	public List<PayType> getPayMap() {
		return payMap;
	}

	public void setPayMap(List<PayType> payMap) {
		this.payMap = payMap;
	}

	public String getAvailableCoinNum() {
		return availableCoinNum;
	}

	public void setAvailableCoinNum(String availableCoinNum) {
		this.availableCoinNum = availableCoinNum;
	}
}
