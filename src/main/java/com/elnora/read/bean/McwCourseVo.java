/*
 * Carries one course's detail data as a flat serializable value object: identifiers, teacher
 * fields, media lists, rating figures, purchase and download flags, and popup window content, each
 * behind a plain getter and setter with no logic. Setters store the argument reference as given
 * and getters return that same reference, so a list fetched through getAudioList or getWinButton
 * and then modified changes this object's state as well. Fields left unset keep Java defaults: 0
 * for int and long, null for String and List. Nothing validates values, so the meaning and range
 * of each numeric flag is fixed by whoever fills the object.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

public class McwCourseVo implements Serializable {
	/**
	 * Fixed stream version for Java serialization. Changing it makes data written under the old
	 * value fail to load with InvalidClassException. Adding fields while keeping it lets old data
	 * still load, with the new fields at their defaults.
	 */
	private static final long serialVersionUID = 42L;
	private int courseId;
	private String headUrl;
	private int readerId;
	private String readerName;
	private int clubId;
	private String jobTitle;
	/**
	 * isVideo and isAudio are set independently of videoList and audioList, and nothing here keeps
	 * a flag and its list in step, so check the list for null or empty even when the flag is set.
	 */
	private int isVideo;
	private int isAudio;
	private String imageUrl;
	private int star;
	private int shareRedPackage;
	private int free;
	private int collect;

	/**
	 * Score figures are held as text, so averaging or comparing them needs parsing first;
	 * Integer.parseInt and Double.parseDouble throw NumberFormatException on null or non-numeric
	 * input.
	 */
	private String score;// 总分
	private String scorePeops;// 评分人数
	private String courseScore;// 评分评星
	/**
	 * An int that was never set reads 0, the same as an explicit zero, so this field alone cannot
	 * tell an unrated course from a zero rating.
	 */
	private int myStar;// 我的评星
	private int playCount;// 播放量
	private int spotCount;// 打卡次数
	private String testImgUrl;// 测试图片
	private String testUrl;// 测试的URl
	private int collectCount;
	private String tipsButton;
	private String tips;
	private int source;
	private int courseType;
	private String wenDo;
	/**
	 * Serializing this object while a list is non-null requires the list and each element to be
	 * serializable, otherwise writeObject throws NotSerializableException.
	 */
	private List<MediaList> audioList;//音频list
	private List<MediaList> videoList;//视频list
	private List<BookCard> bookList;
	/**
	 * A value never set stays 0, which under the mapping noted here means not downloadable, so
	 * download has to be enabled explicitly.
	 */
	private int downLoad;	//0:不可下载；1：可下载
	private String downLoadDesc;
	private String menuTitle;
	private String authorSay;
	/**
	 * authorDynamicId and menuCount are long, unlike the int counts around them. Narrowing either
	 * one to int needs a cast, and the cast wraps values above Integer.MAX_VALUE: for example,
	 * 2147483648L becomes -2147483648.
	 */
	private long authorDynamicId;
	private long menuCount;
	private int menuUpCount;
	private int orders;
	private int jumpType;
	private String authorDate;

	private String courseName;
	private String winTitle;
	/**
	 * The same list object is stored and returned. It stays null until setWinButton runs, so code
	 * that builds the window must check for null.
	 */
	private List<ListButtonBean> winButton;
	private int buyText;
	private int buyLink;
	private int tipsType;
	private int buyAlone;
	private int buy;
	/**
	 * The default 0 differs from the listed value 3, so only an explicit 3 marks the course as
	 * taken down.
	 */
	private int courseStatus;//3已下架
	/**
	 * Left unset, this is 0, which matches neither listed value.
	 */
	private int readerType;//1完美有戏，2邀请有礼


	public int getCourseStatus() {
		return courseStatus;
	}

	public void setCourseStatus(int courseStatus) {
		this.courseStatus = courseStatus;
	}

	public int getReaderType() {
		return readerType;
	}

	public void setReaderType(int readerType) {
		this.readerType = readerType;
	}


	public int getDownLoad() {
		return downLoad;
	}

	public void setDownLoad(int downLoad) {
		this.downLoad = downLoad;
	}

	public String getDownLoadDesc() {
		return downLoadDesc;
	}

	public void setDownLoadDesc(String downLoadDesc) {
		this.downLoadDesc = downLoadDesc;
	}

	public int getJumpType() {
		return jumpType;
	}

	public void setJumpType(int jumpType) {
		this.jumpType = jumpType;
	}

	public String getMenuTitle() {
		return menuTitle;
	}

	public void setMenuTitle(String menuTitle) {
		this.menuTitle = menuTitle;
	}

	public String getAuthorSay() {
		return authorSay;
	}

	public void setAuthorSay(String authorSay) {
		this.authorSay = authorSay;
	}

	public String getAuthorDate() {
		return authorDate;
	}

	public void setAuthorDate(String authorDate) {
		this.authorDate = authorDate;
	}

	public long getAuthorDynamicId() {
		return authorDynamicId;
	}

	public void setAuthorDynamicId(long authorDynamicId) {
		this.authorDynamicId = authorDynamicId;
	}

	public long getMenuCount() {
		return menuCount;
	}

	public void setMenuCount(long menuCount) {
		this.menuCount = menuCount;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public String getWinTitle() {
		return winTitle;
	}

	public void setWinTitle(String winTitle) {
		this.winTitle = winTitle;
	}

	public List<ListButtonBean> getWinButton() {
		return winButton;
	}

	public void setWinButton(List<ListButtonBean> winButton) {
		this.winButton = winButton;
	}

	public int getBuyText() {
		return buyText;
	}

	public void setBuyText(int buyText) {
		this.buyText = buyText;
	}

	public int getBuyLink() {
		return buyLink;
	}

	public void setBuyLink(int buyLink) {
		this.buyLink = buyLink;
	}

	public int getTipsType() {
		return tipsType;
	}

	public void setTipsType(int tipsType) {
		this.tipsType = tipsType;
	}

	public int getBuy() {
		return buy;
	}

	public void setBuy(int buy) {
		this.buy = buy;
	}

	public int getBuyAlone() {
		return buyAlone;
	}

	public void setBuyAlone(int buyAlone) {
		this.buyAlone = buyAlone;
	}

	public int getCourseType() {
		return courseType;
	}

	public void setCourseType(int courseType) {
		this.courseType = courseType;
	}

	public String getScorePeops() {
		return scorePeops;
	}

	public void setScorePeops(String scorePeops) {
		this.scorePeops = scorePeops;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getCourseScore() {
		return courseScore;
	}

	public void setCourseScore(String courseScore) {
		this.courseScore = courseScore;
	}

	public int getMyStar() {
		return myStar;
	}

	public void setMyStar(int myStar) {
		this.myStar = myStar;
	}

	public int getPlayCount() {
		return playCount;
	}

	public void setPlayCount(int playCount) {
		this.playCount = playCount;
	}

	public String getTestImgUrl() {
		return testImgUrl;
	}

	public void setTestImgUrl(String testImgUrl) {
		this.testImgUrl = testImgUrl;
	}

	public String getTestUrl() {
		return testUrl;
	}

	public void setTestUrl(String testUrl) {
		this.testUrl = testUrl;
	}

	public List<MediaList> getAudioList() {
		return audioList;
	}

	public void setAudioList(List<MediaList> audioList) {
		this.audioList = audioList;
	}

	public List<BookCard> getBookList() {
		return bookList;
	}

	public void setBookList(List<BookCard> bookList) {
		this.bookList = bookList;
	}

	public int getIsAudio() {
		return isAudio;
	}

	public void setIsAudio(int isAudio) {
		this.isAudio = isAudio;
	}

	public List<MediaList> getVideoList() {
		return videoList;
	}

	public void setVideoList(List<MediaList> videoList) {
		this.videoList = videoList;
	}

	public String getWenDo() {
		return wenDo;
	}

	public void setWenDo(String wenDo) {
		this.wenDo = wenDo;
	}

	public int getSpotCount() {
		return spotCount;
	}

	public void setSpotCount(int spotCount) {
		this.spotCount = spotCount;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setReaderId(int readerId) {
		this.readerId = readerId;
	}

	public int getReaderId() {
		return readerId;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public int getClubId() {
		return clubId;
	}

	public void setReaderName(String readerName) {
		this.readerName = readerName;
	}

	public String getReaderName() {
		return readerName;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public int getIsVideo() {
		return isVideo;
	}

	public void setIsVideo(int isVideo) {
		this.isVideo = isVideo;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getShareRedPackage() {
		return shareRedPackage;
	}

	public void setShareRedPackage(int shareRedPackage) {
		this.shareRedPackage = shareRedPackage;
	}

	public int getFree() {
		return free;
	}

	public void setFree(int free) {
		this.free = free;
	}

	public int getCollect() {
		return collect;
	}

	public void setCollect(int collect) {
		this.collect = collect;
	}

	public int getCollectCount() {
		return collectCount;
	}

	public void setCollectCount(int collectCount) {
		this.collectCount = collectCount;
	}

	public String getTipsButton() {
		return tipsButton;
	}

	public void setTipsButton(String tipsButton) {
		this.tipsButton = tipsButton;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public int getMenuUpCount() {
		return menuUpCount;
	}

	public void setMenuUpCount(int menuUpCount) {
		this.menuUpCount = menuUpCount;
	}

	public int getOrders() {
		return orders;
	}

	public void setOrders(int orders) {
		this.orders = orders;
	}
}
