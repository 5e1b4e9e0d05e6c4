/*
 * Reads the display width in pixels from the context's resource display metrics.
 */
package com.example.examination.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public final class ScreenUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
