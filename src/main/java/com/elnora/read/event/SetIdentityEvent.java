/*
 * Identifies which page and list position to update, together with an identity type and a member
 * within that type. All four values are set in the constructor and can be replaced through
 * setters.
 */
package com.elnora.read.event;

public class SetIdentityEvent {
    private String pageType;//更新的页面
    private int position;//更新的位置
    private int identityType; //身份的类型
    private String memberId;//相同身份类型中的具体成员

    /**
     * Stores the four values as passed. pageType and memberId may be null, and position is not
     * checked against any list size.
     */
    public SetIdentityEvent(String pageType, int position, int identityType, String memberId) {
        this.pageType = pageType;
        this.position = position;
        this.identityType = identityType;
        this.memberId = memberId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
