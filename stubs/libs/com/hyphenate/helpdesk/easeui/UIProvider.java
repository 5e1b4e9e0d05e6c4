/*
 * Stand-in for the Hyphenate helpdesk EaseUI kit (com.hyphenate.helpdesk.easeui.UIProvider): the chat
 * UI's setup. The stand-in's chat screen (ui.ChatActivity) reads what it needs from ChatClient, so
 * init() has nothing to set up.
 */
package com.hyphenate.helpdesk.easeui;

import android.content.Context;

public class UIProvider {

    private static final UIProvider INSTANCE = new UIProvider();

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
