/*
 * Helpers for checking whether a fixed package is installed and launching its main screen, for
 * keeping string pairs in shared preferences, and for turning an implicit service intent into an
 * explicit one. The save and get methods share a single JSON object stored under the preference
 * key "map".
 */
package com.example.examination.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtendUtils {

    public static boolean isWeChartAvailable(Context context) {
        PackageManager manager = context.getPackageManager();
        // The package list is scanned linearly for an exact package-name match.
        List<PackageInfo> packageLists = manager.getInstalledPackages(0);
        for (int i = 0; i < packageLists.size(); i++) {
            if (packageLists.get(i).packageName.equals("com.tencent.mm")) {
                return true;
            }
        }
        return false;
    }

    public static void save(String name, String value) {
        SPUtils spUtils = SPUtils.getInstance();
        // All pairs live in one JSON string, so each save reads, updates and rewrites the whole
        // map.
        String map = spUtils.getString("map", "");
        Map<String, String> fin;
        if (TextUtils.isEmpty(map)) {
            fin = new HashMap<>();
        } else {
            fin = GsonUtils.fromJson(map, new TypeToken<HashMap<String, String>>() {
            }.getType());
        }
        // An existing key is overwritten. For example, save("a","1") then save("b","2") stores
        // {"a":"1","b":"2"}.
        fin.put(name, value);
        spUtils.put("map", GsonUtils.toJson(fin));
    }

    public static String get(String name) {
        SPUtils spUtils = SPUtils.getInstance();
        String map = spUtils.getString("map", "");
        if (TextUtils.isEmpty(map)) {
            // An empty string is returned when nothing was ever saved, but null is returned when
            // the map exists and lacks the name.
            return "";
        }
        Map<String, String> fin = GsonUtils.fromJson(map, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return fin.get(name);
    }

    public static void toWX(Context context) {
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // NEW_TASK lets a non-Activity context start the activity. startActivity throws if the
        // target component is not installed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }

    public static Intent getExplicitIntent(Context context, Intent implicitIntent) {
        //通过getPackageManager()的queryIntentServices()方法查询与给定的 intent 匹配的所有 Service
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfo = packageManager.queryIntentServices(implicitIntent, 0);
        // 确定无符合要求的service
        if (resolveInfo.size() != 1) {
            // Both zero matches and several matches yield null, so callers must null-check the
            // result.
            return null;
        }
        // 获取ComponentName所需信息
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        // 创建新的、明确的Intent
        Intent explicitIntent = new Intent(implicitIntent);
        // 设置组件到这个明确的intent
        explicitIntent.setComponent(component);
        // 返回明确的intent
        return explicitIntent;

    }
}
