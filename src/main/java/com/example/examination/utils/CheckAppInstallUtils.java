/*
 * Reports whether either of two apps is installed by asking the package manager for a fixed
 * package name. Each public check passes one of the two names to isInstalled.
 */
package com.example.examination.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查第三方应用是否安装（微信 / QQ 登录前）
 */
public final class CheckAppInstallUtils {

    public static boolean isWeiXinAvailable(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
