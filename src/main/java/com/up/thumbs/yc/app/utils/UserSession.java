/*
 * Stores the session user and account info as JSON strings in the default MMKV instance and parses
 * them again with Gson on every read. Callers therefore see the last saved value, and no copy is
 * cached in memory. Level names and icons are looked up through LevelUtils.
 */
package com.up.thumbs.yc.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.up.thumbs.yc.app.base.LevelUtils;
import com.up.thumbs.yc.entity.UserAccountInfo;
import com.up.thumbs.yc.entity.UserVO;

/**
 * The logged-in user and their account info, kept in MMKV as JSON so they survive a restart.
 * Logged in means a user is stored.
 */
public class UserSession {
    private static final String KEY_USER = "session_user";
    private static final String KEY_ACCOUNT_INFO = "session_account_info";
    private static final UserSession INSTANCE = new UserSession();

    private final Gson gson = new Gson();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn(Context context) {
        return getUser(context) != null;
    }

    public UserVO getUser(Context context) {
        // A missing key makes decodeString return null, and Gson turns a null string into a null
        // user, which isLoggedIn reads as logged out.
        return gson.fromJson(MMKV.defaultMMKV().decodeString(KEY_USER, null), UserVO.class);
    }

    public void saveUser(Context context, UserVO user) {
        // Overwrites any earlier user. A null user is stored as the JSON text null, which reads
        // back as null.
        MMKV.defaultMMKV().encode(KEY_USER, gson.toJson(user));
    }

    public UserAccountInfo getUserAccountInfo(Context context) {
        return gson.fromJson(MMKV.defaultMMKV().decodeString(KEY_ACCOUNT_INFO, null), UserAccountInfo.class);
    }

    public void saveAccountInfo(Context context, UserAccountInfo accountInfo) {
        MMKV.defaultMMKV().encode(KEY_ACCOUNT_INFO, gson.toJson(accountInfo));
    }

    public String getUserId(Context context) {
        // Needs a stored user: with none, getUser returns null and this call fails.
        return String.valueOf(getUser(context).getId());
    }

    /**
     * The web page reads the stored user as JSON.
     */
    public String getLoginInfoJson(Context context) {
        // With no stored user this yields the text null.
        return gson.toJson(getUser(context));
    }

    /**
     * Level name of the given user, or of the stored one when null.
     */
    public String getLevelName(Context context, UserVO user) {
        // With a null argument and no stored user there is no level to read, so callers must pass
        // a user or be logged in.
        return LevelUtils.getLevelName((user != null ? user : getUser(context)).getLevel());
    }

    public String getLevelTitle(int level) {
        return LevelUtils.getLevelName(level);
    }

    public int getLevelIcon(int level) {
        return LevelUtils.getLevelIcon(level);
    }

    public void logout() {
        // Writing null clears each key, after which getUser returns null and isLoggedIn is false.
        MMKV.defaultMMKV().encode(KEY_USER, (String) null);
        MMKV.defaultMMKV().encode(KEY_ACCOUNT_INFO, (String) null);
    }
}
