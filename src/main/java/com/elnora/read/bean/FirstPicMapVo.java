/*
 * Holds the data for a pop-up shown on entering the app: its kind, source, jump settings, status,
 * and member title, description and button text. It can be built empty through the no-argument
 * constructor and filled with setters. It can also be filled at once through the nine-argument
 * constructor, which copies each parameter into the field of the same name.
 */
package com.elnora.read.bean;

/**
 * 首次进入应用弹窗数据
 *
 */
public class FirstPicMapVo {

  /**
   * A boxed Long, so unlike the int fields it can be null, and unboxing a null id into a long
   * throws NullPointerException.
   */
  private Long id;
  /**
   * 弹框类型：0-图片 1-直播 2-社群
   */
  private int popupType;
  private String popupSrc;

  /**
   * 点击图片的跳转类型 0-无跳转链接 1-跳转内置链接 2-跳转外部链接
   */
  private String popupJumpSrc;
  /**
   * 状态 -1：停用或已删除 0：未发布 1：生效中
   */
  private int status;

  /**
   * Free-form text kept next to popupJumpSrc; the class neither parses nor checks it.
   */
  private String popupJumpData;
  /**
   * These three fields have package-private access, so classes in the same package can read and
   * write them without the accessors.
   */
  String titleMemeber;
  String memberDesc;
  String buttonText;

  public FirstPicMapVo() {
  }

  public FirstPicMapVo(Long id, int popupType, String popupSrc, String popupJumpSrc, int status,
                       String popupJumpData,
                       String titleMemeber, String memberDesc, String buttonText) {
    this.id = id;
    this.popupType = popupType;
    this.popupSrc = popupSrc;
    this.popupJumpSrc = popupJumpSrc;
    this.status = status;
    this.popupJumpData = popupJumpData;
    this.titleMemeber = titleMemeber;
    this.memberDesc = memberDesc;
    this.buttonText = buttonText;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public int getPopupType() {
    return popupType;
  }

  public void setPopupType(int popupType) {
    this.popupType = popupType;
  }

  public String getPopupSrc() {
    return popupSrc;
  }

  public void setPopupSrc(String popupSrc) {
    this.popupSrc = popupSrc;
  }

  public String getPopupJumpSrc() {
    return popupJumpSrc;
  }

  public void setPopupJumpSrc(String popupJumpSrc) {
    this.popupJumpSrc = popupJumpSrc;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public String getPopupJumpData() {
    return popupJumpData;
  }

  public void setPopupJumpData(String popupJumpData) {
    this.popupJumpData = popupJumpData;
  }

  public String getTitleMemeber() {
    return titleMemeber;
  }

  public void setTitleMemeber(String titleMemeber) {
    this.titleMemeber = titleMemeber;
  }

  public String getMemberDesc() {
    return memberDesc;
  }

  public void setMemberDesc(String memberDesc) {
    this.memberDesc = memberDesc;
  }

  public String getButtonText() {
    return buttonText;
  }

  public void setButtonText(String buttonText) {
    this.buttonText = buttonText;
  }
}
