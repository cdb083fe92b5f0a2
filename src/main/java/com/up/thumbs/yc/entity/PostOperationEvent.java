/*
 * Bundles the outcome of a post-related action as independent boolean flags plus an id and two
 * counts; nothing here prevents several flags being true at once or requires id to be set.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

public class PostOperationEvent implements IVO {
    private static final long serialVersionUID = -6009460845012723938L;
    /**
     * Fields are named isX but the accessors are isPublished/setPublished and so on, so
     * JavaBeans-based tools see properties such as published and replaceHead, while field-based
     * mapping sees the is-prefixed names.
     */
    private boolean isPublished;
    private boolean isReplaceHead;
    private boolean isThumbUp;
    private boolean isRename;
    private String id;
    private int messageNumber;
    private int flowerNumber;

    public int getFlowerNumber() {
        return flowerNumber;
    }

    public String getId() {
        return id;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public boolean isPublished() {
        return isPublished;
    }

    public boolean isRename() {
        return isRename;
    }

    public boolean isReplaceHead() {
        return isReplaceHead;
    }

    public boolean isThumbUp() {
        return isThumbUp;
    }

    public void setFlowerNumber(int flowerNumber) {
        this.flowerNumber = flowerNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public void setPublished(boolean published) {
        isPublished = published;
    }

    public void setRename(boolean rename) {
        isRename = rename;
    }

    public void setReplaceHead(boolean replaceHead) {
        isReplaceHead = replaceHead;
    }

    public void setThumbUp(boolean thumbUp) {
        isThumbUp = thumbUp;
    }
}
