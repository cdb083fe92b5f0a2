/*
 * Holds a user's home page profile and counters, including earned amount, post count and rose
 * counts. Values pass through setters and getters unchanged, with no checks. toString prints all
 * nine fields for logging and quotes the string fields.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

import java.math.BigDecimal;

public class HomePageDataBean implements IVO {
    private static final long serialVersionUID = -8071830153639999934L;

    /**
     * Id is a string here, while FriendItemBean uses int user ids.
     */
    private String id;
    private int level;
    private String avatar;
    private String nickName;
    //直接友友
    private int directFriends;
    //赚了的红包
    private BigDecimal earned;
    //发布条数
    private int posts;
    /**
     * Roses the user may give, kept separate from receivedRoses; both are 0 until set.
     */
    private int giftableRoses;
    //获取到的玫瑰数
    private int receivedRoses;

    public String getAvatar() {
        return avatar;
    }

    public int getDirectFriends() {
        return directFriends;
    }

    public BigDecimal getEarned() {
        return earned;
    }

    public int getGiftableRoses() {
        return giftableRoses;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPosts() {
        return posts;
    }

    public int getReceivedRoses() {
        return receivedRoses;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDirectFriends(int directFriends) {
        this.directFriends = directFriends;
    }

    public void setEarned(BigDecimal earned) {
        this.earned = earned;
    }

    public void setGiftableRoses(int giftableRoses) {
        this.giftableRoses = giftableRoses;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public void setReceivedRoses(int receivedRoses) {
        this.receivedRoses = receivedRoses;
    }

    /**
     * Quotes string fields, so an empty value prints as '' and does not vanish; a null field
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "HomePageDataBean{" +
                "id='" + id + '\'' +
                ", level=" + level +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", directFriends=" + directFriends +
                ", earned=" + earned +
                ", posts=" + posts +
                ", giftableRoses=" + giftableRoses +
                ", receivedRoses=" + receivedRoses +
                '}';
    }
}
