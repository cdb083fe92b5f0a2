/*
 * Carries the figures a withdrawal screen needs, each with a plain getter and setter. canWithdraw
 * is stored as given and is not computed here from balance and the minimum amount.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

import java.math.BigDecimal;

public class WithdrawalPageInfo implements IVO {
    private static final long serialVersionUID = -720808915696073337L;
    private BigDecimal minimumWithdrawAmount;
    private BigDecimal balance;
    private boolean canWithdraw;
    /**
     * An int, so it holds whole numbers only; this class does not fix its unit.
     */
    private int serviceFee;
    private String tooltips;

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getMinimumWithdrawAmount() {
        return minimumWithdrawAmount;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public String getTooltips() {
        return tooltips;
    }

    public boolean isCanWithdraw() {
        return canWithdraw;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public void setMinimumWithdrawAmount(BigDecimal minimumWithdrawAmount) {
        this.minimumWithdrawAmount = minimumWithdrawAmount;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTooltips(String tooltips) {
        this.tooltips = tooltips;
    }
}
