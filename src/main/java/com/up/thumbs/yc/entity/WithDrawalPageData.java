/*
 * Groups what a withdrawal screen reads: an account bean, a maximum amount and a status code, each
 * with a plain getter and setter. The maximum is a double, unlike the BigDecimal amounts in the
 * other entities, so it can carry binary rounding error.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class WithDrawalPageData implements IVO {
    private static final long serialVersionUID = 4683122157502958180L;
    private WithDrawalAccountBean accountBean;
    private double maxWithdrawPrice;
    /**
     * A bare int; this class defines no constants for its values.
     */
    private int withdrawalStatus;

    public WithDrawalAccountBean getAccountBean() {
        return accountBean;
    }

    public double getMaxWithdrawPrice() {
        return maxWithdrawPrice;
    }

    public int getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setAccountBean(WithDrawalAccountBean accountBean) {
        this.accountBean = accountBean;
    }

    public void setMaxWithdrawPrice(double maxWithdrawPrice) {
        this.maxWithdrawPrice = maxWithdrawPrice;
    }

    public void setWithdrawalStatus(int withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }
}
