/*
 * Stand-in for PLDroidPlayer (com.pili.pldroid.player.AVOptions): the player's options. The
 * PLVideoTextureView stand-in reads KEY_PREPARE_TIMEOUT (ms to connect and prepare before an IO
 * error) and KEY_LIVE_STREAMING (1: a live stream, no duration and no seeking). KEY_MEDIACODEC and
 * KEY_LOG_LEVEL are accepted and have no effect: Android's MediaPlayer picks its own decoder and the
 * stand-in writes no player log.
 */
package com.pili.pldroid.player;

import java.util.HashMap;

public class AVOptions {

    public static final String KEY_PREPARE_TIMEOUT = "timeout";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_LOG_LEVEL = "log-level";

    private final HashMap<String, Integer> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = options.get(key);
        return value == null ? defaultValue : value;
    }
}
