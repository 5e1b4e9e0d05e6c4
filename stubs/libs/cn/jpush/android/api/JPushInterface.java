/*
 * Stand-in for JPush (cn.jpush.android.api.JPushInterface), the push service. There is no JPush
 * server here, so init() registers with nothing: no registration id is ever issued and no
 * cn.jpush.android.intent.* broadcast (REGISTRATION, MESSAGE_RECEIVED, NOTIFICATION_*) is ever sent
 * to the app's receiver, as with a device that cannot reach the push server. With debug mode on, the
 * calls are logged.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPush";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init " + context.getPackageName() + ": no push server, not registered");
        }
    }
}
