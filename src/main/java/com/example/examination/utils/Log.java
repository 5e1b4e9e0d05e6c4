/*
 * Forwards to the platform info log with the same tag and message.
 */
package com.example.examination.utils;

/**
 * 日志
 */
public final class Log {
    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
