/*
 * Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.chat.ChatManager): the chats of the
 * logged-in user, by conversation id. No chat login can succeed here (see ChatClient), so no message
 * is ever exchanged and the table of conversations stays empty.
 */
package com.hyphenate.chat;

import java.util.Hashtable;

public class ChatManager {

    private final Hashtable<String, Conversation> conversations = new Hashtable<>();

    public Hashtable<String, Conversation> getAllConversations() {
        return new Hashtable<>(conversations);
    }
}
