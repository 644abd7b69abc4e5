/*
 * Identifies a column to refresh on a page by page tag, unique id, module id and category tab id,
 * plus an integer nums. All five values are set together and have setters.
 */
package com.elnora.read.event;

public class UpdateAreaCourseEvent {
    private String pageTye;//更新的页面标识
    private int onlyId;//更新某个专区栏目唯一标识
    private int moduleId;//当前栏目的moduleId更新
    private int tabId; //当前分类id
    /**
     * An integer stored as passed with no range check; its use is left to the reader of the event.
     */
    private int nums;

    /**
     * Stores the arguments unchanged. The page tag field and its accessors keep the spelling
     * pageTye, so callers must use getPageTye.
     */
    public UpdateAreaCourseEvent(String pageTye, int onlyId, int moduleId, int tabId, int nums) {
        this.pageTye = pageTye;
        this.onlyId = onlyId;
        this.moduleId = moduleId;
        this.tabId = tabId;
        this.nums = nums;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getPageTye() {
        return pageTye;
    }

    public void setPageTye(String pageTye) {
        this.pageTye = pageTye;
    }

    public int getOnlyId() {
        return onlyId;
    }

    public void setOnlyId(int onlyId) {
        this.onlyId = onlyId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
}
