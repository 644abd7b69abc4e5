/*
 * Wraps a training camp list with its banners and the same share flag and share amount names that
 * TrainCampDataVo carries, though the two beans hold separate values. Every field is only stored
 * and returned through its getter and setter.
 */
package com.elnora.read.bean;

import java.util.List;

public class TrainCampListBean {
	private boolean trainShare;
	private int shareRedPackage;
	private List<TrainCampClassListBean> trainData;
	private List<LMcwBannerVo> trainbanner;// Banner图片列表

	public boolean isTrainShare() {
		return trainShare;
	}

	public void setTrainShare(boolean trainShare) {
		this.trainShare = trainShare;
	}

	public int getShareRedPackage() {
		return shareRedPackage;
	}

	public void setShareRedPackage(int shareRedPackage) {
		this.shareRedPackage = shareRedPackage;
	}

	public List<TrainCampClassListBean> getTrainData() {
		return trainData;
	}

	public void setTrainData(List<TrainCampClassListBean> trainData) {
		this.trainData = trainData;
	}

	public List<LMcwBannerVo> getTrainbanner() {
		return trainbanner;
	}

	public void setTrainbanner(List<LMcwBannerVo> trainbanner) {
		this.trainbanner = trainbanner;
	}

}
