/*
 * Row model for a friends list in a multi-type adapter, built in three shapes. The one-argument
 * constructor gives a row of a chosen type with no data. The three-argument constructor gives a
 * summary row with total earned and missed amounts. The eight-argument constructor gives a
 * per-friend row with ids, degree, amounts, nick name, avatar and level, and leaves itemType at 0.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

import java.math.BigDecimal;

public class FriendItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = -4596495808754614073L;

    //用户ID
    private int userId;
    //朋友ID
    private int friendUserId;
    //朋友等级
    private int degree;
    //赚取的红包
    private BigDecimal earnedAmount;
    //未赚取的红包，可赚取的红包
    private BigDecimal missedAmount;

    private String nickName;
    private String avatar;
    //等级
    private int level;

    @Override
    public int getItemType() {
        return this.itemType;
    }


    /**
     * Only the one- and three-argument constructors set it; in per-friend rows it stays 0 unless
     * setItemType is called.
     */
    private int itemType;

    public int getUserId() {
        return userId;
    }

    public int getFriendUserId() {
        return friendUserId;
    }

    public int getLevel() {
        return level;
    }

    public int getDegree() {
        return degree;
    }

    public BigDecimal getEarnedAmount() {
        return earnedAmount;
    }

    public BigDecimal getMissedAmount() {
        return missedAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setEarnedAmount(BigDecimal earnedAmount) {
        this.earnedAmount = earnedAmount;
    }

    public void setFriendUserId(int friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMissedAmount(BigDecimal missedAmount) {
        this.missedAmount = missedAmount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * Row of the given type with every data field left null or 0.
     */
    public FriendItemBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Filled only by the three-argument constructor; per-friend rows leave both totals null.
     */
    private BigDecimal totalEarnedAmount;
    private BigDecimal totalMissedAmount;

    public BigDecimal getTotalEarnedAmount() {
        return totalEarnedAmount;
    }

    public BigDecimal getTotalMissedAmount() {
        return totalMissedAmount;
    }

    public void setTotalEarnedAmount(BigDecimal totalEarnedAmount) {
        this.totalEarnedAmount = totalEarnedAmount;
    }

    public void setTotalMissedAmount(BigDecimal totalMissedAmount) {
        this.totalMissedAmount = totalMissedAmount;
    }

    /**
     * Summary row: for example, new FriendItemBean(1, new BigDecimal("12.50"), new
     * BigDecimal("3.00")) yields type 1 with those totals and no per-friend data.
     */
    public FriendItemBean(int itemType, BigDecimal totalEarnedAmount, BigDecimal totalMissedAmount) {
        this.itemType = itemType;
        this.totalEarnedAmount = totalEarnedAmount;
        this.totalMissedAmount = totalMissedAmount;
    }

    /**
     * Per-friend row; itemType keeps its default 0, so the adapter binds these rows as type 0 and
     * the two totals stay null.
     */
    public FriendItemBean(int userId, int friendUserId, int degree, BigDecimal earnedAmount, BigDecimal missedAmount, String nickName, String avatar, int level) {
        this.userId = userId;
        this.friendUserId = friendUserId;
        this.degree = degree;
        this.earnedAmount = earnedAmount;
        this.missedAmount = missedAmount;
        this.nickName = nickName;
        this.avatar = avatar;
        this.level = level;
    }

}
