/*
 * Holds one post or message row for a multi-type list adapter: implementing MultiItemEntity lets
 * that adapter call getItemType to choose a row layout per item. Apart from that override, the
 * class is a mutable bean whose getters return exactly what the setters stored, with counters,
 * author display data and a thumb-up flag kept as independent fields.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.valnelio.code.base.IVO;

public class PostMessageItemBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = 1040587422854049929L;
    private String id;
    /**
     * No constructor here sets itemType, so it stays 0 until setItemType is called, and every such
     * item reports view type 0 to the adapter.
     */
    private int itemType;
    private String publishUserId;
    private String gmtCreated;
    private String gmtModified;
    private String userNickName;
    private String userAvatar;
    private String content;
    private int userLevel;
    private int likes;
    private int replies;
    private int roses;
    private int deleted;
    /**
     * thumbUp defaults to false and, like the counters, is not kept in step with likes by this
     * class.
     */
    private boolean thumbUp;

    public String getId() {
        return id;
    }

    /**
     * Returns the stored itemType unchanged; no mapping from the content fields to a type happens
     * here.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPublishUserId() {
        return publishUserId;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getContent() {
        return content;
    }

    public int getUserLevel() {
        return userLevel;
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

    public int getDeleted() {
        return deleted;
    }

    public boolean isThumbUp() {
        return thumbUp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setRoses(int roses) {
        this.roses = roses;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setThumbUp(boolean thumbUp) {
        this.thumbUp = thumbUp;
    }
}
