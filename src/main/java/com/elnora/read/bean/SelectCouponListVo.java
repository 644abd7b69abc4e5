/*
 * Pairs a list of CouponVo items with an isUsable flag that is set separately, so the flag does
 * not follow the contents of the list or whether it is empty.
 */
package com.elnora.read.bean;

import java.util.List;

public class SelectCouponListVo {
    private boolean isUsable;
    private List<CouponVo> couponVos;

    public boolean isUsable() {
        return isUsable;
    }

    public void setUsable(boolean usable) {
        isUsable = usable;
    }

    public List<CouponVo> getCouponVos() {
        return couponVos;
    }

    public void setCouponVos(List<CouponVo> couponVos) {
        this.couponVos = couponVos;
    }
}
