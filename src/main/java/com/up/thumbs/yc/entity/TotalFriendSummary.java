/*
 * Carries summed earned and missed amounts with an id and a level, through plain getters and
 * setters. The amounts are BigDecimal, so they keep exact decimal values.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

import java.math.BigDecimal;

public class TotalFriendSummary implements IVO {
    private static final long serialVersionUID = 3605629669138329172L;
    /**
     * Null until setTotalEarnedAmount runs, so arithmetic on it must check first; id and level
     * start at 0 instead.
     */
    private BigDecimal totalEarnedAmount;
    private BigDecimal totalMissedAmount;
    private int id;
    private int level;

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public BigDecimal getTotalEarnedAmount() {
        return totalEarnedAmount;
    }

    public BigDecimal getTotalMissedAmount() {
        return totalMissedAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTotalEarnedAmount(BigDecimal totalEarnedAmount) {
        this.totalEarnedAmount = totalEarnedAmount;
    }

    public void setTotalMissedAmount(BigDecimal totalMissedAmount) {
        this.totalMissedAmount = totalMissedAmount;
    }
}
