/*
 * d accepts messages and discards them. showLongLog splits a long string into pieces of a fixed
 * length and writes each one to the debug log under one tag.
 */
package com.example.examination.utils;

/**
 * log相关
 */
@SuppressWarnings("WeakerAccess")
public final class LogUtils {
    private static final String TAG = "LogUtils";
    /****************** 调试日志（当前不输出） **********************/
    public static void d(String info) {
    }

    /**
     * 按指定长度分段打印长日志
     *
     * @param str    日志内容
     * @param length 每段的字符数
     */
    private static void showLongLog(String str, int length) {
        StringBuilder sb = new StringBuilder(str);
        int logLength = str.length();
        // length must be positive, otherwise the division throws. For 2500 characters and length
        // 1000, number is 2 and remain is 500, giving lines of 1000, 1000 and 500 characters.
        int number = logLength / length;
        int remain = logLength % length;
        if (number < 1) {
            android.util.Log.d(TAG, "Debug信息：" + sb.toString());
        } else {
            for (int i = 0; i < number; i++) {
                String temp;
                int begin = i * length;
                int end = begin + length;
                temp = sb.substring(begin, end);
                // Only the first piece carries the prefix, so the pieces read as one message.
                if (i == 0) {
                    temp = "Debug信息：" + temp;
                }
                android.util.Log.d(TAG, temp);
            }
            if (remain > 0) {
                String temp;
                int begin = logLength - remain;
                int end = logLength;
                temp = sb.substring(begin, end);
                android.util.Log.d(TAG, temp);
            }
        }
    }

}
