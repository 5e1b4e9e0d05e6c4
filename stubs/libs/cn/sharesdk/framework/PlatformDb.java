/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.PlatformDb): the stored sign-in of one platform (user
 * id, name, icon, token), kept in the app's SharedPreferences as ShareSDK does. A completed
 * sign-in (Platform.showUser) writes it; removeAccount empties it.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

public class PlatformDb {

    private final String platformName;
    private final SharedPreferences prefs;

    PlatformDb(Context context, String platformName) {
        this.platformName = platformName;
        this.prefs = context.getSharedPreferences("cn_sharesdk_weibodb_" + platformName, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return prefs.getString("token", "");
    }

    public long getExpiresTime() {
        return prefs.getLong("expiresTime", 0);
    }

    public String getUserId() {
        return prefs.getString("weibo", "");
    }

    public String getUserName() {
        return prefs.getString("nickname", "");
    }

    public String getUserIcon() {
        return prefs.getString("icon", "");
    }

    public String getPlatformNname() {
        return platformName;
    }

    void putAccount(String userId, String userName, String userIcon, String token) {
        prefs.edit().putString("weibo", userId).putString("nickname", userName).putString("icon", userIcon)
                .putString("token", token).apply();
    }

    void removeAccount() {
        prefs.edit().clear().apply();
    }
}
