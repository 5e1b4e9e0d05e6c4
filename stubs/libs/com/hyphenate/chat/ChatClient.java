/*
 * Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.chat.ChatClient), the customer-service chat
 * client. init() sets the client up locally and succeeds, as the real one does without a network.
 * There is no helpdesk server here, so register and login succeed locally for the user they are
 * given (before init() they fail with Hyphenate's GENERAL_ERROR, 1); after a login
 * isLoggedInBefore() is true and ChatManager holds that user's conversations of this run. The
 * connection listeners are kept but never called, as there is no connection to come up or go down.
 * Callbacks arrive on the main thread.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatClient {

    private static final String TAG = "ChatClient";
    private static final int GENERAL_ERROR = 1;

    private static final ChatClient INSTANCE = new ChatClient();

    private final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private final Map<String, ChatManager> chatManagers = new HashMap<>();   // by user
    private Options options;
    private String userName;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        this.options = options;
        return true;
    }

    public ChatManager chatManager() {
        return chatManagers.computeIfAbsent(String.valueOf(userName), user -> new ChatManager());
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /** Whether a user logged in earlier in this run and is still signed in. */
    public boolean isLoggedInBefore() {
        return userName != null;
    }

    public void login(String userName, String password, Callback callback) {
        if (options != null) {
            this.userName = userName;
        }
        answer(callback);
    }

    public void register(String userName, String password, Callback callback) {
        answer(callback);
    }

    private void answer(final Callback callback) {
        if (callback == null) {
            return;
        }
        final Options current = options;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (current == null) {
                callback.onError(GENERAL_ERROR, "ChatClient is not initialised");
                return;
            }
            if (current.consoleLog) {
                Log.d(TAG, "signed in locally: no helpdesk server for app key " + current.appkey + ", tenant " + current.tenantId);
            }
            callback.onSuccess();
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
