/*
 * Shared constants: connect, read and write timeouts in milliseconds (15, 20 and 20 seconds) and a
 * share link.
 */
package com.example.examination.config;

//调用获取OkHttpClient信息
public class OkHttpClientConfig {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 15_000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 20_000;
    public static final int DEFAULT_WRITE_TIMEOUT_MILLIS = 20_000;
    public static final String SHARE_URL ="http://m.share.example/u/479061";
}
