package com.example.examination.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.example.examination.App;

/**
 * SharedPreferences 工具
 * <p>
 * 依据业务需求添加 SharePrefer
 */
public final class PreferenceUtils {

    /**
     * SharePrefer 的配置文件名(非空)
     */
    private static final String SP_NAME = "sp_name";

    /**
     * 消息数量
     */
    public static final String SP_MSG_COUNT = "sp_msg_count";

    /**
     * 保存int值 到 默认的 SharedPreferences 中
     *
     * @param key   键(非空)
     * @param value 值
     */
    public static void setSharePreferIntValue(String key, int value) {
        // commit() writes to disk synchronously on the calling thread. Its success result is
        // ignored.
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editor = App.getContext().getSharedPreferences(
                SP_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 在 默认的 SharedPreferences 中 获取值 Int
     *
     * @param key 键(非空)
     * @return 值Int(没有返回0)
     */
    public static int getSharePreferIntValue(String key) {
        // A missing key returns 0, which cannot be told apart from a stored 0. Only the int
        // methods use the SP_NAME file.
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * 保存值 到 SharedPreferences 中
     *
     * @param sp_name 配置文件名(非空)
     * @param key     键(非空)
     * @param value   值
     */
    public static void setSharePreferBooleanValue(String sp_name, String key, boolean value) {
        // sp_name selects a separate file. Reading a key through a getter of a different type than
        // it was saved with throws ClassCastException.
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editor = App.getContext().getSharedPreferences(sp_name, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * 在 SharedPreferences 中 获取值
     *
     * @param sp_name 配置文件名(非空)
     * @param key     键(非空)
     * @return 值(没有返回false)
     */
    public static boolean getSharePreferBooleanValue(String sp_name, String key) {
        return App.getContext().getSharedPreferences(sp_name, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * 保存值 到 SharedPreferences 中
     *
     * @param sp_name 配置文件名(非空)
     * @param key     键(非空)
     * @param value   值
     */
    public static void setSharePreferStringValue(String sp_name, String key, String value) {
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editor = App.getContext().getSharedPreferences(sp_name, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }


    /**
     * 在 SharedPreferences 中 获取值
     *
     * @param sp_name 配置文件名(非空)
     * @param key     键(非空)
     * @return 值(没有返回null)
     */
    public static String getSharePreferStringValue(String sp_name, String key) {
        // This returns null when the key was never written. An empty string is only returned if
        // one was stored.
        return App.getContext().getSharedPreferences(sp_name, Context.MODE_PRIVATE).getString(key, null);
    }
}
