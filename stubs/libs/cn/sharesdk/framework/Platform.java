/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.Platform): one sign-in / share platform (WeChat, QQ).
 * There is no ShareSDK app key or platform server behind it, and the SDK cannot drive the platform's
 * app, so:
 * - showUser (sign-in and user info) ends in onError "client not installed" when the platform's app
 *   is missing (the case the login screens check first). With the app installed it signs in this
 *   device's local user of that platform, as if the user had authorised in the app: the user id is
 *   made from the platform name and the device's ANDROID_ID (the same on every sign-in of that
 *   device), the nickname from the platform name, no icon, a fresh token. They are written to the
 *   PlatformDb, then onComplete(ACTION_USER_INFOR) follows.
 * - share hands the text and link to the platform's app with a plain ACTION_SEND when the app is
 *   installed and reports onComplete; without the app it reports onError.
 * - before the privacy policy is accepted (MobSDK.submitPolicyGrantResult) every action ends in
 *   onError.
 * Results arrive on the main thread.
 */
package cn.sharesdk.framework;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.UUID;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final Context context;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform() {
        context = MobSDK.getContext();
        db = new PlatformDb(context, getName());
    }

    public abstract String getName();

    /** The package name of the platform's app. */
    protected abstract String getClientPackage();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether the platform's app is installed. */
    public boolean isClientValid() {
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthValid() {
        return !TextUtils.isEmpty(db.getToken())
                && (db.getExpiresTime() == 0 || db.getExpiresTime() > System.currentTimeMillis());
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** true turns single sign-on through the platform's app off; the stand-in signs in the same way either way. */
    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        if (!MobSDK.isPolicyGranted()) {
            error(ACTION_USER_INFOR, new Throwable("privacy policy not granted (MobSDK.submitPolicyGrantResult)"));
        } else if (!isClientValid()) {
            error(ACTION_USER_INFOR, new Throwable(getName() + "ClientNotExistException: the " + getName() + " app is not installed"));
        } else {
            String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            db.putAccount(getName().toLowerCase() + "-" + device, getName() + "用户", "", UUID.randomUUID().toString());
            complete(ACTION_USER_INFOR);
        }
    }

    public void share(ShareParams params) {
        if (!MobSDK.isPolicyGranted()) {
            error(ACTION_SHARE, new Throwable("privacy policy not granted (MobSDK.submitPolicyGrantResult)"));
            return;
        }
        if (!isClientValid()) {
            error(ACTION_SHARE, new Throwable(getName() + "ClientNotExistException: the " + getName() + " app is not installed"));
            return;
        }
        String text = params.text;
        if (!TextUtils.isEmpty(params.url)) {
            text = (text == null ? "" : text + " ") + params.url;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(getClientPackage())
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, params.title)
                .putExtra(Intent.EXTRA_TEXT, text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            error(ACTION_SHARE, e);
            return;
        }
        complete(ACTION_SHARE);
    }

    private void complete(final int action) {
        final Platform platform = this;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onComplete(platform, action, new HashMap<String, Object>());
            }
        });
    }

    private void error(final int action, final Throwable t) {
        final Platform platform = this;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(platform, action, t);
            }
        });
    }

    /**
     * What a share sends.
     */
    public static class ShareParams {
        String title;
        String text;
        String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
