/*
 * Leaderboard row model: the no-argument constructor makes a type-2 row with no data, and the
 * five-argument one makes a type-0 user row with nick name, level, amount, avatar and rank. Only
 * itemType has a setter, so user fields are fixed once built.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class LeaderboardItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = 8736026177697176947L;

    private int userId;
    //用户昵称
    private String userNickName;

    //用户等级
    private int userLevel;

    //用户金额
    private String amount;

    //用户头像
    private String userAvatar;
    private int itemType;
    //排名
    private int rank;

    public String getAmount() {
        return amount;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getRank() {
        return rank;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public LeaderboardItemBean() {
        itemType = 2;
    }

    /**
     * The rank is passed in and not worked out from amount, so the caller orders the rows.
     */
    public LeaderboardItemBean(String userNickName, int userLevel, String amount, String userAvatar, int rank) {
        this.rank = rank;
        this.itemType = 0;
        this.userAvatar = userAvatar;
        this.userNickName = userNickName;
        this.userLevel = userLevel;
        this.amount = amount;
    }
}
