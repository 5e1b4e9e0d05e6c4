/*
 * Stand-in for the Hyphenate helpdesk EaseUI kit's time helper
 * (com.hyphenate.helpdesk.easeui.util.TimeUtil), which the app uses to read server times.
 * getTimestamp parses "yyyy-MM-dd HH:mm:ss" in the device's time zone into epoch milliseconds; an
 * empty or unparsable value gives 0. getYear gives the current year, e.g. "2024".
 */
package com.hyphenate.helpdesk.easeui.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static long getTimestamp(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getYear() {
        return new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
    }
}
