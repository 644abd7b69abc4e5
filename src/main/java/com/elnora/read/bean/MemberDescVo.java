/*
 * Holds one membership description entry with an id, a numeric type, a title, body text and an
 * expiry date string, with plain accessors and no logic.
 */
package com.elnora.read.bean;

public class MemberDescVo {
    /**
     * Boxed Long, so it can be null, while type is a primitive long that defaults to 0.
     */
    private Long id;
    private long type;
    private String title;
    private String memberDesc;
    private String expireDate;

    public MemberDescVo() {
    }

    /**
     * Arguments map by position; title, memberDesc and expireDate are all Strings, so passing them
     * in the wrong order still compiles.
     */
    public MemberDescVo(Long id, long type, String title, String memberDesc, String expireDate) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.memberDesc = memberDesc;
        this.expireDate = expireDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }
}
