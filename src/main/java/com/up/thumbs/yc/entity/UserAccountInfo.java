/*
 * Holds a user's account figures: money amounts as BigDecimal and rose counts as int, each behind
 * a plain getter and setter. No method relates the fields, so nothing here keeps balance, frozen,
 * earned and withdrawn amounts consistent with each other.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

import java.math.BigDecimal;

public class UserAccountInfo implements IVO {
    private static final long serialVersionUID = 4751861295062104823L;
    private int userId;
    /**
     * The money fields start as null, unlike the int fields, which start at 0, so a reader must
     * check them before calling BigDecimal methods.
     */
    private BigDecimal withdraw;
    private BigDecimal earned;
    private BigDecimal frozenAmount;
    private BigDecimal balance;
    /**
     * Rose counts are whole numbers and are kept apart from the money amounts.
     */
    private int giftableRoses;
    private int receivedRoses;

    public BigDecimal getBalance() {
        return balance;
    }

    public BigDecimal getEarned() {
        return earned;
    }

    public BigDecimal getFrozenAmount() {
        return frozenAmount;
    }

    public int getGiftableRoses() {
        return giftableRoses;
    }

    public int getReceivedRoses() {
        return receivedRoses;
    }

    public int getUserId() {
        return userId;
    }

    public BigDecimal getWithdraw() {
        return withdraw;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setEarned(BigDecimal earned) {
        this.earned = earned;
    }

    public void setFrozenAmount(BigDecimal frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setGiftableRoses(int giftableRoses) {
        this.giftableRoses = giftableRoses;
    }

    public void setReceivedRoses(int receivedRoses) {
        this.receivedRoses = receivedRoses;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWithdraw(BigDecimal withdraw) {
        this.withdraw = withdraw;
    }
}
