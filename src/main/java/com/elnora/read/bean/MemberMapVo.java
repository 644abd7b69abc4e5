package com.elnora.read.bean;

public class MemberMapVo {
     /**
      * These fields are package-private, so code in com.elnora.read.bean can change them without
      * going through the setters.
      */
     String titleMemeber;
     String memberDesc;
     String buttonText;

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
