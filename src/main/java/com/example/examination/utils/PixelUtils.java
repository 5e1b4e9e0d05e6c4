package com.example.examination.utils;

import android.content.res.Resources;

public class PixelUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        // densityDpi/160 is the dp scale, e.g. 480dpi gives 3, so 10dp gives 30px. Adding 0.5
        // rounds positive values to the nearest pixel.
        final float scale = Resources.getSystem().getDisplayMetrics().densityDpi / 160f;
        return  (int) (dpValue *scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(float pxValue) {
        final float scale = 160f / Resources.getSystem().getDisplayMetrics().densityDpi;
        return (int) (pxValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(float spValue) {
        // scaledDensity also includes the user's font size setting.
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (scale * spValue + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }
}
