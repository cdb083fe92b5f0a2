/*
 * Holds one post's content, author display data and counters as a mutable bean whose methods do
 * nothing beyond assignment and return. The counters likes, replies and roses are plain ints that
 * start at 0 and are never incremented or checked here, so they only reflect what a caller last
 * set.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class PostDetailsBean implements IVO {
    private static final long serialVersionUID = 7094793679592701490L;
    private String content;
    /**
     * deleted is an int flag; the class stores any value and does not filter or hide anything
     * based on it.
     */
    private int deleted;
    private String gmtCreated;
    private String gmtModified;
    /**
     * The post id and publishUserId are strings, not numbers, and stay null until set.
     */
    private String id;
    private int likes;
    private String publishUserId;
    private int replies;
    private int roses;
    /**
     * thumbUp defaults to false and is read through isThumbUp, so bean tools see the property name
     * thumbUp.
     */
    private boolean thumbUp;
    private String userAvatar;
    private int userLevel;
    private String userNickName;
    private int itemType;

    public String getContent() {
        return content;
    }

    public int getDeleted() {
        return deleted;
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

    public int getLikes() {
        return likes;
    }

    public String getPublishUserId() {
        return publishUserId;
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

    public String getUserNickName() {
        return userNickName;
    }

    public boolean isThumbUp() {
        return thumbUp;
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

    public void setId(String id) {
        this.id = id;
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
}
