/*
 * Combines one reader with one section in a single row, and each value is set and read through a
 * plain accessor pair with no checks. TrainCampDataVo keeps a list of these rows, one per reader
 * and section pairing.
 */
package com.elnora.read.bean;

/**
 * 训练营导师课组合类
 */

public class TrainSingleVo {
	private int trainingReaderId; 				//导师id
	private String trainingReaderName; 			//导师姓名
	private String trainingReaderImage; 		//导师头像
	private String trainingReaderJobTitle; 		//导师简介
	private int sectionId; 						//课id
	private String sectionTitle; 				//课标题
	/**
	 * Unset, this reads 0, which the listed codes treat as audio; no check keeps the value within
	 * 0 to 3.
	 */
	private int sectionType; 					//课类型（ 0音频 1视频 2文章 3直播）
	/**
	 * This value is stored and returned as given; its accessors are placed after serialNumber's
	 * rather than in field order.
	 */
	private String sectiondesc;
	/**
	 * The field is held as an int, so a section number reads 0 until set.
	 */
	private int serialNumber; 					// 课号

	public int getTrainingReaderId() {
		return trainingReaderId;
	}
	public void setTrainingReaderId(int trainingReaderId) {
		this.trainingReaderId = trainingReaderId;
	}
	public String getTrainingReaderName() {
		return trainingReaderName;
	}
	public void setTrainingReaderName(String trainingReaderName) {
		this.trainingReaderName = trainingReaderName;
	}
	public String getTrainingReaderImage() {
		return trainingReaderImage;
	}
	public void setTrainingReaderImage(String trainingReaderImage) {
		this.trainingReaderImage = trainingReaderImage;
	}
	public String getTrainingReaderJobTitle() {
		return trainingReaderJobTitle;
	}
	public void setTrainingReaderJobTitle(String trainingReaderJobTitle) {
		this.trainingReaderJobTitle = trainingReaderJobTitle;
	}
	public int getSectionId() {
		return sectionId;
	}
	public void setSectionId(int sectionId) {
		this.sectionId = sectionId;
	}
	public String getSectionTitle() {
		return sectionTitle;
	}
	public void setSectionTitle(String sectionTitle) {
		this.sectionTitle = sectionTitle;
	}
	public int getSectionType() {
		return sectionType;
	}
	public void setSectionType(int sectionType) {
		this.sectionType = sectionType;
	}
	public int getSerialNumber() {
		return serialNumber;
	}
	public void setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
	}
	public String getSectiondesc() {
		return sectiondesc;
	}
	public void setSectiondesc(String sectiondesc) {
		this.sectiondesc = sectiondesc;
	}

}
