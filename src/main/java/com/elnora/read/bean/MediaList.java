/*
 * Represents one audio or video item used both in a play list and as a download record, keeping
 * identity, display text, download state and progress, play counters and several UI flags in one
 * serializable object. Instances come from the no-arg constructor plus setters or from the
 * all-fields constructor, and each getter returns its stored field unchanged. No method derives
 * one field from another, so state, progress and fileProgress must be kept consistent by the code
 * that updates them. The flags isChecked, isEditing, isDownLoadSelect, isLastTimePlay and isPlay
 * serialize together with the rest.
 */
package com.elnora.read.bean;

import java.io.Serializable;

/**
 * 音视频小节（播放列表与下载记录），下载状态 state: 3 完成 2 暂停 4 等待 5 失败
 */
public class MediaList implements Serializable {
    /**
     * Pinned at 1 so serialized instances keep matching this class while field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, unlike the other numeric fields, so it can be null, for example after the no-arg
     * constructor; unboxing it into a long then throws NullPointerException.
     */
    private Long id;
    private int audioId;
    private int wealthDuration;
    private int wealthTryRatio;
    private String audioName;
    private String videoCover;
    private int videoId;
    private String videoName;
    /**
     * Size kept as a long, so values above 2147483647 fit without overflow, while wealthDuration
     * and wealthTryRatio are only ints.
     */
    private long wealthSize;
    private int type;
    private int serialNumber;
    private String imageUrl;
    private String name;
    private String readerName;
    private String jobTitle;
    /**
     * courseId, readerId and clubId are Strings here, whereas ReaderVo and ReaderContent store
     * readerId as an int, so moving values between them needs a conversion.
     */
    private String courseId;
    private String readerId;
    private String clubId;
    private String wenDo;
    private String savePath;
    /**
     * Any int can be stored; nothing in this class checks the value against the codes listed
     * above.
     */
    private int state;
    /**
     * progress is a double and fileProgress an int; neither setter rescales or clamps, and the
     * class never links them to each other or to state.
     */
    private double progress;
    private int fileProgress;
    private String vid;
    private String quality;
    private String format;
    private int courseType;
    private int status;
    private int source;
    private int trySatus;
    private int playCount;
    private String updateTime;
    private int readerType;
    /**
     * Backs two accessor pairs: isChecked()/setChecked() and getIsChecked()/setIsChecked() read
     * and write this same field, so a change made through either pair is seen by both.
     */
    private boolean isChecked;
    private boolean isEditing;
    private boolean isDownLoadSelect;
    private boolean isLastTimePlay;
    private boolean isPlay;

    /**
     * Returns the same field as getIsChecked(), so both always agree.
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Writes the same field as setIsChecked(boolean).
     */
    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }

    /**
     * Leaves id null, every int and the long at 0, progress at 0.0, strings null and all flags
     * false.
     */
    public MediaList() {
    }

    /**
     * Assigns all 38 parameters to the same-named fields, in the order the fields are declared.
     * Many neighbouring parameters share a type, so swapping two of them, such as audioId and
     * wealthDuration or courseId and readerId, still compiles and silently stores wrong values.
     * Keep this signature in step with the field list when adding or removing a field.
     */
    public MediaList(Long id, int audioId, int wealthDuration, int wealthTryRatio, String audioName, String videoCover, int videoId, String videoName, long wealthSize, int type, int serialNumber, String imageUrl, String name, String readerName, String jobTitle, String courseId, String readerId, String clubId, String wenDo, String savePath, int state, double progress, int fileProgress, String vid, String quality, String format, int courseType, int status, int source, int trySatus, int playCount, String updateTime, int readerType, boolean isChecked, boolean isEditing, boolean isDownLoadSelect, boolean isLastTimePlay, boolean isPlay) {
        this.id = id;
        this.audioId = audioId;
        this.wealthDuration = wealthDuration;
        this.wealthTryRatio = wealthTryRatio;
        this.audioName = audioName;
        this.videoCover = videoCover;
        this.videoId = videoId;
        this.videoName = videoName;
        this.wealthSize = wealthSize;
        this.type = type;
        this.serialNumber = serialNumber;
        this.imageUrl = imageUrl;
        this.name = name;
        this.readerName = readerName;
        this.jobTitle = jobTitle;
        this.courseId = courseId;
        this.readerId = readerId;
        this.clubId = clubId;
        this.wenDo = wenDo;
        this.savePath = savePath;
        this.state = state;
        this.progress = progress;
        this.fileProgress = fileProgress;
        this.vid = vid;
        this.quality = quality;
        this.format = format;
        this.courseType = courseType;
        this.status = status;
        this.source = source;
        this.trySatus = trySatus;
        this.playCount = playCount;
        this.updateTime = updateTime;
        this.readerType = readerType;
        this.isChecked = isChecked;
        this.isEditing = isEditing;
        this.isDownLoadSelect = isDownLoadSelect;
        this.isLastTimePlay = isLastTimePlay;
        this.isPlay = isPlay;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public int getWealthDuration() {
        return wealthDuration;
    }

    public void setWealthDuration(int wealthDuration) {
        this.wealthDuration = wealthDuration;
    }

    public int getWealthTryRatio() {
        return wealthTryRatio;
    }

    public void setWealthTryRatio(int wealthTryRatio) {
        this.wealthTryRatio = wealthTryRatio;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getWealthSize() {
        return wealthSize;
    }

    public void setWealthSize(long wealthSize) {
        this.wealthSize = wealthSize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getReaderId() {
        return readerId;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getWenDo() {
        return wenDo;
    }

    public void setWenDo(String wenDo) {
        this.wenDo = wenDo;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getProgress() {
        return progress;
    }

    /**
     * Stores the value as given with no range check, so 150.0 or -1.0 is kept unchanged.
     */
    public void setProgress(double progress) {
        this.progress = progress;
    }

    public int getFileProgress() {
        return fileProgress;
    }

    public void setFileProgress(int fileProgress) {
        this.fileProgress = fileProgress;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * status and state are separate fields; setting one never changes the other.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getTrySatus() {
        return trySatus;
    }

    public void setTrySatus(int trySatus) {
        this.trySatus = trySatus;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    /**
     * updateTime is plain text; the class neither parses it nor refreshes it when other fields
     * change.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getReaderType() {
        return readerType;
    }

    public void setReaderType(int readerType) {
        this.readerType = readerType;
    }

    /**
     * Uses a get prefix for a boolean, as do the other getIs accessors below, and returns the same
     * field as isChecked().
     */
    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean getIsEditing() {
        return isEditing;
    }

    public void setIsEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }

    public boolean getIsDownLoadSelect() {
        return isDownLoadSelect;
    }

    public void setIsDownLoadSelect(boolean isDownLoadSelect) {
        this.isDownLoadSelect = isDownLoadSelect;
    }

    public boolean getIsLastTimePlay() {
        return isLastTimePlay;
    }

    public void setIsLastTimePlay(boolean isLastTimePlay) {
        this.isLastTimePlay = isLastTimePlay;
    }

    public boolean getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }
}
