/*
 * Stores the logged-in user's fields as strings under fixed keys in one private SharedPreferences
 * file, through static helpers that open the file on each call. Setters write with commit, and
 * getters return an empty string for a missing key. Every call needs App.getContext() to return a
 * usable context.
 */
package com.example.examination.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.examination.App;

/**
 * 登录用户信息
 * Kept in the SharedPreferences file "emp_info", so it survives restarts (the welcome screen
 * routes on the stored token). ToolsUtils.logout clears it through clear().
 */
public final class UserInfoManager {
    private static final String SP_NAME = "emp_info";

    private static final String KEY_USER_ID = "UserID";
    private static final String KEY_TOKEN = "Token";
    private static final String KEY_MEMBER_ID = "MemberID";
    private static final String KEY_MEMBER_NAME = "MemberName";
    private static final String KEY_NICK_NAME = "NickName";
    private static final String KEY_HEAD_IMG = "HeadImg";
    private static final String KEY_SEX = "Sex";
    private static final String KEY_BIRTHDAY = "Birthday";
    private static final String KEY_ROLE_ID = "RoleID";
    private static final String KEY_USER_LOGIN = "UserLogin";
    private static final String KEY_USER_PWD = "UserPwd";

    /**
     * The keys clear() removes. A new key must also be added here, or its value survives logout.
     */
    private static final String[] KEYS = {KEY_USER_ID, KEY_TOKEN, KEY_MEMBER_ID, KEY_MEMBER_NAME,
            KEY_NICK_NAME, KEY_HEAD_IMG, KEY_SEX, KEY_BIRTHDAY, KEY_ROLE_ID, KEY_USER_LOGIN, KEY_USER_PWD};

    /**
     * The preferences are fetched on each call rather than held in a field.
     */
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 未保存时返回 ""
     */
    private static String get(String key) {
        // After clear(), getUserID returns an empty string, which Integer.parseInt rejects in the
        // question fragments.
        return sp().getString(key, "");
    }

    private static void put(String key, String value) {
        // commit writes to disk before returning, on the calling thread.
        sp().edit().putString(key, value).commit();
    }

    /**
     * 清除登录用户信息（退出登录）
     * Only the user's keys are removed; other values in the same file stay.
     */
    public static void clear() {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : KEYS) {
            editor.remove(key);
        }
        // All removals go out in one commit, so the keys are cleared together.
        editor.commit();
    }

    public static String getToken() {
        return get(KEY_TOKEN);
    }

    public static void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public static String getUserID() {
        return get(KEY_USER_ID);
    }

    public static void setUserID(String userID) {
        put(KEY_USER_ID, userID);
    }

    public static String getMemberID() {
        return get(KEY_MEMBER_ID);
    }

    public static void setMemberID(String memberID) {
        put(KEY_MEMBER_ID, memberID);
    }

    public static String getMemberName() {
        return get(KEY_MEMBER_NAME);
    }

    public static void setMemberName(String memberName) {
        put(KEY_MEMBER_NAME, memberName);
    }

    public static String getNickName() {
        return get(KEY_NICK_NAME);
    }

    public static void setNickName(String nickName) {
        put(KEY_NICK_NAME, nickName);
    }

    public static String getHeadImg() {
        return get(KEY_HEAD_IMG);
    }

    public static void setHeadImg(String headImg) {
        put(KEY_HEAD_IMG, headImg);
    }

    public static String getSex() {
        return get(KEY_SEX);
    }

    public static void setSex(String sex) {
        put(KEY_SEX, sex);
    }

    public static String getBirthday() {
        return get(KEY_BIRTHDAY);
    }

    public static void setBirthday(String birthday) {
        put(KEY_BIRTHDAY, birthday);
    }

    public static void setRoleID(String roleID) {
        put(KEY_ROLE_ID, roleID);
    }

    public static String getUserLogin() {
        return get(KEY_USER_LOGIN);
    }

    public static void setUserLogin(String userLogin) {
        put(KEY_USER_LOGIN, userLogin);
    }

    public static void setUserPwd(String userPwd) {
        put(KEY_USER_PWD, userPwd);
    }
}
