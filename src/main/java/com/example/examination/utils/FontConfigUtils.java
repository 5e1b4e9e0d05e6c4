/*
 * Maps the stored "font_size" setting 0, 1 or 2 to 8, 10 or 12. A missing setting, or any other
 * value, gives 10.
 */
package com.example.examination.utils;

import com.blankj.utilcode.util.SPUtils;

public class FontConfigUtils {

    public static int webFontSize() {
        int size = SPUtils.getInstance().getInt("font_size", 1);
        if (size == 0) {
            return 8;
        }else if (size == 1) {
            return 10;
        }else if (size == 2) {
            return 12;
        }
        return 10;
    }

    public static int AnswerFontSize() {
        return 10;
    }
}
