/*
 * One purchasable pricing model: group type, concession name and description, model id, target and
 * paid prices as text, an image URL, a recommendation value, and two client-side fields. The
 * prices are Strings, so any comparison or arithmetic on them requires parsing first. No accessor
 * derives one field from another.
 */
package com.elnora.read.bean;

public class MbrCouponsModelVO {
    /**
     * An unset type reads as 0, the ordinary month-month-month group rather than the tiered one.
     */
    private int type ;// 0=普通组；（月-月-月）  1=阶梯组（月-季-年）
    private ActExtendsInfo actExtendsInfo;
    private String concessionDesc;
    private String concessionName;
    private int modelId;
    //目标价格
    private String originalPrice;
    //实付价格
    private String presentPrice;
    private String vipImageUrl;
    /**
     * Held as a double, unlike the String prices.
     */
    private double recommend;//最高推荐
    /**
     * month and isSelect are set locally rather than received. The accessors expose isSelect under
     * the property name select (isSelect/setSelect), while the field itself is named isSelect.
     */
    private double month;//本地用的
    private boolean isSelect;//本地用的
    public double getRecommend() {
        return recommend;
    }

    public void setRecommend(double recommend) {
        this.recommend = recommend;
    }

    public double getMonth() {
        return month;
    }

    public void setMonth(double month) {
        this.month = month;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setConcessionDesc(String concessionDesc) {
        this.concessionDesc = concessionDesc;
    }

    public String getConcessionDesc() {
        return concessionDesc;
    }

    public void setConcessionName(String concessionName) {
        this.concessionName = concessionName;
    }

    public String getConcessionName() {
        return concessionName;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ActExtendsInfo getActExtendsInfo() {
        return actExtendsInfo;
    }

    public void setActExtendsInfo(ActExtendsInfo actExtendsInfo) {
        this.actExtendsInfo = actExtendsInfo;
    }

    public String getVipImageUrl() {
        return vipImageUrl;
    }

    public void setVipImageUrl(String vipImageUrl) {
        this.vipImageUrl = vipImageUrl;
    }
}
