/*
 * Holds one income record row for a multi-type list adapter as a mutable bean: amount and
 * postBalance are BigDecimals, the business link is bizId, bizType and bizName, and getItemType
 * returns the stored itemType. No field is computed from another; postBalance is whatever was set,
 * not amount added to an earlier balance.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

import java.math.BigDecimal;

public class RecordIncomeItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = -1865036046145447226L;
    private String id;
    private String userId;
    private int type;
    private String userAccountId;
    /**
     * amount and postBalance stay null until set, so arithmetic or compareTo on them needs a null
     * check first.
     */
    private BigDecimal amount;
    /**
     * bizId is an int while id, userId and userAccountId are strings, so the ids are not
     * interchangeable types.
     */
    private int bizId;
    private int bizType;
    private BigDecimal postBalance;
    private String gmtCreated;
    private String gmtModified;
    private String bizName;
    private int status;
    /**
     * No constructor sets itemType, so it is 0 until setItemType is called and getItemType reports
     * 0 for every such row.
     */
    private int itemType;

    public BigDecimal getAmount() {
        return amount;
    }

    public int getBizId() {
        return bizId;
    }

    public String getBizName() {
        return bizName;
    }

    public int getBizType() {
        return bizType;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public BigDecimal getPostBalance() {
        return postBalance;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUserAccountId() {
        return userAccountId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPostBalance(BigDecimal postBalance) {
        this.postBalance = postBalance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserAccountId(String userAccountId) {
        this.userAccountId = userAccountId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
