/*
 * Compares dotted version strings numerically, segment by segment, and reads the running app's own
 * version name.
 */
package com.example.examination.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 版本号比较
 */
public final class VersionManagementUtils {

    /**
     * 比较两个版本号（如 "1.2.10" 与 "1.2.9"），按 "." 分段逐段比较数字
     *
     * @return 1：version1 较新；-1：version2 较新；0：相同
     */
    public static int VersionComparison(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        // A missing segment counts as 0, so "1.2" equals "1.2.0". For "1.2.10" against "1.2.9" the
        // first two segments tie and index 2 decides: 10 > 9, so the result is 1.
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int v1 = i < parts1.length ? parseNumber(parts1[i]) : 0;
            int v2 = i < parts2.length ? parseNumber(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            } else if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    /**
     * 一段版本号中开头的数字（"3beta" 为 3，没有数字为 0）
     */
    private static int parseNumber(String part) {
        int value = 0;
        // Reading stops at the first non-digit. An empty segment, as in "1..2", gives 0.
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }

    /**
     * 当前应用的版本名（versionName）
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string comes back when the package manager can't find this app's own
            // package.
            return "";
        }
    }
}
