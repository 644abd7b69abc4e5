/*
 * Collects the pieces of a club home page in one Serializable object: a member map, a notice
 * title, count and list, the lists lbanner, lTab, lico and moduleList, plus labels and a refresh
 * value. Each field has a plain getter and setter and is stored by reference. No field is computed
 * from another.
 */
package com.elnora.read.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes every list and the memberMap, so it succeeds only if those
 * element types and list implementations are serializable. With no serialVersionUID declared, the
 * runtime derives one from the class shape.
 */
public class ClubHomePage implements Serializable {

    private LmemberMap memberMap;
    private String buttonDesc;
    /**
     * noticNum is a separate int, not the size of noticeList. A page with three notices in the
     * list still reports noticNum 0 if the count was never set.
     */
    private int noticNum;
    private String noticTitle;
    private String zoneTitle;
    private long refreshDay;
    private List<LNoticeVo> noticeList;
    private List<LMcwBannerVo> lbanner;
    private List<LTabVo> lTab;
    private List<LmcwCityVo> lico;
    private String noticMore;
    private List<LTypeMcwBook> moduleList;

    public String getNoticMore() {
        return noticMore;
    }

    public void setNoticMore(String noticMore) {
        this.noticMore = noticMore;
    }

    public int getNoticNum() {
        return noticNum;
    }

    public void setNoticNum(int noticNum) {
        this.noticNum = noticNum;
    }

    public String getNoticTitle() {
        return noticTitle;
    }

    public void setNoticTitle(String noticTitle) {
        this.noticTitle = noticTitle;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }

    public void setZoneTitle(String zoneTitle) {
        this.zoneTitle = zoneTitle;
    }

    public LmemberMap getMemberMap() {
        return memberMap;
    }

    public void setMemberMap(LmemberMap memberMap) {
        this.memberMap = memberMap;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public long getRefreshDay() {
        return refreshDay;
    }

    public void setRefreshDay(long refreshDay) {
        this.refreshDay = refreshDay;
    }

    public List<LNoticeVo> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<LNoticeVo> noticeList) {
        this.noticeList = noticeList;
    }

    public List<LMcwBannerVo> getLbanner() {
        return lbanner;
    }

    public void setLbanner(List<LMcwBannerVo> lbanner) {
        this.lbanner = lbanner;
    }

    public List<LTypeMcwBook> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<LTypeMcwBook> moduleList) {
        this.moduleList = moduleList;
    }

    public List<LTabVo> getlTab() {
        return lTab;
    }

    public void setlTab(List<LTabVo> lTab) {
        this.lTab = lTab;
    }

    public List<LmcwCityVo> getLico() {
        return lico;
    }

    public void setLico(List<LmcwCityVo> lico) {
        this.lico = lico;
    }
}
