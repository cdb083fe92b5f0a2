/*
 * Describes one level record: its number and name, task counts and bounds, income and limit
 * figures, timestamps, a deleted flag, a rose exchange unit and an upgrade price. Every field has
 * a plain getter and setter with no checks, so values keep exactly the form they arrive in.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class LevelBean implements IVO {
    private static final long serialVersionUID = 6497554837552386755L;

    private int id;
    private int level;
    private String name;

    private int taskQuantity;
    /**
     * Low and high bounds of a task amount; nothing here enforces low <= high.
     */
    private int taskAmountLow;
    private int taskAmountHigh;
    //当前等级的收益
    private String dailyIncome;
    /**
     * The money-like figures (daily income, this limit, maximum income, commission limit) are
     * strings, so callers must parse them before any arithmetic.
     */
    private String withdrawLimit;
    //当前总收益
    private String maximumIncome;

    private String commissionLimit;
    /**
     * Timestamps are raw strings; no date parsing or time-zone handling happens here.
     */
    private String gmtCreated;
    private String gmtModified;
    /**
     * An int flag rather than a boolean; this class gives its values no meaning.
     */
    private int deleted;

    //兑换玫瑰的单位
    private int exchangeRose;
    //升级的价格
    private int price;

    public String getCommissionLimit() {
        return commissionLimit;
    }

    public String getDailyIncome() {
        return dailyIncome;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getExchangeRose() {
        return exchangeRose;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getMaximumIncome() {
        return maximumIncome;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getTaskAmountHigh() {
        return taskAmountHigh;
    }

    public int getTaskAmountLow() {
        return taskAmountLow;
    }

    public int getTaskQuantity() {
        return taskQuantity;
    }

    public String getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setCommissionLimit(String commissionLimit) {
        this.commissionLimit = commissionLimit;
    }

    public void setDailyIncome(String dailyIncome) {
        this.dailyIncome = dailyIncome;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setExchangeRose(int exchangeRose) {
        this.exchangeRose = exchangeRose;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaximumIncome(String maximumIncome) {
        this.maximumIncome = maximumIncome;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Price is an int, so fractional prices cannot be stored.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setTaskAmountHigh(int taskAmountHigh) {
        this.taskAmountHigh = taskAmountHigh;
    }

    public void setTaskAmountLow(int taskAmountLow) {
        this.taskAmountLow = taskAmountLow;
    }

    /**
     * Stored as given; no negative check is made.
     */
    public void setTaskQuantity(int taskQuantity) {
        this.taskQuantity = taskQuantity;
    }

    public void setWithdrawLimit(String withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }
}
