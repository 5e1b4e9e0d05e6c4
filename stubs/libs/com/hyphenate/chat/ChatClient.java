/*
 * Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.chat.ChatClient), the customer-service chat
 * client. init() sets the client up locally and succeeds, as the real one does without a network.
 * There is no helpdesk server here, so every login and register ends in Callback.onError with
 * Hyphenate's SERVER_NOT_REACHABLE (300), or GENERAL_ERROR (1) before init(); nobody is ever logged
 * in (isLoggedInBefore() stays false) and the connection listeners are never told of a connection.
 * Callbacks arrive on the main thread.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class ChatClient {

    private static final String TAG = "ChatClient";
    private static final int GENERAL_ERROR = 1;
    private static final int SERVER_NOT_REACHABLE = 300;

    private static final ChatClient INSTANCE = new ChatClient();

    private final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private final ChatManager chatManager = new ChatManager();
    private Options options;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        this.options = options;
        return true;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /** Whether a user logged in earlier and is still signed in: never, as no login can succeed. */
    public boolean isLoggedInBefore() {
        return false;
    }

    public void login(String userName, String password, Callback callback) {
        fail(callback);
    }

    public void register(String userName, String password, Callback callback) {
        fail(callback);
    }

    private void fail(final Callback callback) {
        if (callback == null) {
            return;
        }
        final Options current = options;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) {
                callback.onError(GENERAL_ERROR, "ChatClient is not initialised");
                return;
            }
            String error = "server not reachable: no helpdesk server for app key " + current.appkey
                    + ", tenant " + current.tenantId;
            if (current.consoleLog) {
                Log.d(TAG, error);
            }
            callback.onError(SERVER_NOT_REACHABLE, error);
        });
    }

    /**
     * The client's settings: the helpdesk app key and tenant id, and console logging.
     */
    public static class Options {
        String appkey;
        String tenantId;
        boolean consoleLog;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Options setConsoleLog(boolean consoleLog) {
            this.consoleLog = consoleLog;
            return this;
        }
    }

    /**
     * Told when the connection to the chat server comes up or goes down (206: the account logged
     * in elsewhere).
     */
    public interface ConnectionListener {
        void onConnected();

        void onDisconnected(int errorCode);
    }
}
