/*
 * Holds a user's profile as plain fields with matching getters and setters. Nothing is checked or
 * derived when a value is set. String fields start as null, and id, level and register start as 0
 * or false until a setter runs.
 */
package com.up.thumbs.yc.entity;

import com.valnelio.code.base.IVO;

/**
 * 用户信息
 * */
public class UserVO implements IVO {
    private static final long serialVersionUID = 4877515741499174073L;
    private int id;
    private String mobile;
    private String avatar;
    private String nickName;
    /**
     * referrer and referrerCode are separate strings, and no method here derives one from the
     * other.
     */
    private String referrer;
    private String referrerCode;
    private int level;
    /**
     * Read through isRegister, not getRegister, and false until setRegister(true) is called.
     */
    private boolean register;


    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getReferrerCode() {
        return referrerCode;
    }

    public boolean isRegister() {
        return register;
    }

    /*
     * 头像地址
     * */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setReferrerCode(String referrerCode) {
        this.referrerCode = referrerCode;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }
}
