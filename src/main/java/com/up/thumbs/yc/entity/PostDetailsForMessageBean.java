/*
 * Holds one message on a post, linked to the post through postId and to its writer through userId,
 * plus the writer's display data and a total count, as a mutable bean with plain getters and
 * setters. Nothing here computes total or checks that postId points at an existing post; every
 * value is whatever a caller last set.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class PostDetailsForMessageBean implements IVO {
    private static final long serialVersionUID = 1843372397623576985L;
    /**
     * id, userId and postId are all strings, so comparing them needs equals rather than ==.
     */
    private String id;
    private String userId;
    private String postId;
    private String content;
    private String gmtCreated;
    private String gmtModified;
    /**
     * deleted is an int stored without interpretation.
     */
    private int deleted;
    private String userAvatar;
    private int userLevel;
    private String userNickName;
    /**
     * total is an int that starts at 0; it is stored on its own and is not derived from the other
     * fields.
     */
    private int total;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getPostId() {
        return postId;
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

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
