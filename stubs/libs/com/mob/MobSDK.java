/*
 * Stand-in for MobSDK (com.mob.MobSDK), the base of ShareSDK. init() keeps the application context
 * that the ShareSDK stand-ins use. submitPolicyGrantResult records (and keeps across runs) whether
 * the user accepted the privacy policy, then reports completion to the callback, if any; until it
 * is accepted, ShareSDK platforms answer every action with an error, as the real SDK does.
 */
package com.mob;

import android.content.Context;
import android.content.SharedPreferences;

public class MobSDK {

    private static final String PREFS = "mob_sdk";
    private static final String KEY_POLICY_GRANTED = "policy_granted";

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        prefs().edit().putBoolean(KEY_POLICY_GRANTED, granted).apply();
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return prefs().getBoolean(KEY_POLICY_GRANTED, false);
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
