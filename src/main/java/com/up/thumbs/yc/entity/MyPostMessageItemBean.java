/*
 * Model for one published post in a feed list: author details, text content, counters, the current
 * user's thumb-up state, string timestamps and a deleted flag. No constructor is declared, so
 * items start with nulls, zeros and false and are filled through setters. itemType stays 0 until
 * setItemType is called.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class MyPostMessageItemBean implements IVO, MultiItemEntity {
    private static final long serialVersionUID = -8390309658625484210L;

    private String id;
    private String userNickName;
    //点赞数
    private int likes;
    //当前是否Thumb up
    private boolean thumbUp;
    //评论数
    private int replies;
    /**
     * Rose count, kept apart from likes and replies; each counter is set on its own.
     */
    private int roses;
    private String content;
    private String userAvatar;
    private int userLevel;
    //发表这条朋友圈的userId
    private String publishUserId;
    private String gmtCreated;
    private String gmtModified;
    /**
     * An int flag; this class gives its values no meaning.
     */
    private int deleted;

    /**
     * Defaults to 0, since no constructor sets it.
     */
    private int itemType;


    public String getId() {
        return id;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public String getContent() {
        return content;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getDeleted() {
        return deleted;
    }

    public int getLikes() {
        return likes;
    }

    public int getReplies() {
        return replies;
    }

    public int getRoses() {
        return roses;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserLevel() {
        return userLevel;
    }

    //获取发布朋友圈的用户nickName
    public String getUserNickName() {
        return userNickName;
    }

    public boolean isThumbUp() {
        return thumbUp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setRoses(int roses) {
        this.roses = roses;
    }

    /**
     * Independent of setLikes, so changing the thumb-up state does not change the like count;
     * callers must update both.
     */
    public void setThumbUp(boolean thumbUp) {
        this.thumbUp = thumbUp;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
